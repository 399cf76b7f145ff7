/*
 * Holds a section-header row binding and sets its text from the header item's label, resolved with
 * the row's context.
 */
package com.s.kn;

import com.sdk.binding.SectionHeaderBinding;

final class SectionHeaderViewHolder extends BaseViewHolder {
    private final SectionHeaderBinding binding;

    public SectionHeaderViewHolder(SectionHeaderBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final void bindItem(PaymentMethodSectionHeaderItem item) {
        this.binding.headerContent.setText(item.getText().getLabel(this.binding.getRootLayout().getContext()));
    }
}
