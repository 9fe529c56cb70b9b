/*
 * Binds a LinearLayout section holding two TextViews, found by ID in order. bind returns a binding
 * when both exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingSelectDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private SimpleLayoutGallerySettingSelectDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingSelectDataBinding bind(@NonNull View rootView) {
    // Tracks the current lookup: a missing first label leaves it at R.id.u0 and a missing second
    // one at R.id.v0, and the message names that resource.
    int id;
    missingId: {
      id = R.id.u0;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Only two views are resolved here, and the LinearLayout cast runs after both are found.
      return new SimpleLayoutGallerySettingSelectDataBinding((LinearLayout) rootView, label1,
          label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
