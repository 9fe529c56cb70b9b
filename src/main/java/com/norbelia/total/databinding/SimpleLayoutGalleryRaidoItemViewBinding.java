/*
 * Binds a single item layout: a FrameLayout root holding one GalleryImageView. inflate builds the
 * tree and hands its root to bind, which looks the image view up by id and throws with that id's
 * resource name when it is absent.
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
import com.norbelia.total.image.compat.widget.GalleryImageView;

public final class SimpleLayoutGalleryRaidoItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleryImageView galleryImageView;

  private SimpleLayoutGalleryRaidoItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull GalleryImageView galleryImageView) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutGalleryRaidoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLayoutGalleryRaidoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the returned root is always the new
    // FrameLayout; a null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLayoutGalleryRaidoItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.j4;
      GalleryImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, since the lookup only covers its descendants; a
      // root that is not a FrameLayout throws here.
      return new SimpleLayoutGalleryRaidoItemViewBinding((FrameLayout) rootView, galleryImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
