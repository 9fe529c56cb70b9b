/*
 * Entry point through which a generated component injects a VipOpenActivity's members.
 */
package com.norbelia.total.activity;

public interface VipOpenActivityInjector {
    void inject(VipOpenActivity activity);
}
