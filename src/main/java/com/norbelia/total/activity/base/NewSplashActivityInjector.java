/*
 * Hilt_AGNewSplashActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.base;

public interface NewSplashActivityInjector {
    void inject(AGNewSplashActivity activity);
}
