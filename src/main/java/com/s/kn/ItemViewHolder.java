/*
 * Binds one payment-method row from an item. It tints the image container when a colour is
 * supplied, sets the icon and title, shows or hides the description, and routes select-button taps
 * to the row's root view. Because those taps call performClick on the root, a single listener on
 * the root handles both the row and its button.
 */
package com.s.kn;

import android.content.res.ColorStateList;
import android.view.View;

import com.melnonex.ui.StringLabel;
import com.sdk.binding.PaymentMethodItemBinding;

final class ItemViewHolder extends BaseViewHolder {
    private final PaymentMethodItemBinding binding;

    public ItemViewHolder(PaymentMethodItemBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final void bindItem(PaymentMethodItem item) {
        ColorStateList backgroundColor = item.getBackgroundColor(this.binding.getRootLayout().getContext());
        // A null colour skips both the tint and the hex content description, so values from an
        // earlier bind of this holder remain.
        if (backgroundColor != null) {
            this.binding.imageContainer.setBackgroundTintList(backgroundColor);
            this.binding.imageContainer.setContentDescription(ColorUtilsKt.colorToHex(backgroundColor));
        }
        this.binding.paymentMethodImage.setImageIcon(item.getIcon(this.binding.getRootLayout().getContext()));
        this.binding.paymentMethodName.setText(item.getTitle().getLabel(this.binding.getRootLayout().getContext()));
        StringLabel description = item.getDescriptionAsset();
        // The description is shown when the item has an asset. With no asset, the view is hidden.
        if (description != null) {
            this.binding.description.setVisibility(0);
            this.binding.description.setText(description.getLabel(this.binding.getRootLayout().getContext()));
        } else {
            this.binding.description.setVisibility(View.GONE);
        }
        // Each bind installs a new listener, which replaces the previous one on the button.
        this.binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ItemViewHolder.onItemClick(ItemViewHolder.this, view);
            }
        });
    }

    // Forwards the click to the item's root view.
    private static final void onItemClick(ItemViewHolder holder, View view) {
        holder.binding.getRootLayout().performClick();
    }
}
