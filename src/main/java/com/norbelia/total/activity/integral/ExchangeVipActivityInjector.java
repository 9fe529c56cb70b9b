/*
 * Hilt_ExchangeVipActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.integral;

public interface ExchangeVipActivityInjector {
    void inject(ExchangeVipActivity activity);
}
