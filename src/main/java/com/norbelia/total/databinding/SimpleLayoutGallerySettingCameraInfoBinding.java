/*
 * Binds a LinearLayout section of four Buttons, two AppCompatEditText fields and two TextViews,
 * resolving the eight views by ID in a fixed order. Only bind creates an instance. The first ID
 * that cannot be found ends the lookup with a NullPointerException carrying that resource's name,
 * so no partly filled binding escapes.
 */
package com.norbelia.total.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingCameraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final TextView label2;

  /**
   * The arguments are positional and several share a type. Swapping two Buttons or two labels
   * would still compile but would wire the wrong views, so keep this order aligned with the call
   * in bind.
   */
  private SimpleLayoutGallerySettingCameraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull AppCompatEditText editText1, @NonNull TextView label1, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull AppCompatEditText editText2, @NonNull TextView label2) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.editText1 = editText1;
    this.label1 = label1;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.editText2 = editText2;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingCameraInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw after the block reports whichever lookup
    // failed.
    int id;
    missingId: {
      id = R.id.K;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.L;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.M;
      // The declared target is AppCompatEditText, so a view with this ID of any other type fails
      // the implicit cast with ClassCastException.
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.N;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.O;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.E0;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.q5;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.r5;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned non-null; the LinearLayout cast is the
      // last check.
      return new SimpleLayoutGallerySettingCameraInfoBinding((LinearLayout) rootView, firstButton,
          secondButton, editText1, label1, thirdButton, fourthButton, editText2, label2);
    }
    // Example: if the six lookups before it succeed and R.id.q5 is missing, id still holds R.id.q5
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
