/*
 * Fills a QR payment screen through its binding. It sets up the cancel button and its click, sets
 * the header and scan-prompt text, tints and labels the QR icon from the payment assets, and
 * decodes the QR bytes into a bitmap. It then moves accessibility focus to the QR label. The icon
 * and bitmap steps each sit in their own catch-all block, so an exception in either still leaves
 * the other steps applied.
 */
package com.s.kn;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sdk.binding.QrCodeBinding;
import com.s.km.ViewUtils;
import com.melnonex.ui.StringLabel;
import com.sdk.widget.ActionButton;
import com.stripe.cots.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DashboardBinder {
    public static final void populate(QrCodeBinding binding, StringLabel header, PaymentAssets paymentAssets, byte[] qrCodeImage, boolean isAbortVisible, Function0<Unit> onAbort) {
        ActionButton cancelButton = binding.cancelButton.cancelButton;
        // The back icon and restart-transaction description are set only when the abort action is
        // hidden; otherwise both stay as they were. onAbort is bound in either case.
        if (!isAbortVisible) {
            cancelButton.setIcon(R.drawable.ic_button_back);
            cancelButton.setContentDescription(cancelButton.getContext().getString(R.string.message_restart_transaction));
        }
        ViewUtils.bindClick(cancelButton, true, onAbort);
        binding.amountHeader.setText(header.getLabel(binding.getRootLayout().getContext()));
        binding.scanPrompt.setText(PaymentLabels.MessageScanToPay.INSTANCE.getLabel(binding.getRootLayout().getContext()));
        ColorStateList tintList = paymentAssets.getColor(binding.getRootLayout().getContext());
        binding.qrIcon.setBackgroundTintList(tintList);
        binding.qrIcon.setContentDescription(ColorUtilsKt.colorToHex(tintList));
        binding.qrCodeLabel.setText(paymentAssets.getLabel(binding.getRootLayout().getContext()));
        try {
            binding.qrIcon.setVisibility(0);
            binding.qrIcon.setImageIcon(paymentAssets.getIcon(binding.getRootLayout().getContext()));
        } catch (Throwable e) {
        }
        try {
            // decodeByteArray returns null for undecodable bytes, which clears the image. A null
            // array throws here and leaves the previous image in place.
            Bitmap image = BitmapFactory.decodeByteArray(qrCodeImage, 0, qrCodeImage.length);
            binding.qrImage.setClipToOutline(true);
            binding.qrImage.setImageBitmap(image);
        } catch (Throwable e) {
        }
        ViewUtils.requestAccessibilityFocus(binding.qrCodeLabel);
    }
}
