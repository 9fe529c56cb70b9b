/*
 * Wraps the view tree from the activity_express layout, holding its root LinearLayout and seven
 * descendants: a toolbar, three text views, two RoundTextView buttons and a RecyclerView.
 * Inflation always goes through bind, which finds each view by id in a fixed order and throws
 * NullPointerException naming the first absent id, so every public field of a returned instance is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binds the express screen: courier and order numbers with copy buttons, the address and the track list.
 */
public final class ActivityExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbAID;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RoundTextView queryButton;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final RoundTextView subscribeButton;

  @NonNull
  public final TextView statusText;

  /**
   * Nothing here sets an adapter or layout manager on the list; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView expressList;

  private ActivityExpressBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tbAID,
      @NonNull TextView companyName, @NonNull RoundTextView queryButton,
      @NonNull TextView trackingNumber, @NonNull RoundTextView subscribeButton,
      @NonNull TextView statusText, @NonNull RecyclerView expressList) {
    this.rootView = rootView;
    this.tbAID = tbAID;
    this.companyName = companyName;
    this.queryButton = queryButton;
    this.trackingNumber = trackingNumber;
    this.subscribeButton = subscribeButton;
    this.statusText = statusText;
    this.expressList = expressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce layout params for the
    // root; when attachToParent is true the parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of missingId, it names the view
    // that was not found; lookups stop at the first null.
    int id;
    missingId: {
      id = R.id.tbAID;
      Toolbar tbAID = ViewBindings.findChildViewById(rootView, id);
      if (tbAID == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.queryButton;
      // Both buttons are assigned as RoundTextView, so the views with these ids must be of that
      // class or a subclass, otherwise a ClassCastException is thrown at this assignment.
      RoundTextView queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      TextView trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      RoundTextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.expressList;
      RecyclerView expressList = ViewBindings.findChildViewById(rootView, id);
      if (expressList == null) {
        break missingId;
      }

      return new ActivityExpressBinding((LinearLayout) rootView, tbAID, companyName, queryButton,
          trackingNumber, subscribeButton, statusText, expressList);
    }
    // Example: with all views present except expressList, this throws with the resource name of
    // R.id.expressList appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
