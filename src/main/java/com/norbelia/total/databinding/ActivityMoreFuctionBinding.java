/*
 * Wraps the inflated activity_more_fuction layout and keeps references to a toolbar, a FrameLayout
 * container and three LinearLayouts. inflate inflates the layout and delegates to bind. bind looks
 * up all five views beneath the root in a fixed order and passes them to the private constructor.
 * If any lookup returns null, bind throws rather than returning a partly filled binding.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

public final class ActivityMoreFuctionBinding implements ViewBinding {
  /**
   * Same object that bind received. The cast in bind requires the layout root to be a
   * LinearLayout, otherwise a ClassCastException is thrown there.
   */
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final FrameLayout moreFunctionContainer;

  public final LinearLayout moreFirstLayout;

  public final LinearLayout moreSecondLayout;

  public final LinearLayout moreThirdLayout;

  private ActivityMoreFuctionBinding(LinearLayout rootView, Toolbar toolbar,
      FrameLayout moreFunctionContainer, LinearLayout moreFirstLayout,
      LinearLayout moreSecondLayout, LinearLayout moreThirdLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.moreFunctionContainer = moreFunctionContainer;
    this.moreFirstLayout = moreFirstLayout;
    this.moreSecondLayout = moreSecondLayout;
    this.moreThirdLayout = moreThirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root has no parent, and no parent
    // supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_fuction, parent, false);
    // addView runs only when requested. With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFuctionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. Breaking out of this block leaves it pointing at the
    // view that was not found, and getResourceName below turns it into the name shown in the
    // exception message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.more_function_container;
      FrameLayout moreFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreFunctionContainer == null) {
        break missingId;
      }

      id = R.id.more_first_layout;
      LinearLayout moreFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreFirstLayout == null) {
        break missingId;
      }

      id = R.id.more_second_layout;
      LinearLayout moreSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreSecondLayout == null) {
        break missingId;
      }

      id = R.id.more_third_layout;
      LinearLayout moreThirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreThirdLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. Arguments follow the same order as the
      // lookups and the constructor's parameters.
      return new ActivityMoreFuctionBinding((LinearLayout) rootView, toolbar, moreFunctionContainer,
          moreFirstLayout, moreSecondLayout, moreThirdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
