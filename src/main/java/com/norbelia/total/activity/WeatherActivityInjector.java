/*
 * Callback through which Hilt_AGWeatherActivity injects an AGWeatherActivity's dependencies once.
 */
package com.norbelia.total.activity;

/*
  WeatherActivity 组件注入器
 */
public interface WeatherActivityInjector {
    void injectWeatherActivity(AGWeatherActivity activity);
}
