package com.stripe.hardware.displaycart

import com.stripe.currency.Amount

data class DisplayCartModel(val lineItems: List<LineItem>, val tax: Amount?, val total: Amount) {
    data class LineItem(val description: String, val quantity: Int, val amount: Amount)
}
