/*
 * Binds a LinearLayout section made of a RadioGroup, a TextView and two RadioButtons, looked up by
 * ID in that order. bind yields an instance only when all four views exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingListOrientationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * Stores the four references separately. Each lookup searches beneath rootView, so the buttons
   * are found whether or not they sit inside group.
   */
  private SimpleLayoutGallerySettingListOrientationBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup group, @NonNull TextView label, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2) {
    this.rootView = rootView;
    this.group = group;
    this.label = label;
    this.radio1 = radio1;
    this.radio2 = radio2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingListOrientationBinding bind(@NonNull View rootView) {
    // Carries the ID of each lookup in turn. If the group is present but the label is not, it
    // stops at R.id.K2 and the exception names that resource.
    int id;
    missingId: {
      id = R.id.J2;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.F3;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.G3;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      return new SimpleLayoutGallerySettingListOrientationBinding((LinearLayout) rootView, group,
          label, radio1, radio2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
