/*
 * Binds the option selection screen: an amount label and a header inside a header container, a
 * selection list, and an included cancel button. bind looks up five children by id in a fixed
 * order and wraps the included button in its own CancelButtonBinding. It throws naming the first
 * id it cannot find, and getRoot returns the FrameLayout root.
 */
package com.sdk.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.selection.SelectionListView;
import com.sdk.widget.LabelView;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class OptionSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LabelView amount;

  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final LabelView header;

  @NonNull
  public final LinearLayout headerAmountContainer;

  @NonNull
  public final SelectionListView selections;

  private OptionSelectionBinding(@NonNull FrameLayout rootLayout, @NonNull LabelView amount,
      @NonNull CancelButtonBinding cancelButton, @NonNull LabelView header,
      @NonNull LinearLayout headerAmountContainer, @NonNull SelectionListView selections) {
    this.rootLayout = rootLayout;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.header = header;
    this.headerAmountContainer = headerAmountContainer;
    this.selections = selections;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static OptionSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      LabelView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The include's root is handed to CancelButtonBinding.bind, which casts it to ActionButton,
      // so a different root type throws ClassCastException before the remaining lookups run.
      CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

      id = R.id.header;
      LabelView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_amount_container;
      LinearLayout headerAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerAmountContainer == null) {
        break missingId;
      }

      id = R.id.selections;
      SelectionListView selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a wrong root type
      // fails here rather than during the lookups.
      return new OptionSelectionBinding((FrameLayout) rootView, amount, binding_cancelButton, header,
          headerAmountContainer, selections);
    }
    // Example: if R.id.header is missing, id still holds that value when the block is left, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }
}
