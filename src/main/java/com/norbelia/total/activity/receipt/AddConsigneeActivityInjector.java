/*
 * Contract for injecting dependencies into an AddConsigneeActivity instance.
 */
package com.norbelia.total.activity.receipt;

public interface AddConsigneeActivityInjector {
    void inject(AddConsigneeActivity activity);
}
