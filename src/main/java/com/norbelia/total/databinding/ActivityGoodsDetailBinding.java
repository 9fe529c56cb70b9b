/*
 * Wraps the activity_goods_detail layout, holding its root ConstraintLayout and twenty-one
 * descendants: ImageViews, a ViewPager, TextViews named by ordinal, a RecyclerView, a
 * NumberPickerView from an imported library, two LinearLayouts, a CardView, two RoundTextViews and
 * two constraint Groups. Both inflate overloads pass the inflated root to bind, which looks every
 * view up by id in a fixed order and throws NullPointerException with the resource name of the
 * first absent one, so a returned binding has no null field. The binding only stores references
 * and configures none of the views.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.cesgroup.numpickerview.NumberPickerView;
import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binds the goods detail: pictures, name, price, specs, quantity, address, content, WeChat id and submit.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; bind casts the passed view to it, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The text fields use ordinals that skip numbers (first, second, fourth, sixth, seventh, ninth,
   * eleventh, twelfth), so there are no third, fifth, eighth or tenth fields and the ordinals do
   * not match the order in which the fields are declared or looked up.
   */
  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundTextView roundText;

  /**
   * group and emptyGroup are ConstraintLayout Group helpers; a Group's visibility is applied to
   * the views it references, so changing these fields' visibility affects those views rather than
   * a view of its own.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group emptyGroup;

  /**
   * Parameters follow the field order; the constructor is private, so every instance comes from
   * bind.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ViewPager viewPager, @NonNull TextView sixthText,
      @NonNull TextView fourthText, @NonNull TextView eleventhText,
      @NonNull RecyclerView recyclerView, @NonNull NumberPickerView numberPicker,
      @NonNull LinearLayout topLayout, @NonNull TextView ninthText,
      @NonNull LinearLayout bottomLayout, @NonNull TextView seventhText,
      @NonNull TextView firstText, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull CardView cardView, @NonNull TextView secondText, @NonNull TextView twelfthText,
      @NonNull RoundTextView button, @NonNull RoundTextView roundText, @NonNull Group group,
      @NonNull Group emptyGroup) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.viewPager = viewPager;
    this.sixthText = sixthText;
    this.fourthText = fourthText;
    this.eleventhText = eleventhText;
    this.recyclerView = recyclerView;
    this.numberPicker = numberPicker;
    this.topLayout = topLayout;
    this.ninthText = ninthText;
    this.bottomLayout = bottomLayout;
    this.seventhText = seventhText;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.cardView = cardView;
    this.secondText = secondText;
    this.twelfthText = twelfthText;
    this.button = button;
    this.roundText = roundText;
    this.group = group;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of missingId leaves it at the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // The view under this id must be a NumberPickerView or a subclass, or the assignment throws
      // ClassCastException.
      NumberPickerView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ninthText;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.twelfthText;
      TextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.button;
      RoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.roundText;
      RoundTextView roundText = ViewBindings.findChildViewById(rootView, id);
      if (roundText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all twenty-one lookups have succeeded.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, firstImage, viewPager,
          sixthText, fourthText, eleventhText, recyclerView, numberPicker, topLayout, ninthText,
          bottomLayout, seventhText, firstText, secondImage, thirdImage, cardView, secondText,
          twelfthText, button, roundText, group, emptyGroup);
    }
    // Example: if firstImage and viewPager exist but no view has the sixthText id, id is
    // R.id.sixthText and the thrown message names that resource; the remaining eighteen views are
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
