/*
 * Wraps the inflated activity_market_other_app layout and holds direct references to its refresh
 * layout, recycler view, hint text and a nested toolbar binding. Callers either call inflate,
 * which inflates the layout and hands the result to bind, or call bind on a view they already
 * inflated; both paths end in the private constructor. Every lookup in bind must succeed,
 * otherwise no binding is created and an exception names the ID that was not found.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMarketOtherAppBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast there to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final SmartRefreshLayout marketRefreshLayout;

  public final RecyclerView marketRecyclerView;

  /**
   * Holds a nested binding built from the included toolbar view rather than the view itself, so
   * its inner views are reached through this object.
   */
  public final AgToolbarBinding marketToolbar;

  public final TextView marketHintText;

  private ActivityMarketOtherAppBinding(LinearLayout rootView,
      SmartRefreshLayout marketRefreshLayout, RecyclerView marketRecyclerView,
      AgToolbarBinding marketToolbar, TextView marketHintText) {
    this.rootView = rootView;
    this.marketRefreshLayout = marketRefreshLayout;
    this.marketRecyclerView = marketRecyclerView;
    this.marketToolbar = marketToolbar;
    this.marketHintText = marketHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without attaching;
    // the attach is done by hand below. This way bind always receives the inflated layout root and
    // not parent. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketOtherAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, so the code after the block can report it. When several views are absent, only
    // the first one in this order is named.
    missingId: {
      id = R.id.market_refresh_layout;
      SmartRefreshLayout marketRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketRefreshLayout == null) {
        break missingId;
      }

      id = R.id.market_recycler_view;
      RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerView == null) {
        break missingId;
      }

      id = R.id.market_toolbar;
      View marketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (marketToolbar == null) {
        break missingId;
      }
      // The toolbar's own lookups run here, before market_hint_text is checked.
      AgToolbarBinding bindingMarketToolbar = AgToolbarBinding.bind(marketToolbar);

      id = R.id.market_hint_text;
      TextView marketHintText = ViewBindings.findChildViewById(rootView, id);
      if (marketHintText == null) {
        break missingId;
      }

      return new ActivityMarketOtherAppBinding((LinearLayout) rootView, marketRefreshLayout,
          marketRecyclerView, bindingMarketToolbar, marketHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
