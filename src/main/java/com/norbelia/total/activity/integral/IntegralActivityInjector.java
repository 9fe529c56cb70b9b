/*
 * Hilt_IntegralActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.integral;

public interface IntegralActivityInjector {
    void inject(IntegralActivity activity);
}
