/*
 * Binds a LinearLayout section of two pairs, each an AppCompatEditText and a TextView, looking up
 * the four views by ID with each edit field before its label. bind returns a binding only when all
 * four are found; otherwise it throws a NullPointerException naming the missing ID.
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

public final class SimpleLayoutGallerySettingSdAndAllNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final TextView label2;

  /**
   * editText1 and editText2 share a type, as do label1 and label2. The positional arguments must
   * follow this order, or the pairs would cross without a compile error.
   */
  private SimpleLayoutGallerySettingSdAndAllNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editText1, @NonNull TextView label1,
      @NonNull AppCompatEditText editText2, @NonNull TextView label2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.label1 = label1;
    this.editText2 = editText2;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingSdAndAllNameBinding bind(@NonNull View rootView) {
    // Shared by the four lookups, so the throw below names the one that failed.
    int id;
    missingId: {
      id = R.id.s;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.t;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.N4;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.O4;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new SimpleLayoutGallerySettingSdAndAllNameBinding((LinearLayout) rootView, editText1,
          label1, editText2, label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
