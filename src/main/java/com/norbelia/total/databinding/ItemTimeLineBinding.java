/*
 * inflate builds the row unattached, adds it to the parent if asked, and hands the root to bind.
 * bind fetches all three children before checking any of them, then fails as a whole if one is
 * absent.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Typed view references for one step of the parcel timeline: its dot, time and text.
 */
public final class ItemTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View timeLineDot;

  @NonNull
  public final TextView timeLineTime;

  @NonNull
  public final TextView timeLineContent;

  private ItemTimeLineBinding(@NonNull LinearLayout rootView, @NonNull View timeLineDot,
      @NonNull TextView timeLineTime, @NonNull TextView timeLineContent) {
    this.rootView = rootView;
    this.timeLineDot = timeLineDot;
    this.timeLineTime = timeLineTime;
    this.timeLineContent = timeLineContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineBinding bind(@NonNull View rootView) {
    View timeLineDot = ViewBindings.findChildViewById(rootView, R.id.time_line_dot);
    TextView timeLineTime = ViewBindings.findChildViewById(rootView, R.id.time_line_time);
    TextView timeLineContent = ViewBindings.findChildViewById(rootView, R.id.time_line_content);
    // One combined check, so the message names only the layout, not which id was missing. For
    // example, a row lacking only time_line_time gives the same text as one lacking all three.
    if (timeLineDot == null || timeLineTime == null || timeLineContent == null) {
      throw new NullPointerException("Missing required view in item_time_line");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemTimeLineBinding((LinearLayout) rootView, timeLineDot, timeLineTime,
        timeLineContent);
  }
}
