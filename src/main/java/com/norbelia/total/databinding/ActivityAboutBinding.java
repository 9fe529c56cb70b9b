/*
 * Holds typed references to the views of the about layout, so callers need no lookups. inflate
 * builds the layout and passes its root to bind, which finds each required view by id in a fixed
 * order and builds the binding only when all are present. The first id not found stops the search
 * and goes into the NullPointerException message, so no binding with a missing view ever exists.
 * getRoot returns the layout's root, which bind casts to LinearLayout.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.SettingItemView;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binds the about screen: app name, version, registration number and its rows of entries.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Every field is final and non-null because the constructor is reached only after bind has found
   * each view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RoundTextView vipEntry;

  @NonNull
  public final LinearLayout adGroup;

  @NonNull
  public final SettingItemView itemMarket;

  @NonNull
  public final SettingItemView itemFeedback;

  @NonNull
  public final SettingItemView itemContact;

  @NonNull
  public final SettingItemView mSiCReportComplaints;

  @NonNull
  public final SettingItemView itemPolicy;

  @NonNull
  public final SettingItemView itemAppInfo;

  @NonNull
  public final LinearLayout vipGroup;

  @NonNull
  public final SettingItemView itemVip;

  @NonNull
  public final LinearLayout pointsGroup;

  @NonNull
  public final SettingItemView itemIntegral;

  @NonNull
  public final SettingItemView itemAdminParams;

  @NonNull
  public final LinearLayout adSettingsGroup;

  @NonNull
  public final SettingItemView itemAdSettings;

  @NonNull
  public final SettingItemView itemMoreFunctions;

  @NonNull
  public final LinearLayout helpGroup;

  @NonNull
  public final SettingItemView itemHelp;

  @NonNull
  public final TextView tvRegistrationNumber;

  /**
   * Private, so instances come only from bind and its inflate wrappers; it stores what it is given
   * with no checks of its own.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppName,
      @NonNull TextView tvVersion, @NonNull RoundTextView vipEntry, @NonNull LinearLayout adGroup,
      @NonNull SettingItemView itemMarket, @NonNull SettingItemView itemFeedback,
      @NonNull SettingItemView itemContact, @NonNull SettingItemView mSiCReportComplaints,
      @NonNull SettingItemView itemPolicy, @NonNull SettingItemView itemAppInfo,
      @NonNull LinearLayout vipGroup, @NonNull SettingItemView itemVip,
      @NonNull LinearLayout pointsGroup, @NonNull SettingItemView itemIntegral,
      @NonNull SettingItemView itemAdminParams, @NonNull LinearLayout adSettingsGroup,
      @NonNull SettingItemView itemAdSettings, @NonNull SettingItemView itemMoreFunctions,
      @NonNull LinearLayout helpGroup, @NonNull SettingItemView itemHelp,
      @NonNull TextView tvRegistrationNumber) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.vipEntry = vipEntry;
    this.adGroup = adGroup;
    this.itemMarket = itemMarket;
    this.itemFeedback = itemFeedback;
    this.itemContact = itemContact;
    this.mSiCReportComplaints = mSiCReportComplaints;
    this.itemPolicy = itemPolicy;
    this.itemAppInfo = itemAppInfo;
    this.vipGroup = vipGroup;
    this.itemVip = itemVip;
    this.pointsGroup = pointsGroup;
    this.itemIntegral = itemIntegral;
    this.itemAdminParams = itemAdminParams;
    this.adSettingsGroup = adSettingsGroup;
    this.itemAdSettings = itemAdSettings;
    this.itemMoreFunctions = itemMoreFunctions;
    this.helpGroup = helpGroup;
    this.itemHelp = itemHelp;
    this.tvRegistrationNumber = tvRegistrationNumber;
  }

  /**
   * Returns the LinearLayout root that bind received, the view to pass to setContentView or to add
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * someone adds it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, since the view is then added to it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach off, so the root gets layout params that fit that
    // parent, then adds it by hand if asked; bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from the about layout, including one not built through inflate.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the first view that was not
    // found.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the
    // exception.
    missingId: {
      id = R.id.tvAppName;
      // findChildViewById searches below rootView, so the root itself cannot match an id.
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared; e.g. if both tvVersion and itemHelp were
      // absent, only tvVersion would be reported.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vipEntry;
      RoundTextView vipEntry = ViewBindings.findChildViewById(rootView, id);
      if (vipEntry == null) {
        break missingId;
      }

      id = R.id.adGroup;
      LinearLayout adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.itemMarket;
      SettingItemView itemMarket = ViewBindings.findChildViewById(rootView, id);
      if (itemMarket == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      SettingItemView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemContact;
      SettingItemView itemContact = ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.mSiCReportComplaints;
      SettingItemView mSiCReportComplaints = ViewBindings.findChildViewById(rootView, id);
      if (mSiCReportComplaints == null) {
        break missingId;
      }

      id = R.id.itemPolicy;
      SettingItemView itemPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPolicy == null) {
        break missingId;
      }

      id = R.id.itemAppInfo;
      SettingItemView itemAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInfo == null) {
        break missingId;
      }

      id = R.id.vipGroup;
      LinearLayout vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      id = R.id.itemVip;
      SettingItemView itemVip = ViewBindings.findChildViewById(rootView, id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.pointsGroup;
      LinearLayout pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.itemIntegral;
      SettingItemView itemIntegral = ViewBindings.findChildViewById(rootView, id);
      if (itemIntegral == null) {
        break missingId;
      }

      id = R.id.itemAdminParams;
      SettingItemView itemAdminParams = ViewBindings.findChildViewById(rootView, id);
      if (itemAdminParams == null) {
        break missingId;
      }

      id = R.id.adSettingsGroup;
      LinearLayout adSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (adSettingsGroup == null) {
        break missingId;
      }

      id = R.id.itemAdSettings;
      SettingItemView itemAdSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemAdSettings == null) {
        break missingId;
      }

      id = R.id.itemMoreFunctions;
      SettingItemView itemMoreFunctions = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreFunctions == null) {
        break missingId;
      }

      id = R.id.helpGroup;
      LinearLayout helpGroup = ViewBindings.findChildViewById(rootView, id);
      if (helpGroup == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      SettingItemView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.tvRegistrationNumber;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type makes it throw
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, tvAppName, tvVersion, vipEntry,
          adGroup, itemMarket, itemFeedback, itemContact, mSiCReportComplaints, itemPolicy,
          itemAppInfo, vipGroup, itemVip, pointsGroup, itemIntegral, itemAdminParams,
          adSettingsGroup, itemAdSettings, itemMoreFunctions, helpGroup, itemHelp,
          tvRegistrationNumber);
    }
    // getResourceName gives the full name of package, type and entry, e.g. one ending in
    // id/tvVersion for that view, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every caller of bind and inflate gets either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
