/*
 * Supplies the base URL string, read from AppModule.INSTANCE on each call.
 */
package network;

import app.module.AppModule;

public final class BaseUrlModule {

    private BaseUrlModule() {}

    public static String provide() {
        return AppModule.INSTANCE.getBaseUrl();
    }
}
