/*
 * Joins a directory and a file name into an absolute path using java.io.File.
 */
package util;

import java.io.File;

/**
 * 拼接日志文件路径。
 */
public final class LogPathUtil {

    public static String resolve(String dir, String fileName) {
        return new File(dir, fileName).getAbsolutePath();
    }
}
