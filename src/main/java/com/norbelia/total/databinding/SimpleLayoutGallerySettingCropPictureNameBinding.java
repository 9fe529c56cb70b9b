/*
 * Binds a LinearLayout section containing one AppCompatEditText and one TextView. bind finds both
 * by ID, the edit field first, and throws a NullPointerException naming whichever ID is absent.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingCropPictureNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView label;

  private SimpleLayoutGallerySettingCropPictureNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText nameEdit, @NonNull TextView label) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingCropPictureNameBinding bind(@NonNull View rootView) {
    // Reused for both lookups, so after a break it names the view that was not found: R.id.f0 if
    // the edit field is missing, otherwise R.id.g0.
    int id;
    missingId: {
      id = R.id.f0;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.g0;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Built only after both views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SimpleLayoutGallerySettingCropPictureNameBinding((LinearLayout) rootView, nameEdit,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
