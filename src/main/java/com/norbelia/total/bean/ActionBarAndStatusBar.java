/*
 * Display modes for a screen's action bar and status bar, also exposed as Kotlin EnumEntries.
 */
package com.norbelia.total.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionBarAndStatusBar {
  /**
   * 全屏显示
   */
  FullScreen,
  /**
   * 只有状态栏
   */
  JustStatusBar,
  /**
   * 透明状态栏
   */
  TransStatusBar,
  /**
   * 白色导航栏
   */
  WhiteActionBar,
  None;

  /**
   * Built once from values(), so every getEntries call returns this same list.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
