/*
 * Callback through which Hilt_AGMoreFunctionActivity injects an AGMoreFunctionActivity's
 * dependencies once.
 */
package com.norbelia.total.activity;

/*
  MoreFunctionActivity 组件注入器
 */
public interface MoreFunctionActivityInjector {

    void injectMoreFunctionActivity(AGMoreFunctionActivity activity);
}
