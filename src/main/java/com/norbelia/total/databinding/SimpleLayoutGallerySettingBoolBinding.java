/*
 * Binds a LinearLayout section holding five RadioButtons, looked up by ID in a fixed order. bind
 * returns a binding only when all five are present; otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingBoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SimpleLayoutGallerySettingBoolBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioButton radio5) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind is offered; SimpleLayoutGallerySettingBinding calls it on the view it found for this
   * section.
   */
  @NonNull
  public static SimpleLayoutGallerySettingBoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e0;
      // The generic result is cast to RadioButton on assignment, so a view of another type
      // carrying this ID throws ClassCastException before the null check is reached.
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.i0;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.H1;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.e4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.k5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; this cast runs only after all five buttons have
      // been found.
      return new SimpleLayoutGallerySettingBoolBinding((LinearLayout) rootView, radio1, radio2,
          radio3, radio4, radio5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
