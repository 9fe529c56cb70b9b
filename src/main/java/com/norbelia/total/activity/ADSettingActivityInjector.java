/*
 * Callback through which Hilt_AGADSettingActivity injects an AGADSettingActivity's dependencies
 * once.
 */
package com.norbelia.total.activity;

/*
  ADSettingActivity 组件注入器
 */
public interface ADSettingActivityInjector {
    void injectADSettingActivity(AGADSettingActivity activity);
}
