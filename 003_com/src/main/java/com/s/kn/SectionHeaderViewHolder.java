package com.s.kn;

import com.app.screen.SectionHeaderBinding;

/**
 * Binds a section header row, resolving the label with the row's own context.
 */
final class SectionHeaderViewHolder extends BaseViewHolder {
    private final SectionHeaderBinding binding;

    public SectionHeaderViewHolder(SectionHeaderBinding binding) {
        super(binding.getRootLayout(), null);
        this.binding = binding;
    }

    public final void bindItem(SectionHeaderItem item) {
        this.binding.headerText.setText(item.getLabel().resolve(this.binding.getRootLayout().getContext()));
    }
}
