/*
 * Gives typed access to the views of the add-consignee layout: a toolbar, three edit fields, a
 * text view, a checkbox and a round text view. inflate creates the layout and hands its root to
 * bind, which looks up each id in turn and builds the binding only when all seven are found.
 * Otherwise it throws with the missing id's name.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

/**
 * Binds the address form: name, phone, region, detail, the default flag and the save button.
 */
public final class ActivityAddConsigneeBinding implements ViewBinding {
  /**
   * Final non-null fields, set once by the private constructor after bind has found every view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbAAC;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundTextView roundTextView;

  private ActivityAddConsigneeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tbAAC,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText, @NonNull TextView textTwo,
      @NonNull EditText firstEditText, @NonNull CheckBox checkBox,
      @NonNull RoundTextView roundTextView) {
    this.rootView = rootView;
    this.tbAAC = tbAAC;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.textTwo = textTwo;
    this.firstEditText = firstEditText;
    this.checkBox = checkBox;
    this.roundTextView = roundTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the caller attaches the root later.
   */
  @NonNull
  public static ActivityAddConsigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConsigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so the inflater only borrows parent for layout params; the root is added
    // below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_consignee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConsigneeBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id at the first missing view. For
    // example, with no checkBox, firstEditText and the views before it are found and the message
    // names checkBox.
    missingId: {
      id = R.id.tbAAC;
      Toolbar tbAAC = ViewBindings.findChildViewById(rootView, id);
      if (tbAAC == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.thirdEditText;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.firstEditText;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.roundTextView;
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddConsigneeBinding((LinearLayout) rootView, tbAAC, secondEditText,
          thirdEditText, textTwo, firstEditText, checkBox, roundTextView);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
