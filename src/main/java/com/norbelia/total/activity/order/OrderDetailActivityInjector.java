/*
 * Contract for injecting dependencies into an OrderDetailActivity instance.
 */
package com.norbelia.total.activity.order;

public interface OrderDetailActivityInjector {
    void inject(OrderDetailActivity activity);
}
