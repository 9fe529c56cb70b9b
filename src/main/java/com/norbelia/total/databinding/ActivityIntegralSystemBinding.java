/*
 * Wraps an inflated activity_integral_system layout and exposes its ten required child views as
 * final fields under a LinearLayout root. Both inflate overloads create the tree, optionally add
 * it to a parent, and pass it to bind, which is the only caller of the private constructor. bind
 * looks up each id in a fixed order and throws on the first one not found, so a returned binding
 * has every field non-null.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the points centre: the back area, one card per entry and the ad card.
 */
public final class ActivityIntegralSystemBinding implements ViewBinding {
  /**
   * The layout's top view, handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView seventhCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView cvAiGift;

  @NonNull
  public final CardView cvAiOrderList;

  @NonNull
  public final CardView cvAiShippingAddress;

  @NonNull
  public final CardView fifthCard;

  @NonNull
  public final CardView cvWithdraw;

  @NonNull
  public final CardView cvAds;

  @NonNull
  public final FrameLayout flAds;

  private ActivityIntegralSystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CardView seventhCard,
      @NonNull CardView secondCard, @NonNull CardView cvAiGift, @NonNull CardView cvAiOrderList,
      @NonNull CardView cvAiShippingAddress, @NonNull CardView fifthCard,
      @NonNull CardView cvWithdraw, @NonNull CardView cvAds, @NonNull FrameLayout flAds) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.seventhCard = seventhCard;
    this.secondCard = secondCard;
    this.cvAiGift = cvAiGift;
    this.cvAiOrderList = cvAiOrderList;
    this.cvAiShippingAddress = cvAiShippingAddress;
    this.fifthCard = fifthCard;
    this.cvWithdraw = cvWithdraw;
    this.cvAds = cvAds;
    this.flAds = flAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; the parent,
    // if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_integral_system, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralSystemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // The labelled block lets each failed lookup jump to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches beneath rootView; null means this id is absent from the
      // inflated tree.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.seventhCard;
      CardView seventhCard = ViewBindings.findChildViewById(rootView, id);
      if (seventhCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.cvAiGift;
      CardView cvAiGift = ViewBindings.findChildViewById(rootView, id);
      if (cvAiGift == null) {
        break missingId;
      }

      id = R.id.cvAiOrderList;
      CardView cvAiOrderList = ViewBindings.findChildViewById(rootView, id);
      if (cvAiOrderList == null) {
        break missingId;
      }

      id = R.id.cvAiShippingAddress;
      CardView cvAiShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAiShippingAddress == null) {
        break missingId;
      }

      id = R.id.fifthCard;
      CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = R.id.cvWithdraw;
      CardView cvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cvWithdraw == null) {
        break missingId;
      }

      id = R.id.cvAds;
      CardView cvAds = ViewBindings.findChildViewById(rootView, id);
      if (cvAds == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityIntegralSystemBinding((LinearLayout) rootView, contentLayout, seventhCard,
          secondCard, cvAiGift, cvAiOrderList, cvAiShippingAddress, fifthCard, cvWithdraw, cvAds, flAds);
    }
    // getResourceName turns the failing int id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
