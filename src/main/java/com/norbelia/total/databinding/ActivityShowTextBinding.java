/*
 * Lets callers reach the toolbar and text view of activity_show_text through final fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind checks the toolbar id and then the
 * content id, and builds the binding only when both views exist. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the activity_show_text layout: a LinearLayout root with a Toolbar and a TextView.
 */
public final class ActivityShowTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar showTextToolbar;

  @NonNull
  public final TextView showTextContent;

  private ActivityShowTextBinding(@NonNull LinearLayout rootView, @NonNull Toolbar showTextToolbar,
      @NonNull TextView showTextContent) {
    this.rootView = rootView;
    this.showTextToolbar = showTextToolbar;
    this.showTextContent = showTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The inflater never attaches, so this
    // method adds the view to a parent at most once.
    View root = inflater.inflate(R.layout.activity_show_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowTextBinding bind(@NonNull View rootView) {
    int id;
    // If show_text_toolbar is absent, the content lookup is skipped. The exception then reports
    // show_text_toolbar, because id is assigned before each lookup.
    missingId: {
      id = R.id.show_text_toolbar;
      Toolbar showTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (showTextToolbar == null) {
        break missingId;
      }

      id = R.id.show_text_content;
      TextView showTextContent = ViewBindings.findChildViewById(rootView, id);
      if (showTextContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityShowTextBinding((LinearLayout) rootView, showTextToolbar, showTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
