/*
 * Appends records to one log file whose directory, name and header are static fields set by
 * configure. Until configure gives a non-empty name and header, writeLines returns without
 * writing. log wraps a single line, and logThrowable wraps a printed stack trace; each hands a
 * list to writeLines, which joins it into one record. Every method synchronizes on the class, so
 * concurrent callers write whole records one after another. When appending a record would take the
 * file past 50 KB, the file is rewritten from empty.
 */
package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public abstract class FileLogger {

    public static String logDir = "";
    public static String fileName = "";
    public static String header = "";

    public static synchronized void log(String line) {
        List<String> lines = new ArrayList<>();
        lines.add(line);
        writeLines(lines);
    }

    public static synchronized void configure(String targetDir, String targetFileName, String targetHeader) {
        logDir = targetDir;
        fileName = targetFileName;
        header = targetHeader;
    }

    public static synchronized void logThrowable(Throwable e) {

        List<String> lines = new ArrayList<>();

        String throwableString = "";

        if (e != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // A null throwable still writes a record: the header followed by an empty field.
            e.printStackTrace(pw);
            throwableString = sw.toString();
        }

        lines.add(throwableString);

        writeLines(lines);
    }

    public static synchronized void writeLines(List<String> lines) {

        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(header))
            return;

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(header);
        for (String line : lines) {
            // Each line gets a comma and space in front, so header H with the single line x
            // becomes "H, x".
            stringBuffer.append(", " + line);
        }
        stringBuffer.append("\n");

        FileWriter fileWriter = null;

        // Any Exception from creating the directory or file or from writing is swallowed, so a
        // failed write does not reach the caller.
        try {

            File directory = new File(logDir);

            if (!directory.exists()) {
                directory.mkdirs();
            }

            File newLogFile = new File(logDir, fileName);

            if (!newLogFile.exists()) {
                newLogFile.createNewFile();
            }

            long fileSize = newLogFile.length();

            // Append while the file stays within 50 KB, otherwise start it over
            if (fileSize + stringBuffer.length() <= 50 * 1024)
                fileWriter = new FileWriter(newLogFile, true);
            else {
                fileWriter = new FileWriter(newLogFile);
            }

            fileWriter.write(stringBuffer.toString());

            fileWriter.flush();

        } catch (Exception e) {
        } finally {
            // Closed on a failed write or flush as well.
            try {
                if (fileWriter != null)
                    fileWriter.close();
            } catch (Exception e) {
            }
        }
    }

}
