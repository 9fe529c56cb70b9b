/*
 * A process-wide singleton that writes string pairs into the private SharedPreferences file named
 * tid. It keeps the application context, so the first caller's activity is not held.
 */
package tid;

import android.content.Context;

/**
 * 保存 tid 键值对（SharedPreferences）。
 */
public final class TidStore {

    private static TidStore instance;

    private final Context context;

    private TidStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TidStore getInstance(Context context) {
        if (instance == null) {
            instance = new TidStore(context);
        }
        return instance;
    }

    public void save(String key, String value) {
        context.getSharedPreferences("tid", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
