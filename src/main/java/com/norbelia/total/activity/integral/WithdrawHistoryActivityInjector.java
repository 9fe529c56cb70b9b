/*
 * Hilt_WithdrawHistoryActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.integral;

public interface WithdrawHistoryActivityInjector {
    void inject(WithdrawHistoryActivity activity);
}
