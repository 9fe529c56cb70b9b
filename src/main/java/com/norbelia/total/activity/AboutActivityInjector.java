/*
 * Entry point through which a generated component injects an AGAboutActivity's members.
 */
package com.norbelia.total.activity;

public interface AboutActivityInjector {
    void inject(AGAboutActivity activity);
}
