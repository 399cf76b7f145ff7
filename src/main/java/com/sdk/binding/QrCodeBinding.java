/*
 * Binds the QR code screen: an amount header, an edit-tip button, an included cancel button, a
 * details block, and the QR card with its content layout, label, icon, image and scan prompt. bind
 * looks up ten children by id in a fixed order and wraps the include in a CancelButtonBinding. It
 * builds the binding only when every child is found and otherwise throws naming the first missing
 * id. getRoot returns the ConstraintLayout root.
 */
package com.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.LabelView;
import com.s.kk.PrimaryButton;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class QrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LabelView amountHeader;

  @NonNull
  public final PrimaryButton editTipButton;

  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LabelView qrCodeLabel;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final CardView qrCodeLayout;

  @NonNull
  public final ConstraintLayout qrContent;

  @NonNull
  public final LabelView scanPrompt;

  private QrCodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull LabelView amountHeader,
      @NonNull PrimaryButton editTipButton, @NonNull CancelButtonBinding cancelButton,
      @NonNull LinearLayout details, @NonNull LabelView qrCodeLabel,
      @NonNull ImageView qrIcon, @NonNull ImageView qrImage, @NonNull CardView qrCodeLayout,
      @NonNull ConstraintLayout qrContent, @NonNull LabelView scanPrompt) {
    this.rootLayout = rootLayout;
    this.amountHeader = amountHeader;
    this.editTipButton = editTipButton;
    this.cancelButton = cancelButton;
    this.details = details;
    this.qrCodeLabel = qrCodeLabel;
    this.qrIcon = qrIcon;
    this.qrImage = qrImage;
    this.qrCodeLayout = qrCodeLayout;
    this.qrContent = qrContent;
    this.scanPrompt = scanPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static QrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the value left when the block breaks always
    // belongs to the view that was not found. Later views are never searched once an earlier one
    // is missing.
    missingId: {
      id = R.id.amount_header;
      LabelView amountHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.button_edit_tip;
      PrimaryButton editTipButton = ViewBindings.findChildViewById(rootView, id);
      if (editTipButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The include's root must be an ActionButton, because CancelButtonBinding.bind casts it and
      // throws ClassCastException otherwise, which stops binding before details and the QR views
      // are looked up.
      CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.header_qr_code_label;
      LabelView qrCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLabel == null) {
        break missingId;
      }

      id = R.id.image_qr_code_icon;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.image_view_qr_code;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      CardView qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_qr_code_content;
      ConstraintLayout qrContent = ViewBindings.findChildViewById(rootView, id);
      if (qrContent == null) {
        break missingId;
      }

      id = R.id.scan_prompt;
      LabelView scanPrompt = ViewBindings.findChildViewById(rootView, id);
      if (scanPrompt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are present, so a wrong
      // root type is reported only for otherwise complete layouts.
      return new QrCodeBinding((ConstraintLayout) rootView, amountHeader, editTipButton,
          binding_cancelButton, details, qrCodeLabel, qrIcon, qrImage, qrCodeLayout, qrContent,
          scanPrompt);
    }
    // Example: with every view but image_view_qr_code present, id equals R.id.image_view_qr_code
    // here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
