/*
 * Hilt_GoodsDetailActivity casts its generated component to this type to inject members.
 */
package com.norbelia.total.activity.goods;

public interface GoodsDetailActivityInjector {
    void inject(GoodsDetailActivity activity);
}
