/*
 * Binds the pay-with screen: an included cancel button, a header label, a content layout and a
 * RecyclerView of payment methods. bind finds the children in declaration order and wraps the
 * include in a CancelButtonBinding. The first missing id ends the search and is reported by name
 * in a NullPointerException. getRoot returns the ConstraintLayout passed to bind.
 */
package com.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.LabelView;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class PayWithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final LabelView headerPayWith;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView paymentMethodsList;

  private PayWithBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CancelButtonBinding cancelButton, @NonNull LabelView headerPayWith,
      @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView paymentMethodsList) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.headerPayWith = headerPayWith;
    this.layoutContent = layoutContent;
    this.paymentMethodsList = paymentMethodsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static PayWithBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // CancelButtonBinding.bind casts the included view to ActionButton, so the include's root
      // must be that widget or binding fails here with ClassCastException.
      CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

      id = R.id.header_pay_with;
      LabelView headerPayWith = ViewBindings.findChildViewById(rootView, id);
      if (headerPayWith == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_payment_methods;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once all four children are found.
      return new PayWithBinding((ConstraintLayout) rootView, binding_cancelButton, headerPayWith,
          layoutContent, paymentMethodsList);
    }
    // id holds whichever lookup failed last, for example R.id.layout_content when the content
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
