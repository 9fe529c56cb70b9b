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

/**
 * Holds the root and 29 child views of activity_order_detail. The root is a ConstraintLayout, so
 * getRoot and the cast in bind depend on that layout type.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  public final ConstraintLayout thirdContainer;

  public final ConstraintLayout fourthContainer;

  public final View firstDivider;

  public final View secondDivider;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ScrollView scrollView;

  public final TextView firstText;

  public final RoundTextView firstRoundText;

  public final RoundTextView secondRoundText;

  public final RoundTextView thirdRoundText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final RoundTextView fourthRoundText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  public final RoundTextView fifthRoundText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final RoundTextView sixthRoundText;

  /**
   * Many parameters share a type, such as TextView and RoundTextView. Reordering compiles silently
   * but binds the wrong views, so keep this order matching the call in bind.
   */
  private ActivityOrderDetailBinding(ConstraintLayout rootView, Toolbar toolbar,
      ConstraintLayout firstContainer, ConstraintLayout secondContainer,
      ConstraintLayout thirdContainer, ConstraintLayout fourthContainer, View firstDivider,
      View secondDivider, ImageView firstImage, ImageView secondImage, ScrollView scrollView,
      TextView firstText, RoundTextView firstRoundText, RoundTextView secondRoundText,
      RoundTextView thirdRoundText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, RoundTextView fourthRoundText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
      RoundTextView fifthRoundText, TextView twelfthText, TextView thirteenthText,
      RoundTextView sixthRoundText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.firstRoundText = firstRoundText;
    this.secondRoundText = secondRoundText;
    this.thirdRoundText = thirdRoundText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.fourthRoundText = fourthRoundText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.fifthRoundText = fifthRoundText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.sixthRoundText = sixthRoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. bind must
    // receive that root, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // With a null parent, attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break carries the missing view's id out of the
    // block.
    int id;
    missingId: {
      // This looks up the shared id toolbar, not an order-prefixed name. Another child using the
      // same id could be found first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.order_first_container;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.order_second_container;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.order_third_container;
      ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.order_fourth_container;
      ConstraintLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.order_first_divider;
      // Divider views are bound as plain View, so any view type with this id is accepted.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.order_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.order_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.order_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.order_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.order_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.order_first_round_text;
      // The id must resolve to a RoundTextView, or the assignment throws ClassCastException
      // instead of reporting a missing view.
      RoundTextView firstRoundText = ViewBindings.findChildViewById(rootView, id);
      if (firstRoundText == null) {
        break missingId;
      }

      id = R.id.order_second_round_text;
      RoundTextView secondRoundText = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundText == null) {
        break missingId;
      }

      id = R.id.order_third_round_text;
      RoundTextView thirdRoundText = ViewBindings.findChildViewById(rootView, id);
      if (thirdRoundText == null) {
        break missingId;
      }

      id = R.id.order_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.order_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.order_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.order_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.order_sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.order_fourth_round_text;
      RoundTextView fourthRoundText = ViewBindings.findChildViewById(rootView, id);
      if (fourthRoundText == null) {
        break missingId;
      }

      id = R.id.order_seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.order_eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.order_ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.order_tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.order_eleventh_text;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.order_fifth_round_text;
      RoundTextView fifthRoundText = ViewBindings.findChildViewById(rootView, id);
      if (fifthRoundText == null) {
        break missingId;
      }

      id = R.id.order_twelfth_text;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.order_thirteenth_text;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.order_sixth_round_text;
      RoundTextView sixthRoundText = ViewBindings.findChildViewById(rootView, id);
      if (sixthRoundText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, toolbar, firstContainer,
          secondContainer, thirdContainer, fourthContainer, firstDivider, secondDivider,
          firstImage, secondImage, scrollView, firstText, firstRoundText, secondRoundText,
          thirdRoundText, secondText, thirdText, fourthText, fifthText, sixthText,
          fourthRoundText, seventhText, eighthText, ninthText, tenthText, eleventhText,
          fifthRoundText, twelfthText, thirteenthText, sixthRoundText);
    }
    // Only the first missing view in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
