/*
 * Ties a LinearLayout row from item_country to its two TextViews, country_name and country_code.
 * inflate creates the row detached, attaches it when asked and passes it to bind. bind looks up
 * both views before checking either, and throws one NullPointerException if either is absent.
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

/**
 * Typed view references for one row of the area-code picker: country name and dialling code.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryCode;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryName,
      @NonNull TextView countryCode) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.countryCode = countryCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Both lookups run before the check. The message is the same whichever view is absent, naming
    // only item_country.
    TextView countryName = ViewBindings.findChildViewById(rootView, R.id.country_name);
    TextView countryCode = ViewBindings.findChildViewById(rootView, R.id.country_code);
    if (countryName == null || countryCode == null) {
      throw new NullPointerException("Missing required view in item_country");
    }
    // The cast throws ClassCastException unless the row root is a LinearLayout.
    return new ItemCountryBinding((LinearLayout) rootView, countryName, countryCode);
  }
}
