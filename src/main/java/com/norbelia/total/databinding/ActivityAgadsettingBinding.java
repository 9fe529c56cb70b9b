/*
 * Gives typed access to the ad setting layout's toolbar, switch row and switch. bind looks the
 * three views up by id in that order and builds the binding only if each is found; otherwise it
 * throws, naming the first one missing. inflate builds the layout and delegates to bind.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the ad setting screen: a toolbar and the row holding the switch for personalised ads.
 */
public final class ActivityAgadsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final LinearLayout adSwitchLayout;

  @NonNull
  public final SwitchCompat adSwitch;

  /**
   * Reached only from bind, after all three views exist, which is why each field can be non-null.
   */
  private ActivityAgadsettingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar,
      @NonNull LinearLayout adSwitchLayout, @NonNull SwitchCompat adSwitch) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.adSwitchLayout = adSwitchLayout;
    this.adSwitch = adSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgadsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgadsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached by hand when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_agadsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgadsettingBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the throw below with id still set to the view just
    // sought; e.g. a layout lacking adSwitch finds the toolbar and row, then reports adSwitch.
    missingId: {
      id = R.id.agToolbar;
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.adSwitchLayout;
      LinearLayout adSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (adSwitchLayout == null) {
        break missingId;
      }

      id = R.id.adSwitch;
      SwitchCompat adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new ActivityAgadsettingBinding((LinearLayout) rootView, agToolbar, adSwitchLayout,
          adSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
