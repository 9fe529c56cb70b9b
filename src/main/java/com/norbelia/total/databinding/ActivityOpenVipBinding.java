/*
 * Wraps the inflated activity_open_vip layout and exposes 28 child views as public final fields:
 * two radio groups, seven radio buttons, a check box, images, layouts, plain texts and two
 * RoundTextViews. inflate creates the view tree and passes its root to bind. bind looks up each
 * child in a fixed order, stopping at the first that is absent. Only when every lookup succeeds
 * does it call the private constructor, which stores the views unchanged. The fields are set once
 * and never reassigned, so a binding stays tied to the tree it was built from.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to LinearLayout, so the
   * layout must have that root type.
   */
  private final LinearLayout rootView;

  /**
   * Both radio groups are required views; bind throws if either is absent.
   */
  public final RadioGroup firstRadioGroup;

  public final RadioGroup secondRadioGroup;

  /**
   * The seven radio button fields are filled from the IDs w, x, y, z, A, B and C, in that order.
   */
  public final RadioButton firstRadioButton;

  public final RadioButton secondRadioButton;

  public final RadioButton thirdRadioButton;

  public final RadioButton fourthRadioButton;

  public final RadioButton fifthRadioButton;

  public final RadioButton sixthRadioButton;

  public final RadioButton seventhRadioButton;

  public final CheckBox checkBox;

  public final TextView firstText;

  /**
   * Assigned from a generic lookup in bind, so a view with this ID that is not a RoundTextView
   * fails with a ClassCastException at that assignment instead of taking the missing-ID path.
   */
  public final RoundTextView firstRoundText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final RoundTextView secondRoundText;

  public final TextView ninthText;

  public final TextView tenthText;

  public final TextView eleventhText;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged in the field of
   * the same name, and the parameter order matches the lookup order in bind.
   */
  private ActivityOpenVipBinding(LinearLayout rootView, RadioGroup firstRadioGroup,
      RadioGroup secondRadioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton,
      RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioButton fifthRadioButton,
      RadioButton sixthRadioButton, RadioButton seventhRadioButton, CheckBox checkBox,
      TextView firstText, RoundTextView firstRoundText, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      RoundTextView secondRoundText, TextView ninthText, TextView tenthText,
      TextView eleventhText) {
    this.rootView = rootView;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
    this.sixthRadioButton = sixthRadioButton;
    this.seventhRadioButton = seventhRadioButton;
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.firstRoundText = firstRoundText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.secondRoundText = secondRoundText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here, so parent only provides layout parameters. bind gets the inflated
    // root even when it is attached below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump past the return with id still naming the view that
    // was missing. Views after that one are never looked up.
    missingId: {
      id = R.id.vip_first_radio_group;
      RadioGroup firstRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioGroup == null) {
        break missingId;
      }

      id = R.id.vip_second_radio_group;
      RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      // The next seven lookups use the IDs w through C; each must resolve to a RadioButton.
      id = R.id.w;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.x;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.y;
      RadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.z;
      RadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.A;
      RadioButton fifthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthRadioButton == null) {
        break missingId;
      }

      id = R.id.B;
      RadioButton sixthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthRadioButton == null) {
        break missingId;
      }

      id = R.id.C;
      RadioButton seventhRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhRadioButton == null) {
        break missingId;
      }

      // The check box lookup follows the last radio button.
      id = R.id.vip_check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.vip_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The generic return type of findChildViewById is inferred from this variable, so the type
      // check happens at this assignment.
      id = R.id.vip_first_round_text;
      RoundTextView firstRoundText = ViewBindings.findChildViewById(rootView, id);
      if (firstRoundText == null) {
        break missingId;
      }

      id = R.id.vip_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.vip_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.vip_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.vip_first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.vip_second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.vip_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.vip_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.vip_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.vip_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.vip_sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.vip_seventh_text;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.vip_eighth_text;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.vip_second_round_text;
      RoundTextView secondRoundText = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundText == null) {
        break missingId;
      }

      id = R.id.vip_ninth_text;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.vip_tenth_text;
      TextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.vip_eleventh_text;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      // All 28 child views were found, and they go to the constructor in lookup order along with
      // the root cast to LinearLayout.
      return new ActivityOpenVipBinding((LinearLayout) rootView, firstRadioGroup,
          secondRadioGroup, firstRadioButton, secondRadioButton, thirdRadioButton,
          fourthRadioButton, fifthRadioButton, sixthRadioButton, seventhRadioButton, checkBox,
          firstText, firstRoundText, firstImage, secondImage, thirdImage, firstLayout,
          secondLayout, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
          eighthText, secondRoundText, ninthText, tenthText, eleventhText);
    }
    // For example, if every view before vip_check_box is present but it is not, id still holds
    // R.id.vip_check_box. The exception message then ends with its full resource name in
    // package:id/vip_check_box form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
