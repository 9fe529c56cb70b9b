/*
 * Binds a receipt list item rooted in a CardView to a checkbox, an image, two texts and three
 * RoundTextView tags or buttons. inflate builds the tree unattached, adds it to the parent when
 * asked, then calls bind. bind checks seven children by id in order and throws with the resource
 * name of the first absent one. Otherwise it fills the binding, storing the root both as rootView
 * and as itemContentCard.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ItemReceiptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Refers to the root card itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView itemContentCard;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final RoundTextView amountTag;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView statusTag;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this signature's order, not the field order above, and bind passes them in
   * exactly this order.
   */
  private ItemReceiptBinding(@NonNull CardView rootView,
      @NonNull CardView itemContentCard, @NonNull CheckBox checkBox,
      @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull RoundTextView statusTag, @NonNull RoundTextView actionButton,
      @NonNull TextView dateText, @NonNull RoundTextView amountTag) {
    this.rootView = rootView;
    this.itemContentCard = itemContentCard;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.titleText = titleText;
    this.statusTag = statusTag;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.amountTag = amountTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees a free-standing root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. For example, a missing statusTag leaves R.id.R5 here, after only
    // checkBox, imageView and titleText were found.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView throws ClassCastException before any
      // child is checked.
      CardView itemContentCard = (CardView) rootView;

      id = R.id.R;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.N5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.R5;
      RoundTextView statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.U5;
      RoundTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.C6;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.c7;
      RoundTextView amountTag = ViewBindings.findChildViewById(rootView, id);
      if (amountTag == null) {
        break missingId;
      }

      return new ItemReceiptBinding(itemContentCard, itemContentCard, checkBox, imageView,
          titleText, statusTag, actionButton, dateText, amountTag);
    }
    // Converts the id that stopped the lookups into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
