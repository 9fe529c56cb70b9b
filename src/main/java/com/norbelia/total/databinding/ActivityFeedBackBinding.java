/*
 * Wraps the view tree from the activity_feed_back layout: a root LinearLayout plus twenty-two
 * descendants, among them a toolbar, a card container, text views, two EditText inputs, ImageViews
 * numbered one to five in pairs, four numbered Space views and a RoundTextView submit button. bind
 * builds every instance, finding each view by id in a fixed order and throwing
 * NullPointerException with the first missing id's resource name, so a returned binding holds no
 * null field. The binding keeps references only and configures no view.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binds the feedback form: description, five attachment slots with delete marks, contact and submit.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  /**
   * cardContainer is a LinearLayout found inside the root LinearLayout; both are held, but getRoot
   * returns only the outer one.
   */
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tvRequired;

  /**
   * contactInput and contcontactInput are two distinct EditText views with separate ids; neither
   * field is an alias of the other.
   */
  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView countText;

  /**
   * Slots use numbered ids ivAfb1 to ivAfb5, each paired with the ivDelete of the same number;
   * code that handles a slot by index has to map its number to these separate fields, since no
   * array is kept.
   */
  @NonNull
  public final ImageView ivAfb1;

  @NonNull
  public final ImageView ivDelete1;

  /**
   * There are four Space fields for five image slots, so there is no viewSpace5 and a loop over
   * slots cannot assume one spacer per slot.
   */
  @NonNull
  public final Space viewSpace1;

  @NonNull
  public final ImageView ivAfb2;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final Space viewSpace2;

  @NonNull
  public final ImageView ivAfb3;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final Space viewSpace3;

  @NonNull
  public final ImageView ivAfb4;

  @NonNull
  public final ImageView ivDelete4;

  @NonNull
  public final Space viewSpace4;

  @NonNull
  public final ImageView ivAfb5;

  @NonNull
  public final ImageView ivDelete5;

  @NonNull
  public final EditText contcontactInput;

  @NonNull
  public final RoundTextView submitButton;

  /**
   * Takes the root and all twenty-two views in field order; it is private, so bind is the only way
   * to get an instance and its null checks cannot be skipped.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar,
      @NonNull LinearLayout cardContainer, @NonNull TextView hintText, @NonNull TextView tvRequired,
      @NonNull EditText contactInput, @NonNull TextView countText, @NonNull ImageView ivAfb1,
      @NonNull ImageView ivDelete1, @NonNull Space viewSpace1, @NonNull ImageView ivAfb2,
      @NonNull ImageView ivDelete2, @NonNull Space viewSpace2, @NonNull ImageView ivAfb3,
      @NonNull ImageView ivDelete3, @NonNull Space viewSpace3, @NonNull ImageView ivAfb4,
      @NonNull ImageView ivDelete4, @NonNull Space viewSpace4, @NonNull ImageView ivAfb5,
      @NonNull ImageView ivDelete5, @NonNull EditText contcontactInput,
      @NonNull RoundTextView submitButton) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.cardContainer = cardContainer;
    this.hintText = hintText;
    this.tvRequired = tvRequired;
    this.contactInput = contactInput;
    this.countText = countText;
    this.ivAfb1 = ivAfb1;
    this.ivDelete1 = ivDelete1;
    this.viewSpace1 = viewSpace1;
    this.ivAfb2 = ivAfb2;
    this.ivDelete2 = ivDelete2;
    this.viewSpace2 = viewSpace2;
    this.ivAfb3 = ivAfb3;
    this.ivDelete3 = ivDelete3;
    this.viewSpace3 = viewSpace3;
    this.ivAfb4 = ivAfb4;
    this.ivDelete4 = ivDelete4;
    this.viewSpace4 = viewSpace4;
    this.ivAfb5 = ivAfb5;
    this.ivDelete5 = ivDelete5;
    this.contcontactInput = contcontactInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching happens through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so a break out of the labelled block leaves it
    // holding the id that was not found.
    int id;
    missingId: {
      id = R.id.agToolbar;
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.contactInput;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.ivAfb1;
      ImageView ivAfb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb1 == null) {
        break missingId;
      }

      id = R.id.ivDelete1;
      ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      // Each spacer lookup sits between one slot's delete view and the next slot's image view, so
      // a missing spacer is reported before any later slot's views are checked.
      id = R.id.viewSpace1;
      Space viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.ivAfb2;
      ImageView ivAfb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb2 == null) {
        break missingId;
      }

      id = R.id.ivDelete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      Space viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.ivAfb3;
      ImageView ivAfb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb3 == null) {
        break missingId;
      }

      id = R.id.ivDelete3;
      ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.viewSpace3;
      Space viewSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace3 == null) {
        break missingId;
      }

      id = R.id.ivAfb4;
      ImageView ivAfb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb4 == null) {
        break missingId;
      }

      id = R.id.ivDelete4;
      ImageView ivDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete4 == null) {
        break missingId;
      }

      id = R.id.viewSpace4;
      Space viewSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace4 == null) {
        break missingId;
      }

      id = R.id.ivAfb5;
      ImageView ivAfb5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAfb5 == null) {
        break missingId;
      }

      id = R.id.ivDelete5;
      ImageView ivDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete5 == null) {
        break missingId;
      }

      id = R.id.contcontactInput;
      EditText contcontactInput = ViewBindings.findChildViewById(rootView, id);
      if (contcontactInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      RoundTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException only when all ids are present.
      return new ActivityFeedBackBinding((LinearLayout) rootView, agToolbar, cardContainer,
          hintText, tvRequired, contactInput, countText, ivAfb1, ivDelete1, viewSpace1, ivAfb2,
          ivDelete2, viewSpace2, ivAfb3, ivDelete3, viewSpace3, ivAfb4, ivDelete4, viewSpace4,
          ivAfb5, ivDelete5, contcontactInput, submitButton);
    }
    // Example: if ivDelete3 is absent, the lookups for ivAfb1 through ivAfb3 have succeeded, id
    // equals R.id.ivDelete3 and the message reports its resource name; views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
