/*
 * Wraps the inflated activity_order_detail layout, whose root is a ConstraintLayout, and exposes
 * 29 required child views. These are a toolbar, four containers, two dividers, two images, a
 * scroll view, thirteen plain texts and six RoundTextViews. inflate creates the tree and delegates
 * to bind. bind resolves each child beneath the root in a fixed order and builds the binding only
 * if none is missing. The first absent view ends the lookups, and its resource name is reported in
 * a NullPointerException. The public final fields keep direct references for the caller, so later
 * access does not repeat these lookups.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout root must be of that type
   * or the cast throws.
   */
  private final ConstraintLayout rootView;

  /**
   * An androidx.appcompat Toolbar. The lookup result is assigned to this type, so another toolbar
   * class under the same ID fails with a ClassCastException.
   */
  public final Toolbar toolbar;

  public final ConstraintLayout orderFirstContainer;

  public final ConstraintLayout orderSecondContainer;

  public final ConstraintLayout orderThirdContainer;

  public final ConstraintLayout orderFourthContainer;

  /**
   * Both dividers are typed as plain View, so any view type with these IDs satisfies bind. Only
   * its absence causes a failure.
   */
  public final View orderFirstDivider;

  public final View orderSecondDivider;

  public final ImageView orderFirstImage;

  public final ImageView orderSecondImage;

  /**
   * The scroll view is looked up like the other children, so it is found wherever it sits beneath
   * the root.
   */
  public final ScrollView orderScrollView;

  public final TextView orderFirstText;

  public final RoundTextView orderFirstRoundText;

  public final RoundTextView orderSecondRoundText;

  public final RoundTextView orderThirdRoundText;

  public final TextView orderSecondText;

  public final TextView orderThirdText;

  public final TextView orderFourthText;

  public final TextView orderFifthText;

  public final TextView orderSixthText;

  public final RoundTextView orderFourthRoundText;

  public final TextView orderSeventhText;

  public final TextView orderEighthText;

  public final TextView orderNinthText;

  public final TextView orderTenthText;

  public final TextView orderEleventhText;

  public final RoundTextView orderFifthRoundText;

  public final TextView orderTwelfthText;

  public final TextView orderThirteenthText;

  public final RoundTextView orderSixthRoundText;

  /**
   * Reachable only through bind. Each parameter is stored unchanged in the matching field, and the
   * parameter order mirrors bind's lookup order. That order must stay aligned when views are added
   * or removed.
   */
  private ActivityOrderDetailBinding(ConstraintLayout rootView, Toolbar toolbar,
      ConstraintLayout orderFirstContainer, ConstraintLayout orderSecondContainer,
      ConstraintLayout orderThirdContainer, ConstraintLayout orderFourthContainer,
      View orderFirstDivider, View orderSecondDivider, ImageView orderFirstImage,
      ImageView orderSecondImage, ScrollView orderScrollView, TextView orderFirstText,
      RoundTextView orderFirstRoundText, RoundTextView orderSecondRoundText,
      RoundTextView orderThirdRoundText, TextView orderSecondText, TextView orderThirdText,
      TextView orderFourthText, TextView orderFifthText, TextView orderSixthText,
      RoundTextView orderFourthRoundText, TextView orderSeventhText, TextView orderEighthText,
      TextView orderNinthText, TextView orderTenthText, TextView orderEleventhText,
      RoundTextView orderFifthRoundText, TextView orderTwelfthText, TextView orderThirteenthText,
      RoundTextView orderSixthRoundText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.orderFirstContainer = orderFirstContainer;
    this.orderSecondContainer = orderSecondContainer;
    this.orderThirdContainer = orderThirdContainer;
    this.orderFourthContainer = orderFourthContainer;
    this.orderFirstDivider = orderFirstDivider;
    this.orderSecondDivider = orderSecondDivider;
    this.orderFirstImage = orderFirstImage;
    this.orderSecondImage = orderSecondImage;
    this.orderScrollView = orderScrollView;
    this.orderFirstText = orderFirstText;
    this.orderFirstRoundText = orderFirstRoundText;
    this.orderSecondRoundText = orderSecondRoundText;
    this.orderThirdRoundText = orderThirdRoundText;
    this.orderSecondText = orderSecondText;
    this.orderThirdText = orderThirdText;
    this.orderFourthText = orderFourthText;
    this.orderFifthText = orderFifthText;
    this.orderSixthText = orderSixthText;
    this.orderFourthRoundText = orderFourthRoundText;
    this.orderSeventhText = orderSeventhText;
    this.orderEighthText = orderEighthText;
    this.orderNinthText = orderNinthText;
    this.orderTenthText = orderTenthText;
    this.orderEleventhText = orderEleventhText;
    this.orderFifthRoundText = orderFifthRoundText;
    this.orderTwelfthText = orderTwelfthText;
    this.orderThirteenthText = orderThirteenthText;
    this.orderSixthRoundText = orderSixthRoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, typed as ConstraintLayout to match the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // layout parameters. The manual addView below then attaches when requested, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. Any break leaves the code after this block with the ID
    // of the first view not found, and the remaining lookups are skipped.
    missingId: {
      // The toolbar is checked first, so its absence is reported even if later views are also
      // missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.order_first_container;
      ConstraintLayout orderFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFirstContainer == null) {
        break missingId;
      }

      id = R.id.order_second_container;
      ConstraintLayout orderSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderSecondContainer == null) {
        break missingId;
      }

      id = R.id.order_third_container;
      ConstraintLayout orderThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderThirdContainer == null) {
        break missingId;
      }

      id = R.id.order_fourth_container;
      ConstraintLayout orderFourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFourthContainer == null) {
        break missingId;
      }

      // Typed as View, this lookup fails only on a missing ID, never on the view's class.
      id = R.id.order_first_divider;
      View orderFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderFirstDivider == null) {
        break missingId;
      }

      id = R.id.order_second_divider;
      View orderSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderSecondDivider == null) {
        break missingId;
      }

      id = R.id.order_first_image;
      ImageView orderFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (orderFirstImage == null) {
        break missingId;
      }

      id = R.id.order_second_image;
      ImageView orderSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSecondImage == null) {
        break missingId;
      }

      id = R.id.order_scroll_view;
      ScrollView orderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      id = R.id.order_first_text;
      TextView orderFirstText = ViewBindings.findChildViewById(rootView, id);
      if (orderFirstText == null) {
        break missingId;
      }

      // Assigned to RoundTextView, so the cast inserted for this generic call throws if the view
      // has another class.
      id = R.id.order_first_round_text;
      RoundTextView orderFirstRoundText = ViewBindings.findChildViewById(rootView, id);
      if (orderFirstRoundText == null) {
        break missingId;
      }

      id = R.id.order_second_round_text;
      RoundTextView orderSecondRoundText = ViewBindings.findChildViewById(rootView, id);
      if (orderSecondRoundText == null) {
        break missingId;
      }

      id = R.id.order_third_round_text;
      RoundTextView orderThirdRoundText = ViewBindings.findChildViewById(rootView, id);
      if (orderThirdRoundText == null) {
        break missingId;
      }

      id = R.id.order_second_text;
      TextView orderSecondText = ViewBindings.findChildViewById(rootView, id);
      if (orderSecondText == null) {
        break missingId;
      }

      id = R.id.order_third_text;
      TextView orderThirdText = ViewBindings.findChildViewById(rootView, id);
      if (orderThirdText == null) {
        break missingId;
      }

      id = R.id.order_fourth_text;
      TextView orderFourthText = ViewBindings.findChildViewById(rootView, id);
      if (orderFourthText == null) {
        break missingId;
      }

      id = R.id.order_fifth_text;
      TextView orderFifthText = ViewBindings.findChildViewById(rootView, id);
      if (orderFifthText == null) {
        break missingId;
      }

      id = R.id.order_sixth_text;
      TextView orderSixthText = ViewBindings.findChildViewById(rootView, id);
      if (orderSixthText == null) {
        break missingId;
      }

      id = R.id.order_fourth_round_text;
      RoundTextView orderFourthRoundText = ViewBindings.findChildViewById(rootView, id);
      if (orderFourthRoundText == null) {
        break missingId;
      }

      id = R.id.order_seventh_text;
      TextView orderSeventhText = ViewBindings.findChildViewById(rootView, id);
      if (orderSeventhText == null) {
        break missingId;
      }

      id = R.id.order_eighth_text;
      TextView orderEighthText = ViewBindings.findChildViewById(rootView, id);
      if (orderEighthText == null) {
        break missingId;
      }

      id = R.id.order_ninth_text;
      TextView orderNinthText = ViewBindings.findChildViewById(rootView, id);
      if (orderNinthText == null) {
        break missingId;
      }

      id = R.id.order_tenth_text;
      TextView orderTenthText = ViewBindings.findChildViewById(rootView, id);
      if (orderTenthText == null) {
        break missingId;
      }

      id = R.id.order_eleventh_text;
      TextView orderEleventhText = ViewBindings.findChildViewById(rootView, id);
      if (orderEleventhText == null) {
        break missingId;
      }

      id = R.id.order_fifth_round_text;
      RoundTextView orderFifthRoundText = ViewBindings.findChildViewById(rootView, id);
      if (orderFifthRoundText == null) {
        break missingId;
      }

      id = R.id.order_twelfth_text;
      TextView orderTwelfthText = ViewBindings.findChildViewById(rootView, id);
      if (orderTwelfthText == null) {
        break missingId;
      }

      id = R.id.order_thirteenth_text;
      TextView orderThirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (orderThirteenthText == null) {
        break missingId;
      }

      id = R.id.order_sixth_round_text;
      RoundTextView orderSixthRoundText = ViewBindings.findChildViewById(rootView, id);
      if (orderSixthRoundText == null) {
        break missingId;
      }

      // All 29 lookups succeeded. The root is cast to ConstraintLayout, and the views are passed
      // in the same order they were resolved.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, toolbar,
          orderFirstContainer, orderSecondContainer, orderThirdContainer, orderFourthContainer,
          orderFirstDivider, orderSecondDivider, orderFirstImage, orderSecondImage, orderScrollView,
          orderFirstText, orderFirstRoundText, orderSecondRoundText, orderThirdRoundText,
          orderSecondText, orderThirdText, orderFourthText, orderFifthText, orderSixthText,
          orderFourthRoundText, orderSeventhText, orderEighthText, orderNinthText, orderTenthText,
          orderEleventhText, orderFifthRoundText, orderTwelfthText, orderThirteenthText,
          orderSixthRoundText);
    }
    // For example, if order_ninth_text is the first view absent, id equals R.id.order_ninth_text.
    // The message reads "Missing required view with ID: " followed by that ID's full resource name
    // in package:id/order_ninth_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
