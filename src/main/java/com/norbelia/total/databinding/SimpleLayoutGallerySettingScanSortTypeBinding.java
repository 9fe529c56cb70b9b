/*
 * Binds a LinearLayout section with two RadioGroups, two TextViews and five RadioButtons, nine
 * views in all, each found by ID in a fixed order. bind builds an instance only after all nine
 * lookups succeed. The first lookup that returns null ends the search with a NullPointerException
 * naming that ID.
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

/**
 * The fields mix buttons, groups and labels in the same order that bind looks them up, rather than
 * grouping them by type.
 */
public final class SimpleLayoutGallerySettingScanSortTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  /**
   * Five parameters are RadioButtons and two pairs share a type, so the positional call in bind
   * must list them in exactly this order. A swap would compile but bind the wrong widget.
   */
  private SimpleLayoutGallerySettingScanSortTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup group1,
      @NonNull TextView label1, @NonNull RadioGroup group2, @NonNull TextView label2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.group1 = group1;
    this.label1 = label1;
    this.group2 = group2;
    this.label2 = label2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGallerySettingScanSortTypeBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. A failure at the last lookup, R.id.d5, is detected only after
    // the other eight views have been found, and the message names that ID.
    int id;
    missingId: {
      id = R.id.F4;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.G4;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.H4;
      // Assigning to RadioGroup casts the found view, so a view of another type with this ID
      // throws ClassCastException before the null check.
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.I4;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.J4;
      RadioGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.K4;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.L4;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.c5;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.d5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      return new SimpleLayoutGallerySettingScanSortTypeBinding((LinearLayout) rootView, radio1,
          radio2, group1, label1, group2, label2, radio3, radio4, radio5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
