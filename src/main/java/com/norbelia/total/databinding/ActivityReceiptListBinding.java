/*
 * Lets callers reach the Toolbar and RecyclerView of the activity_receipt_list layout through
 * final fields. inflate creates the tree without letting the inflater attach it and hands it to
 * bind. bind looks up the toolbar first and the recycler view second, and returns a binding only
 * if both exist. A missing child produces a NullPointerException whose message carries that
 * child's resource name.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;

/**
 * Binds the address list layout: a ConstraintLayout root with a Toolbar and a RecyclerView.
 */
public final class ActivityReceiptListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar receiptListToolbar;

  @NonNull
  public final RecyclerView receiptListRecyclerView;

  private ActivityReceiptListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar receiptListToolbar, @NonNull RecyclerView receiptListRecyclerView) {
    this.rootView = rootView;
    this.receiptListToolbar = receiptListToolbar;
    this.receiptListRecyclerView = receiptListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root comes back detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    // Attaching is done by hand after inflating detached. A null parent with attachToParent true
    // fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction. id then holds whichever lookup failed first,
    // and the toolbar's id is checked before the recycler view's.
    missingId: {
      id = R.id.receipt_list_toolbar;
      Toolbar receiptListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (receiptListToolbar == null) {
        break missingId;
      }

      id = R.id.receipt_list_recycler_view;
      RecyclerView receiptListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receiptListRecyclerView == null) {
        break missingId;
      }

      return new ActivityReceiptListBinding((ConstraintLayout) rootView, receiptListToolbar,
          receiptListRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
