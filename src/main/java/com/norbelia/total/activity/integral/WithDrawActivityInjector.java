/*
 * Hilt_WithDrawActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.integral;

public interface WithDrawActivityInjector {
    void inject(WithDrawActivity activity);
}
