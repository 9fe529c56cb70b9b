/*
 * Callback through which Hilt_AGDebugActivity injects an AGDebugActivity's dependencies once.
 */
package com.norbelia.total.activity;

/*
  DebugActivity 组件注入器
 */
public interface DebugActivityInjector {
    void injectDebugActivity(AGDebugActivity activity);
}
