/*
 * Entry point through which a generated component injects an AGCurrencyActivity's members.
 */
package com.norbelia.total.activity;

public interface CurrencyActivityInjector {
    void inject(AGCurrencyActivity activity);
}
