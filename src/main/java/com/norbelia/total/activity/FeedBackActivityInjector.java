/*
 * Callback through which Hilt_AGFeedBackActivity injects an AGFeedBackActivity's dependencies
 * once.
 */
package com.norbelia.total.activity;

/*
  FeedBackActivity 组件注入器
 */
public interface FeedBackActivityInjector {
    void injectFeedBackActivity(AGFeedBackActivity activity);
}
