/*
 * Looks up the application identifier for a card scheme in a fixed table that is filled once when
 * the class loads. aidFor returns null for any scheme other than the three listed.
 */
package com.s.mapping;

import com.s.scheme.CardScheme;
import com.stripe.hardware.emv.ApplicationId;

import java.util.EnumMap;

public final class SchemeAids {
    private static EnumMap<CardScheme, ApplicationId> aidByScheme = new EnumMap<>(CardScheme.class);

    static {
        aidByScheme.put(CardScheme.MASTERCARD, new ApplicationId("A0000000041010"));
        aidByScheme.put(CardScheme.MAESTRO, new ApplicationId("A0000000043060"));
        aidByScheme.put(CardScheme.US_MAESTRO, new ApplicationId("A0000000042203"));
    }

    public static ApplicationId aidFor(CardScheme scheme) {
        return aidByScheme.get(scheme);
    }
}
