/*
 * A process-wide singleton holds one Context, and getContext returns null until setContext has
 * run.
 */
package config;

import android.content.Context;

/**
 * 保存全局 Context。
 */
public final class ConfigHolder {

    private static final ConfigHolder instance = new ConfigHolder();

    private Context context;

    public static ConfigHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so holding it does not keep an activity alive.
        this.context = context.getApplicationContext();
    }
}
