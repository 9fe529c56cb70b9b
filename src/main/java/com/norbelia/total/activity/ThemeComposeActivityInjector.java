/*
 * Callback through which Hilt_AGThemeComposeActivity injects an AGThemeComposeActivity's
 * dependencies once.
 */
package com.norbelia.total.activity;

/*
  ThemeComposeActivity 组件注入器
 */
public interface ThemeComposeActivityInjector {

    void injectThemeComposeActivity(AGThemeComposeActivity activity);
}
