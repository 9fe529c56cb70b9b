/*
 * Callback through which Hilt_AGShareGetVipActivity injects an AGShareGetVipActivity's
 * dependencies once.
 */
package com.norbelia.total.activity;

/*
  ShareGetVipActivity 组件注入器
 */
public interface ShareGetVipActivityInjector {

    void injectShareGetVipActivity(AGShareGetVipActivity activity);
}
