/*
 * Contract for injecting dependencies into an AGOrderListActivity instance.
 */
package com.norbelia.total.activity.order;

public interface OrderListActivityInjector {
    void inject(AGOrderListActivity activity);
}
