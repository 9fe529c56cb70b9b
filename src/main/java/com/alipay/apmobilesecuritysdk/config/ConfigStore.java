/*
 * Keeps string values encrypted with the key from ValueCipher.getKey() in two kinds of storage and
 * decrypts them on read. One pair of methods uses a named preferences store reached through a
 * Context, one entry per key. The other pair keeps one JSON object per name: it is read through
 * JsonConfigReader and written back both as a system property and as a file under .SystemConfig on
 * external storage. The JSON pair locks on the class, so a save's read, merge and write never
 * interleave with another JSON call made through this class. No method lets an error out: readers
 * return null and writers return quietly.
 */
package com.alipay.apmobilesecuritysdk.config;

import android.content.Context;
import android.os.Environment;

import crypto.ValueCipher;
import storage.JsonConfigReader;
import storage.NamedPreferences;
import storage.StorageState;
import util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStore {

    /**
     * 读取加密信息
     */
    public static String readEncryptedValue(Context cxt, String name, String key) {
        // A null context or a blank name or key returns null without touching storage.
        if (cxt == null || StringUtils.isBlank(name) || StringUtils.isBlank(key)) {
            return null;
        }
        try {
            // A missing entry comes back as the default value, which the blank check below turns
            // into null.
            String value = NamedPreferences.getString(cxt, name, key, "");
            if (StringUtils.isBlank(value)) {
                return null;
            }
            // Any failure while reading or decrypting is swallowed and gives null, so a caller
            // cannot tell a bad stored value from a missing one.
            return ValueCipher.decrypt(ValueCipher.getKey(), value);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 读取 JSON 配置中的加密值并解密
     */
    public static String readJsonValue(String jsonName, String jsonKey) {
        synchronized (ConfigStore.class) {
            if (StringUtils.isBlank(jsonName) || StringUtils.isBlank(jsonKey)) {
                return null;
            }
            try {
                String jsonValue = JsonConfigReader.read(jsonName);
                if (StringUtils.isBlank(jsonValue)) {
                    return null;
                }
                JSONObject mJSONObject = new JSONObject(jsonValue);
                // getString throws when the key is absent; the catch below turns that into null,
                // the same result as a blank value.
                String tmp = mJSONObject.getString(jsonKey);
                if (StringUtils.isBlank(tmp)) {
                    return null;
                }
                return ValueCipher.decrypt(ValueCipher.getKey(), tmp);
            } catch (Throwable e) {
            }
            return null;
        }
    }

    /**
     * 保存加密信息
     */
    public static void saveEncryptedValue(Context cxt, String name, String key, String value) {
        // Only the name, the key and the context are checked; the value goes to encrypt as given.
        if (StringUtils.isBlank(name) || StringUtils.isBlank(key) || cxt == null) {
            return;
        }
        try {
            String enValue = ValueCipher.encrypt(ValueCipher.getKey(), value);
            // Only this one key is passed to putStrings; other keys in the store are left to
            // NamedPreferences.
            Map<String, String> signMap = new HashMap<String, String>();
            signMap.put(key, enValue);
            NamedPreferences.putStrings(cxt, name, signMap);
        } catch (Throwable e) {
        }
    }

    /**
     * 将加密后的值放入 JSON 对象，并写入对应的系统属性及外部存储中的配置文件
     */
    public static void saveJsonValue(String jsonName, String jsonKey, String jsonValue) {
        synchronized (ConfigStore.class) {
            if (StringUtils.isBlank(jsonName) || StringUtils.isBlank(jsonKey)) {
                return;
            }
            try {
                String name = jsonName;
                // The current object is loaded first so that keys saved earlier under the same
                // name are kept, and put then replaces only jsonKey.
                String tmp = JsonConfigReader.read(name);
                JSONObject mJson = new JSONObject();
                if (StringUtils.isNotBlank(tmp)) {
                    try {
                        mJson = new JSONObject(tmp);
                    } catch (Exception e) {
                        // Stored text that does not parse is dropped, so the saved object then
                        // holds only the new key.
                        mJson = new JSONObject();
                    }
                }

                mJson.put(jsonKey, ValueCipher.encrypt(ValueCipher.getKey(), jsonValue));

                tmp = mJson.toString();
                // Setting the property may throw, for example under a security manager; that must
                // not stop the file step.
                try {
                    System.setProperty(name, tmp);
                } catch (Throwable e) {
                }

                if (StorageState.isExternalStorageAvailable()) {
                    // The path is relative to the external storage root; for example, the name cfg
                    // gives .SystemConfig/cfg under that root.
                    String systemConfigFileName = ".SystemConfig" + File.separator + name;
                    try {
                        if (StorageState.isExternalStorageAvailable()) {
                            File file = new File(Environment.getExternalStorageDirectory(), systemConfigFileName);
                            // A directory with that name is left alone.
                            if (!file.isDirectory()) {
                                // If the directory cannot be made, FileWriter throws, and the
                                // catch skips only the file step; the property set above stays
                                // set.
                                file.getParentFile().mkdirs();
                                // Passing false overwrites the file, so the file and the property
                                // hold the same full JSON text.
                                try (FileWriter writer = new FileWriter(file, false)) {
                                    writer.write(tmp);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
