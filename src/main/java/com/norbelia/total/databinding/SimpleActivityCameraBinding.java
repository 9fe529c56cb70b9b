/*
 * Wraps a layout whose FrameLayout root holds a CameraView and a capture button: inflate builds
 * the tree, and bind finds the camera view and then the button by id, returning a binding or
 * throwing with the name of the first one absent.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.otaliastudios.cameraview.CameraView;

public final class SimpleActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatButton captureButton;

  private SimpleActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraView, @NonNull AppCompatButton captureButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureButton = captureButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned root is the inflated FrameLayout, not the
    // parent; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleActivityCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.I;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.J;
      AppCompatButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      return new SimpleActivityCameraBinding((FrameLayout) rootView, cameraView, captureButton);
    }
    // id holds whichever lookup broke out, for example the button's id when the camera view was
    // found but the button was not, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
