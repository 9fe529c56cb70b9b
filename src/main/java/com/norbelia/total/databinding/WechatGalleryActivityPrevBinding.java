/*
 * Holds typed references to the views of layout R.layout.h0, whose root is a LinearLayout. Both
 * inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up each required child in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and set once by the private constructor, so a returned binding never holds a null view.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class WechatGalleryActivityPrevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and the private rootView
   * returned by getRoot are the same view.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final AppCompatCheckBox selectCheckBox;

  @NonNull
  public final AppCompatCheckBox originalCheckBox;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  private WechatGalleryActivityPrevBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View placeholderView,
      @NonNull TextView counterText, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout linearContainer, @NonNull RelativeLayout bottomBar,
      @NonNull AppCompatCheckBox selectCheckBox, @NonNull AppCompatCheckBox originalCheckBox,
      @NonNull RelativeLayout topBar, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.counterText = counterText;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.bottomBar = bottomBar;
    this.selectCheckBox = selectCheckBox;
    this.originalCheckBox = originalCheckBox;
    this.topBar = topBar;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WechatGalleryActivityPrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent only supplies layout params and the inflater
   * returns the new root rather than parent. The root is then added to parent by hand when
   * attachToParent is true, and either way the result comes from bind.
   */
  @NonNull
  public static WechatGalleryActivityPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups sit inside the labelled block, and id is set before each one. A null result breaks
   * out with id still naming the failed view, while full success returns from inside the block, so
   * the code after it runs only when a view is missing.
   */
  @NonNull
  public static WechatGalleryActivityPrevBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i1;
      // Searches below rootView. The lookups run in a fixed order, so if several views are absent
      // only the first one in this order is reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.j1;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.M3;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast happens here, before the later lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view error, even if views
      // checked after this point are absent.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.O3;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.P3;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.S3;
      AppCompatCheckBox originalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (originalCheckBox == null) {
        break missingId;
      }

      id = R.id.T3;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.U3;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.V3;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.W3;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new WechatGalleryActivityPrevBinding((LinearLayout) rootView, recyclerView,
          placeholderView, counterText, frameContainer, linearContainer, bottomBar, selectCheckBox,
          originalCheckBox, topBar, imageView, titleView, subtitleView);
    }
    // Turns the numeric id into its full resource name for the message, so a missing R.id.O3 is
    // reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
