package com.s.kn;

import android.content.res.ColorStateList;
import android.view.View;

import com.app.screen.PaymentItemBinding;
import com.app.ui.TextAsset;

/**
 * Binds one payment row. Clicks on the inner click area are passed on to the row's root view.
 */
final class ItemViewHolder extends BaseViewHolder {
    private final PaymentItemBinding binding;

    public ItemViewHolder(PaymentItemBinding binding) {
        super(binding.getRootLayout(), null);
        this.binding = binding;
    }

    public final void bindItem(PaymentItem item) {
        ColorStateList backgroundColor = item.getBackgroundColor(this.binding.getRootLayout().getContext());
        // A null color leaves the container's tint and description unchanged.
        if (backgroundColor != null) {
            this.binding.imageContainer.setBackgroundTintList(backgroundColor);
            this.binding.imageContainer.setContentDescription(ColorDescriber.describe(backgroundColor));
        }
        this.binding.icon.setImageIcon(item.getIcon(this.binding.getRootLayout().getContext()));
        this.binding.title.setText(item.getTitle().resolve(this.binding.getRootLayout().getContext()));
        TextAsset description = item.getDescriptionAsset();
        // This method only ever shows the description. With no asset, the view's visibility is
        // left as it was.
        if (description != null) {
            this.binding.description.setVisibility(0);
            this.binding.description.setText(description.resolve(this.binding.getRootLayout().getContext()));
        }
        this.binding.clickArea.setOnClickListener(new View.OnClickListener() {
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
