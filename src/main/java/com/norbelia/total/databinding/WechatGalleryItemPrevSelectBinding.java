/*
 * Binds layout R.layout.j0, a FrameLayout root with one required FrameLayout child, either through
 * inflate or directly through bind.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class WechatGalleryItemPrevSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout selectContainer;

  private WechatGalleryItemPrevSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout selectContainer) {
    this.rootView = rootView;
    this.selectContainer = selectContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatGalleryItemPrevSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatGalleryItemPrevSelectBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block: a failed lookup throws at once,
    // using the id's resource name in the message.
    int id = R.id.N3;
    FrameLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
    if (selectContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, so bind requires the passed view to be a
    // FrameLayout.
    return new WechatGalleryItemPrevSelectBinding((FrameLayout) rootView, selectContainer);
  }
}
