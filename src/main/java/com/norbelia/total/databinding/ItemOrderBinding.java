/*
 * Binds an order list item whose root is a CardView to typed fields for its texts, image, divider
 * and three RoundTextView controls. inflate creates the tree without attaching it, adds it to the
 * parent when asked, and calls bind. bind resolves ten children by id in a fixed order, stops at
 * the first absent one and throws with that id's resource name. On success the constructor stores
 * each reference, and the root is stored twice, as rootView and as cardView.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView amountText;

  /**
   * Same object as the root returned by getRoot, not a nested card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final TextView dateText;

  /**
   * Typed only as View, so any view class under that id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RoundTextView statusTag;

  @NonNull
  public final TextView titleText;

  private ItemOrderBinding(@NonNull CardView rootView,
      @NonNull RoundTextView actionButton, @NonNull TextView amountText,
      @NonNull CardView cardView, @NonNull RoundTextView cancelButton, @NonNull TextView dateText,
      @NonNull View divider, @NonNull ImageView imageView, @NonNull TextView priceText,
      @NonNull TextView quantityText, @NonNull RoundTextView statusTag,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.cardView = cardView;
    this.cancelButton = cancelButton;
    this.dateText = dateText;
    this.divider = divider;
    this.imageView = imageView;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusTag = statusTag;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; addView does that, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. If, say, the dateText lookup fails, id still holds R.id.y6 and
    // the exception names that resource, while the lookups after it never run.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if every child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.I1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Q5;
      RoundTextView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.X5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.B6;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.O6;
      RoundTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.V6;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.X6;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.d7;
      RoundTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.D7;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // cardView is passed twice, filling both rootView and the public cardView field.
      return new ItemOrderBinding(cardView, actionButton, amountText, cardView,
          cancelButton, dateText, divider, imageView, priceText, quantityText, statusTag,
          titleText);
    }
    // Runs only after a break from the labeled block; getResourceName turns the int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
