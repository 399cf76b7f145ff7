/*
 * Populates the pay-with screen. It flattens the section map into one item list and drops the
 * header keys. It then sets up the cancel button, installs an adapter built from the items and the
 * selection callback, and moves accessibility focus to the header.
 */
package com.s.kn;

import com.sdk.binding.PayWithBinding;
import com.s.km.ViewUtils;
import com.sdk.widget.ActionButton;
import com.stripe.cots.R;
import com.stripe.stripeterminal.external.models.PaymentMethodType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodsBinder {
    public static final void populate(PayWithBinding binding, Map<PaymentMethodSectionHeaderItem, ? extends List<? extends PaymentMethodItem>> itemMap, boolean shouldShowBackButton, Function0<Unit> onBackButtonPressed, Function1<? super PaymentMethodType, Unit> callback) {
        List flatItems = new ArrayList();
        // Sections are appended in the map's iteration order, and each section's items stay
        // together. Two sections of 2 and 3 items give a 5-item list with no header entries.
        for (Map.Entry entry : itemMap.entrySet()) {
            CollectionsKt.addAll(flatItems, (List) entry.getValue());
        }
        List items = CollectionsKt.toList(flatItems);
        ActionButton cancelButton = binding.cancelButton.cancelButton;
        // The back icon is set only when the flag is true. The click handler is bound in both
        // cases.
        if (shouldShowBackButton) {
            cancelButton.setIcon(R.drawable.ic_button_back);
            cancelButton.setContentDescription(cancelButton.getContext().getString(R.string.message_return_to_collect_payment_screen));
        }
        ViewUtils.bindClick(cancelButton, true, onBackButtonPressed);
        binding.paymentMethodsList.setAdapter(new PaymentMethodAdapter(items, callback));
        ViewUtils.requestAccessibilityFocus(binding.headerPayWith);
    }
}
