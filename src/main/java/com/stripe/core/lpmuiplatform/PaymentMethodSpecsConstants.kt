/*
 * Builds content-provider URIs that share one authority suffix, either for the updater package or
 * for a given package.
 */
package com.stripe.core.lpmuiplatform

import android.net.Uri

private const val URI_TEXT: String =
    ".lpmuiplatform.paymentmethodspecsprovider"

val UPDATER_PAYMENT_METHOD_SPECS_URI: Uri =
    Uri.parse("content://com.stripe.updater$URI_TEXT")

fun getTtpPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.parse("content://$packageName$URI_TEXT")
