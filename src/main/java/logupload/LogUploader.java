/*
 * Takes the log as a JSON string and returns the outcome directly, with no callback.
 */
package logupload;

/**
 * 上传日志信息；成功返回 true。
 */
public interface LogUploader {

    boolean logCollect(String json);
}
