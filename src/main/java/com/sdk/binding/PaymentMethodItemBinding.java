/*
 * Inflates or binds one payment-method row: a description and a name label, a select button, an
 * image inside a container, and a divider. inflate creates the row's view and then delegates to
 * bind, which finds the six children by id in a fixed order. Any missing child ends binding with a
 * NullPointerException naming that id. The LinearLayout root is kept for getRoot.
 */
package com.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.ActionButton;
import com.s.kk.DividerView;
import com.sdk.widget.LabelView;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LabelView description;

  @NonNull
  public final ActionButton selectButton;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LabelView paymentMethodName;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final DividerView divider;

  private PaymentMethodItemBinding(@NonNull LinearLayout rootLayout, @NonNull LabelView description,
      @NonNull ActionButton selectButton, @NonNull FrameLayout imageContainer,
      @NonNull LabelView paymentMethodName, @NonNull ImageView paymentMethodImage,
      @NonNull DividerView divider) {
    this.rootLayout = rootLayout;
    this.description = description;
    this.selectButton = selectButton;
    this.imageContainer = imageContainer;
    this.paymentMethodName = paymentMethodName;
    this.paymentMethodImage = paymentMethodImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The root is then
    // added by hand only when attachToParent is true, so parent may be null only when that flag is
    // false, since addView on a null parent throws.
    View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the row is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if button_select is absent, description has
    // been found, id equals R.id.button_select, and the code after the block reports that name.
    missingId: {
      id = R.id.body_payment_method_description;
      LabelView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.button_select;
      ActionButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.header_payment_method_name;
      LabelView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      id = R.id.image_payment_method;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.stripe_terminal_divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a row layout with a different root type fails
      // with ClassCastException only after all children are found.
      return new PaymentMethodItemBinding((LinearLayout) rootView, description, selectButton,
          imageContainer, paymentMethodName, paymentMethodImage, divider);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }
}
