/*
 * Hilt_IntegralDetailActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.integral;

public interface IntegralDetailActivityInjector {
    void inject(IntegralDetailActivity activity);
}
