/*
 * Wraps a gallery-settings screen whose root is a NestedScrollView and exposes its eleven
 * sub-sections, each held as its own binding object. Callers can inflate the layout through
 * inflate, which hands the new view to bind, or they can pass an already inflated root straight to
 * bind. bind looks up each section by ID in a fixed order and binds it with that section's own
 * bind method. It builds an instance only once all eleven sections are found; the first absent ID
 * ends the lookup with a NullPointerException that names it. Every field is final, so the
 * references never change after construction.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class SimpleLayoutGallerySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SimpleLayoutGallerySettingBoolBinding bool;

  @NonNull
  public final SimpleLayoutGallerySettingCameraInfoBinding cameraInfo;

  @NonNull
  public final SimpleLayoutGallerySettingCropPictureNameBinding cropPictureName;

  @NonNull
  public final SimpleLayoutGallerySettingListOrientationBinding listOrientation;

  @NonNull
  public final SimpleLayoutGallerySettingPictureOutPathBinding pictureOutPath;

  @NonNull
  public final SimpleLayoutGallerySettingScanSortTypeBinding scanSortType;

  @NonNull
  public final SimpleLayoutGallerySettingSdAndAllNameBinding sdAndAllName;

  @NonNull
  public final SimpleLayoutGallerySettingSelectDataBinding selectData;

  @NonNull
  public final SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding selectMaxAndSpanCount;

  @NonNull
  public final SimpleLayoutGallerySettingSelectRadioViewBinding selectRadioView;

  @NonNull
  public final SimpleLayoutGallerySettingTakePictureNameBinding takePictureName;

  /**
   * Private, so bind is the only way to get an instance; the references are stored as given,
   * because bind has already resolved every one of them.
   */
  private SimpleLayoutGallerySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SimpleLayoutGallerySettingBoolBinding bool,
      @NonNull SimpleLayoutGallerySettingCameraInfoBinding cameraInfo,
      @NonNull SimpleLayoutGallerySettingCropPictureNameBinding cropPictureName,
      @NonNull SimpleLayoutGallerySettingListOrientationBinding listOrientation,
      @NonNull SimpleLayoutGallerySettingPictureOutPathBinding pictureOutPath,
      @NonNull SimpleLayoutGallerySettingScanSortTypeBinding scanSortType,
      @NonNull SimpleLayoutGallerySettingSdAndAllNameBinding sdAndAllName,
      @NonNull SimpleLayoutGallerySettingSelectDataBinding selectData,
      @NonNull SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding selectMaxAndSpanCount,
      @NonNull SimpleLayoutGallerySettingSelectRadioViewBinding selectRadioView,
      @NonNull SimpleLayoutGallerySettingTakePictureNameBinding takePictureName) {
    this.rootView = rootView;
    this.bool = bool;
    this.cameraInfo = cameraInfo;
    this.cropPictureName = cropPictureName;
    this.listOrientation = listOrientation;
    this.pictureOutPath = pictureOutPath;
    this.scanSortType = scanSortType;
    this.sdAndAllName = sdAndAllName;
    this.selectData = selectData;
    this.selectMaxAndSpanCount = selectMaxAndSpanCount;
    this.selectRadioView = selectRadioView;
    this.takePictureName = takePictureName;
  }

  /**
   * Returns the exact root view that bind received, typed as NestedScrollView rather than plain
   * View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static SimpleLayoutGallerySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout root rather than the
    // parent. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.e0, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new layout, which is the view
    // bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the sections in declaration order; one missing section stops the whole bind, so a
   * partly filled binding is never returned.
   */
  @NonNull
  public static SimpleLayoutGallerySettingBinding bind(@NonNull View rootView) {
    // Shared by every lookup, so after a break it still holds the ID that was just searched for
    // and came back null.
    int id;
    // The labeled block is the single failure exit: each break skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.L1;
      // findChildViewById returns null when no view with this ID is found under rootView, and that
      // null is the failure this method checks for.
      View bool = ViewBindings.findChildViewById(rootView, id);
      if (bool == null) {
        break missingId;
      }
      // The section's own bind resolves its inner views. If one of those is missing, that method's
      // NullPointerException propagates out of here and names the inner ID.
      SimpleLayoutGallerySettingBoolBinding binding_bool = SimpleLayoutGallerySettingBoolBinding.bind(bool);

      id = R.id.M1;
      View cameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (cameraInfo == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingCameraInfoBinding binding_cameraInfo = SimpleLayoutGallerySettingCameraInfoBinding.bind(cameraInfo);

      id = R.id.N1;
      View cropPictureName = ViewBindings.findChildViewById(rootView, id);
      if (cropPictureName == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingCropPictureNameBinding binding_cropPictureName = SimpleLayoutGallerySettingCropPictureNameBinding.bind(cropPictureName);

      id = R.id.R1;
      View listOrientation = ViewBindings.findChildViewById(rootView, id);
      if (listOrientation == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingListOrientationBinding binding_listOrientation = SimpleLayoutGallerySettingListOrientationBinding.bind(listOrientation);

      id = R.id.S1;
      View pictureOutPath = ViewBindings.findChildViewById(rootView, id);
      if (pictureOutPath == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingPictureOutPathBinding binding_pictureOutPath = SimpleLayoutGallerySettingPictureOutPathBinding.bind(pictureOutPath);

      id = R.id.U1;
      View scanSortType = ViewBindings.findChildViewById(rootView, id);
      if (scanSortType == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingScanSortTypeBinding binding_scanSortType = SimpleLayoutGallerySettingScanSortTypeBinding.bind(scanSortType);

      id = R.id.V1;
      View sdAndAllName = ViewBindings.findChildViewById(rootView, id);
      if (sdAndAllName == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingSdAndAllNameBinding binding_sdAndAllName = SimpleLayoutGallerySettingSdAndAllNameBinding.bind(sdAndAllName);

      id = R.id.W1;
      View selectData = ViewBindings.findChildViewById(rootView, id);
      if (selectData == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingSelectDataBinding binding_selectData = SimpleLayoutGallerySettingSelectDataBinding.bind(selectData);

      id = R.id.X1;
      View selectMaxAndSpanCount = ViewBindings.findChildViewById(rootView, id);
      if (selectMaxAndSpanCount == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding binding_selectMaxAndSpanCount = SimpleLayoutGallerySettingSelectMaxAndSpanCountBinding.bind(selectMaxAndSpanCount);

      id = R.id.Y1;
      View selectRadioView = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioView == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingSelectRadioViewBinding binding_selectRadioView = SimpleLayoutGallerySettingSelectRadioViewBinding.bind(selectRadioView);

      id = R.id.Z1;
      View takePictureName = ViewBindings.findChildViewById(rootView, id);
      if (takePictureName == null) {
        break missingId;
      }
      SimpleLayoutGallerySettingTakePictureNameBinding binding_takePictureName = SimpleLayoutGallerySettingTakePictureNameBinding.bind(takePictureName);

      // The cast runs only after every lookup has succeeded; a root of any other type throws
      // ClassCastException here instead of a NullPointerException.
      return new SimpleLayoutGallerySettingBinding((NestedScrollView) rootView, binding_bool,
          binding_cameraInfo, binding_cropPictureName, binding_listOrientation,
          binding_pictureOutPath, binding_scanSortType, binding_sdAndAllName, binding_selectData,
          binding_selectMaxAndSpanCount, binding_selectRadioView, binding_takePictureName);
    }
    // Example: if the first lookup succeeds and the second returns null, id still equals R.id.M1,
    // so the message names that resource in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
