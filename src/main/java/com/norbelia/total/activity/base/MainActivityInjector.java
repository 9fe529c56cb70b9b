/*
 * Hilt_AGMainActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.base;

public interface MainActivityInjector {
    void inject(AGMainActivity activity);
}
