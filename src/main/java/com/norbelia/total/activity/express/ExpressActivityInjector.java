/*
 * Hilt_ExpressActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.express;

public interface ExpressActivityInjector {
    void inject(ExpressActivity activity);
}
