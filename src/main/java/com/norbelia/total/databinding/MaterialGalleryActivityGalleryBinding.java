/*
 * Binds the gallery activity layout to typed fields: a LinearLayout root holding a header,
 * toolbar, title texts and a content frame. Either inflate overload inflates without attaching,
 * adds the result to a parent when asked, and calls bind. bind looks up six children by id in a
 * fixed order and throws with the resource name of the first absent one. The root itself fills
 * both rootView and contentLayout.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class MaterialGalleryActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView backImageView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as the root, not a nested layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private MaterialGalleryActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView backImageView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull AppCompatTextView subTitleTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialGalleryActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialGalleryActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialGalleryActivityGalleryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message. For example, a missing toolbar
    // leaves R.id.s5 here after the five earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.F;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.G0;
      AppCompatTextView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.h1;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a LinearLayout and also lacks
      // the header reports the missing id rather than a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.E3;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.P4;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.s5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // contentLayout fills both the private rootView and the public contentLayout field.
      return new MaterialGalleryActivityGalleryBinding(contentLayout, backImageView,
          contentFrame, contentLayout, headerLayout, subTitleTextView, titleTextView, toolbar);
    }
    // Reached only through a break from the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
