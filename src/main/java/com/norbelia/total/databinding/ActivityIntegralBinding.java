/*
 * Wraps the activity_integral layout, holding its root LinearLayout and twenty-one descendants: an
 * ImageView, eight TextViews, two LinearLayouts, two RadioGroups, seven RadioButtons and a
 * CheckBox. bind, reached from both inflate overloads, finds every view by id in a fixed order and
 * throws NullPointerException naming the first missing one, so a returned binding has no null
 * field. The binding only holds references and sets no listeners or state on the views.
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

/**
 * Binds the points screen: balance, rank, device id, the ways to earn or buy points, pay method and submit.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No Toolbar is bound in this layout, unlike the weather, express and feedback bindings.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * btnCopyId and btnSubmit are plain TextViews, not RoundTextView or Button, so only TextView
   * methods are available through these fields.
   */
  @NonNull
  public final TextView btnCopyId;

  @NonNull
  public final TextView tvPrivileges;

  @NonNull
  public final RadioGroup rgAmount;

  /**
   * The seven RadioButton fields are looked up under ids whose names differ from the field names,
   * so searching the layout for a field's name will not find its view; the pairing exists only in
   * bind.
   */
  @NonNull
  public final RadioButton rbCheckIn;

  @NonNull
  public final RadioButton rbRewardAd;

  @NonNull
  public final RadioButton rbPaySmall;

  @NonNull
  public final RadioButton rbPayMedium;

  @NonNull
  public final RadioButton rbPayLarge;

  @NonNull
  public final LinearLayout maiLLPAY;

  @NonNull
  public final TextView payTypeLabel;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvFaq;

  /**
   * Private; parameters follow field order and bind is the only caller.
   */
  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTotalPoints, @NonNull LinearLayout llRank, @NonNull TextView tvRank,
      @NonNull TextView tvDeviceId, @NonNull TextView btnCopyId, @NonNull TextView tvPrivileges,
      @NonNull RadioGroup rgAmount, @NonNull RadioButton rbCheckIn, @NonNull RadioButton rbRewardAd,
      @NonNull RadioButton rbPaySmall, @NonNull RadioButton rbPayMedium,
      @NonNull RadioButton rbPayLarge, @NonNull LinearLayout maiLLPAY,
      @NonNull TextView payTypeLabel, @NonNull RadioGroup rgPayType, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWechat, @NonNull CheckBox cbAgreement, @NonNull TextView btnSubmit,
      @NonNull TextView tvFaq) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTotalPoints = tvTotalPoints;
    this.llRank = llRank;
    this.tvRank = tvRank;
    this.tvDeviceId = tvDeviceId;
    this.btnCopyId = btnCopyId;
    this.tvPrivileges = tvPrivileges;
    this.rgAmount = rgAmount;
    this.rbCheckIn = rbCheckIn;
    this.rbRewardAd = rbRewardAd;
    this.rbPaySmall = rbPaySmall;
    this.rbPayMedium = rbPayMedium;
    this.rbPayLarge = rbPayLarge;
    this.maiLLPAY = maiLLPAY;
    this.payTypeLabel = payTypeLabel;
    this.rgPayType = rgPayType;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.cbAgreement = cbAgreement;
    this.btnSubmit = btnSubmit;
    this.tvFaq = tvFaq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; addView attaches the root afterwards
    // and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break out of missingId leaves it holding the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.btnCopyId;
      TextView btnCopyId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyId == null) {
        break missingId;
      }

      id = R.id.tvPrivileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      id = R.id.rgAmount;
      RadioGroup rgAmount = ViewBindings.findChildViewById(rootView, id);
      if (rgAmount == null) {
        break missingId;
      }

      // Field name and id name differ for this and the following four RadioButtons; the view each
      // field receives is fixed by the id used here, not by the field name.
      id = R.id.k;
      RadioButton rbCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckIn == null) {
        break missingId;
      }

      id = R.id.l;
      RadioButton rbRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (rbRewardAd == null) {
        break missingId;
      }

      id = R.id.m;
      RadioButton rbPaySmall = ViewBindings.findChildViewById(rootView, id);
      if (rbPaySmall == null) {
        break missingId;
      }

      id = R.id.n;
      RadioButton rbPayMedium = ViewBindings.findChildViewById(rootView, id);
      if (rbPayMedium == null) {
        break missingId;
      }

      id = R.id.o;
      RadioButton rbPayLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbPayLarge == null) {
        break missingId;
      }

      id = R.id.maiLLPAY;
      LinearLayout maiLLPAY = ViewBindings.findChildViewById(rootView, id);
      if (maiLLPAY == null) {
        break missingId;
      }

      id = R.id.payTypeLabel;
      TextView payTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLabel == null) {
        break missingId;
      }

      id = R.id.rgPayType;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      // The same holds for the last two RadioButtons: their ids are named differently from
      // rbAlipay and rbWechat.
      id = R.id.p;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.q;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all twenty-one lookups have succeeded.
      return new ActivityIntegralBinding((LinearLayout) rootView, ivBack, tvTotalPoints, llRank,
          tvRank, tvDeviceId, btnCopyId, tvPrivileges, rgAmount, rbCheckIn, rbRewardAd, rbPaySmall,
          rbPayMedium, rbPayLarge, maiLLPAY, payTypeLabel, rgPayType, rbAlipay, rbWechat,
          cbAgreement, btnSubmit, tvFaq);
    }
    // Example: if every view up to rgAmount is found but none has the id used for rbCheckIn, the
    // message reports that id's resource name, not the field name rbCheckIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
