/*
 * Contract for injecting dependencies into a ReceiptListActivity instance.
 */
package com.norbelia.total.activity.receipt;

public interface ReceiptListActivityInjector {
    void inject(ReceiptListActivity activity);
}
