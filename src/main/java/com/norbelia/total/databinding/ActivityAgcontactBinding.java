/*
 * Gives typed access to the contact layout's views: a toolbar, a round container, three text views
 * and four round text views. inflate builds the layout and hands the root to bind, which searches
 * for the nine ids in declaration order and builds the binding only when every one is found. A
 * missing view stops the search at once and surfaces as a NullPointerException naming its id, so
 * callers never see a binding with a null field.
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
import com.norbelia.total.view.round.RoundLinearLayout;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binds the contact screen: customer service, email and QQ with their copy buttons, and the mail button.
 */
public final class ActivityAgcontactBinding implements ViewBinding {
  /**
   * Set once in the constructor and never changed; the root is private and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RoundTextView roundTextTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RoundTextView roundTextThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final RoundTextView roundTextOne;

  @NonNull
  public final RoundTextView sendEmailBtn;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityAgcontactBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar,
      @NonNull RoundLinearLayout roundLinearLayout, @NonNull TextView textTwo,
      @NonNull RoundTextView roundTextTwo, @NonNull TextView textThree,
      @NonNull RoundTextView roundTextThree, @NonNull TextView textFive,
      @NonNull RoundTextView roundTextOne, @NonNull RoundTextView sendEmailBtn) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.roundLinearLayout = roundLinearLayout;
    this.textTwo = textTwo;
    this.roundTextTwo = roundTextTwo;
    this.textThree = textThree;
    this.roundTextThree = roundTextThree;
    this.textFive = textFive;
    this.roundTextOne = roundTextOne;
    this.sendEmailBtn = sendEmailBtn;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View the interface promises.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach, which leaves the root without parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityAgcontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater build fitting layout params without
    // attaching. attachToParent then decides whether the root is added, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_agcontact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgcontactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if textThree were absent, the toolbar,
    // container, textTwo and roundTextTwo would be found, then the break would leave id at
    // textThree for the message.
    missingId: {
      id = R.id.agToolbar;
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout;
      RoundLinearLayout roundLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLinearLayout == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.roundTextTwo;
      RoundTextView roundTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (roundTextTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.roundTextThree;
      RoundTextView roundTextThree = ViewBindings.findChildViewById(rootView, id);
      if (roundTextThree == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.roundTextOne;
      RoundTextView roundTextOne = ViewBindings.findChildViewById(rootView, id);
      if (roundTextOne == null) {
        break missingId;
      }

      id = R.id.sendEmailBtn;
      RoundTextView sendEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAgcontactBinding((LinearLayout) rootView, agToolbar, roundLinearLayout,
          textTwo, roundTextTwo, textThree, roundTextThree, textFive, roundTextOne, sendEmailBtn);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
