package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.image.sample.layout.RadioGridView;
import com.norbelia.total.image.sample.widget.GalleryConfigsSettingView;
import com.norbelia.total.image.sample.widget.GalleryUiSettingView;

/**
 * Binding for R.layout.Y, rooted in a NestedScrollView, with seven required children.
 */
public final class SimpleActivityMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final RadioGridView radioGridView;

  @NonNull
  public final GalleryConfigsSettingView configsSettingView;

  @NonNull
  public final GalleryUiSettingView uiSettingView;

  private SimpleActivityMainBinding(@NonNull NestedScrollView rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull FrameLayout frameLayout, @NonNull Button thirdButton,
      @NonNull RadioGridView radioGridView, @NonNull GalleryConfigsSettingView configsSettingView,
      @NonNull GalleryUiSettingView uiSettingView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.frameLayout = frameLayout;
    this.thirdButton = thirdButton;
    this.radioGridView = radioGridView;
    this.configsSettingView = configsSettingView;
    this.uiSettingView = uiSettingView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first absent view ends the search and is the one
      // reported.
      id = R.id.z1;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.B1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.F1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.G1;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // R.id.j4 is also the id looked up for a GalleryImageView in another binding, so the same id
      // has different view types across layouts.
      id = R.id.j4;
      RadioGridView radioGridView = ViewBindings.findChildViewById(rootView, id);
      if (radioGridView == null) {
        break missingId;
      }

      id = R.id.Z4;
      GalleryConfigsSettingView configsSettingView = ViewBindings.findChildViewById(rootView, id);
      if (configsSettingView == null) {
        break missingId;
      }

      id = R.id.a5;
      GalleryUiSettingView uiSettingView = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingView == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new SimpleActivityMainBinding((NestedScrollView) rootView, firstButton, secondButton,
          frameLayout, thirdButton, radioGridView, configsSettingView, uiSettingView);
    }
    // id holds the failing lookup, because every step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
