/*
 * Contract for injecting dependencies into an AGWXPayEntryActivity instance.
 */
package com.norbelia.total.activity.pay;

public interface WXPayEntryActivityInjector {
    void inject(AGWXPayEntryActivity activity);
}
