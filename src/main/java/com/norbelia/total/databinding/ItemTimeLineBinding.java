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
  public final View dot;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  private ItemTimeLineBinding(@NonNull LinearLayout rootView, @NonNull View dot,
      @NonNull TextView timeText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.dot = dot;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineBinding bind(@NonNull View rootView) {
    View dot = ViewBindings.findChildViewById(rootView, R.id.time_line_dot);
    TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_line_time);
    TextView contentText = ViewBindings.findChildViewById(rootView, R.id.time_line_content);
    if (dot == null || timeText == null || contentText == null) {
      throw new NullPointerException("Missing required view in item_time_line");
    }
    return new ItemTimeLineBinding((LinearLayout) rootView, dot, timeText, contentText);
  }
}
