/*
 * Reads and writes string entries in the private SharedPreferences file chosen by name, so each
 * name keeps its own set of keys.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 按名字分开的键值存储（SharedPreferences）。
 */
public final class NamedPreferences {

    public static String getString(Context context, String name, String key, String defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putStrings(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // All entries go into one editor, and apply() commits them together, writing to disk in
        // the background.
        editor.apply();
    }
}
