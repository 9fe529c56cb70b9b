/*
 * Binds a LinearLayout section holding two RadioButtons, a TextView, an AppCompatEditText and a
 * RadioGroup. bind resolves the five views by ID in that order and returns a binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingPictureOutPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RadioGroup group;

  /**
   * Private and positional: radio1 and radio2 share a type, so their order must match the call in
   * bind, or the fields would be swapped without a compile error.
   */
  private SimpleLayoutGallerySettingPictureOutPathBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull TextView label,
      @NonNull AppCompatEditText editText, @NonNull RadioGroup group) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.label = label;
    this.editText = editText;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingPictureOutPathBinding bind(@NonNull View rootView) {
    // Reused by all five lookups. The group is looked up last, so a missing RadioGroup is reported
    // only after both buttons, the label and the edit field have been found.
    int id;
    missingId: {
      id = R.id.t0;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.H3;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.I3;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.J3;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.K3;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The LinearLayout cast happens only at this point, after every view has resolved.
      return new SimpleLayoutGallerySettingPictureOutPathBinding((LinearLayout) rootView, radio1,
          radio2, label, editText, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
