/*
 * Hilt_GiftExchangeActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.goods;

public interface GiftExchangeActivityInjector {
    void inject(GiftExchangeActivity activity);
}
