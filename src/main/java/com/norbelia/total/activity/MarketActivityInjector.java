/*
 * Entry point through which a generated component injects an AGMarketActivity's members.
 */
package com.norbelia.total.activity;

public interface MarketActivityInjector {
    void inject(AGMarketActivity activity);
}
