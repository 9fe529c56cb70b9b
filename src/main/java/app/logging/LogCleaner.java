/*
 * Deletes old log files from one directory after reporting the newest file that is not today's to
 * an uploader. startCleanup starts a thread that runs CleanTask, which calls cleanUp and then
 * removeOldLogs. removeOldLogs is synchronized, so overlapping runs on one cleaner take turns.
 * File names are sorted as strings, and that puts yyyyMMdd-named logs oldest first.
 */
package app.logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import logupload.LogUploader;
import util.LogPathUtil;

public final class LogCleaner {

    public File logDir = null;
    public LogUploader uploader = null;

    public LogCleaner(String targetDir, LogUploader uploader) {
        logDir = new File(targetDir);
        this.uploader = uploader;
    }

    /**
     * Builds the JSON sent to the uploader, with type "id" and the file path under "error"; if a
     * put fails it returns an empty string.
     */
    public static String buildErrorJson(String str) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "id");
            json.put("error", str);

            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void startCleanup() {
        new Thread(new CleanTask(this)).start();
    }

    private synchronized void removeOldLogs() throws JSONException {

        if (logDir == null)
            return;

        if (logDir.exists() && logDir.isDirectory() && logDir.list().length != 0) {

            // Sort file names
            List<String> fileNames = new ArrayList<>();
            for (String name : logDir.list()) {
                fileNames.add(name);
            }
            Collections.sort(fileNames);

            // Today's log file name
            String dateFormat = "yyyyMMdd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
            Date date = Calendar.getInstance().getTime();
            String todayFile = simpleDateFormat.format(date) + ".log";

            String lastFileName = fileNames.get(fileNames.size() - 1);

            int removeFilenum = fileNames.size();

            // With three files and today's last, the second-newest is reported and removeFilenum
            // drops from 3 to 2.
            if (lastFileName.equals(todayFile)) {
                // Always keep today's file
                if (fileNames.size() < 2) {
                    // A directory that holds only today's file returns before any upload.
                    return;
                } else {
                    lastFileName = fileNames.get(fileNames.size() - 2);
                    removeFilenum--;
                }
            }

            String filepath = LogPathUtil.resolve(logDir.getAbsolutePath(), lastFileName);

            String jsonStr = buildErrorJson(filepath);

            boolean ret = uploader.logCollect(jsonStr);

            // Remove the old files; keep the newest one if it could not be sent
            if (!ret) {
                // On a failed upload the reported file is kept as well, so with three files and
                // today's last only the oldest is deleted. With no file for today and a successful
                // upload, every file is deleted.
                removeFilenum--;
            }
            for (int i = 0; i < removeFilenum; i++) {
                File removeFile = new File(logDir, fileNames.get(i));
                removeFile.delete();
            }

        } else
            return;
    }

    public static void cleanUp(LogCleaner cleaner) throws JSONException {
        cleaner.removeOldLogs();
    }
}
