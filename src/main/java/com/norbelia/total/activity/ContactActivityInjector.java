/*
 * Entry point through which a generated component injects an AGContactActivity's members.
 */
package com.norbelia.total.activity;

public interface ContactActivityInjector {
    void inject(AGContactActivity activity);
}
