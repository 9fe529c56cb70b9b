/*
 * Returns a named config value as text. A non-empty system property of that name wins; otherwise
 * the whole file .SystemConfig/<name> under the external storage root is read as UTF-8. Null means
 * neither source gave a value, including a read error.
 */
package storage;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 JSON 配置：先查同名系统属性，再查外部存储 .SystemConfig 目录下的同名文件。
 */
public final class JsonConfigReader {

    public static String read(String name) {
        String value = System.getProperty(name);
        if (value != null && value.length() > 0) {
            return value;
        }
        if (!StorageState.isExternalStorageAvailable()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, and reading stops when it is full or the
            // stream ends early. If the file shrank meanwhile, only the bytes actually read are
            // decoded.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
