package com.sdk.json;

import static org.junit.Assert.assertEquals;

import com.s.money.Amount;
import com.sdk.serialization.JsonSerializer;
import java.math.BigDecimal;
import java.util.Currency;
import org.junit.Test;

public class ValueAdapterTest {
    /** The kernel's JSON shows an amount as its six-byte BCD text, as the other byte-coded values. */
    @Test
    public void amountIsWrittenAsItsBcdText() {
        Amount amount = new Amount(new BigDecimal("12.34"), Currency.getInstance("EUR"));
        assertEquals("\"" + amount + "\"", JsonSerializer.toJson(amount));
        assertEquals("000000001234", amount.toString());
    }
}
