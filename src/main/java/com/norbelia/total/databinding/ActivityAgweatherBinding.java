/*
 * Inflates or wraps the activity_agweather layout and keeps final references to its root
 * LinearLayout and ten descendant views: a toolbar, seven text views, a details LinearLayout and a
 * FrameLayout. Both inflate overloads end in bind, and the private constructor means bind is the
 * only place an instance is built. bind looks each view up by id in a fixed order and either
 * returns a complete binding or throws, so a returned binding never holds a null view. The fields
 * are final and nothing here sets state on the views.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the weather screen: the weather texts, the details shown for a located city, and the ad container.
 */
public final class ActivityAgweatherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to LinearLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar agToolbar;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView pressure;

  @NonNull
  public final TextView uvIndex;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView windSpeed;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView airQuality;

  @NonNull
  public final FrameLayout flAAAD;

  private ActivityAgweatherBinding(@NonNull LinearLayout rootView, @NonNull Toolbar agToolbar,
      @NonNull TextView temperature, @NonNull TextView pressure, @NonNull TextView uvIndex,
      @NonNull LinearLayout detailsLayout, @NonNull TextView humidity, @NonNull TextView windSpeed,
      @NonNull TextView cityName, @NonNull TextView airQuality, @NonNull FrameLayout flAAAD) {
    this.rootView = rootView;
    this.agToolbar = agToolbar;
    this.temperature = temperature;
    this.pressure = pressure;
    this.uvIndex = uvIndex;
    this.detailsLayout = detailsLayout;
    this.humidity = humidity;
    this.windSpeed = windSpeed;
    this.cityName = cityName;
    this.airQuality = airQuality;
    this.flAAAD = flAAAD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityAgweatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * params; attaching is then done by addView, which needs a non-null parent whenever
   * attachToParent is true or it throws NullPointerException.
   */
  @NonNull
  public static ActivityAgweatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agweather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgweatherBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still holds the missing view's id; views are checked in field order and
    // only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.agToolbar;
      Toolbar agToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agToolbar == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.pressure;
      TextView pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.uvIndex;
      TextView uvIndex = ViewBindings.findChildViewById(rootView, id);
      if (uvIndex == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.windSpeed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.airQuality;
      TextView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.flAAAD;
      FrameLayout flAAAD = ViewBindings.findChildViewById(rootView, id);
      if (flAAAD == null) {
        break missingId;
      }

      return new ActivityAgweatherBinding((LinearLayout) rootView, agToolbar, temperature, pressure,
          uvIndex, detailsLayout, humidity, windSpeed, cityName, airQuality, flAAAD);
    }
    // Example: if the toolbar and temperature views are found but no view has the pressure id, id
    // equals R.id.pressure here and the message ends with a resource name of the form
    // package:id/pressure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
