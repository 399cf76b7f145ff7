package com.s.kn;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.screen.QrCodeBinding;
import com.s.km.ViewUtils;
import com.app.widget.IconButton;
import com.app.widget.NavigationButton;
import com.stripe.cots.R;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import texts.CommonText;
import texts.TextResource;

public final class DashboardBinder {
    /**
     * Fills the QR payment screen. The icon and QR steps are each wrapped so that a failure in
     * either is swallowed and the remaining views still bind.
     */
    public static final void populate(QrCodeBinding binding, TextResource header, PaymentAssets paymentAssets, byte[] qrCodeImage, boolean isAbortVisible, Function0<Unit> onAbort) {
        NavigationButton terminal = binding.header.navigationButton;
        // The layout's icon is swapped for back only when abort is hidden. The button is bound to
        // onAbort either way.
        if (!isAbortVisible) {
            terminal.setIcon(R.drawable.ic_button_back);
            terminal.setContentDescription(terminal.getContext().getString(R.string.message_restart_transaction));
        }
        ViewUtils.bindButton((IconButton) terminal, true, onAbort);
        binding.titleText.setText(header.resolve(binding.getRootLayout().getContext()));
        binding.subtitleText.setText(CommonText.SUBTITLE.resolve(binding.getRootLayout().getContext()));
        ColorStateList tintList = paymentAssets.getBackgroundColor(binding.getRootLayout().getContext());
        binding.iconContainer.setBackgroundTintList(tintList);
        binding.iconContainer.setContentDescription(ColorDescriber.describe(tintList));
        binding.paymentMethodName.setText(paymentAssets.getName(binding.getRootLayout().getContext()));
        try {
            Result.Companion companion = Result.Companion;
            // The view is made visible before the icon loads, so it stays shown even if getIcon
            // throws.
            binding.qrIcon.setVisibility(0);
            binding.qrIcon.setImageIcon(paymentAssets.getIcon(binding.getRootLayout().getContext()));
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Result.constructor_impl(ResultKt.createFailure(e));
        }
        try {
            Result.Companion companion = Result.Companion;
            // A null array throws here and is caught. Bytes that cannot be decoded give a null
            // bitmap, which clears the image.
            Bitmap image = BitmapFactory.decodeByteArray(qrCodeImage, 0, qrCodeImage.length);
            binding.qrImage.setClipToOutline(true);
            binding.qrImage.setImageBitmap(image);
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Result.constructor_impl(ResultKt.createFailure(e));
        }
        // Focus moves last, and still happens when either block above failed.
        ViewUtils.focusView(binding.paymentMethodName);
    }
}
