/*
 * Converts a successful collect-inputs result from the jackrabbit client models into the terminal
 * SDK's external result models. transform walks the result list once, matches each entry on its
 * concrete type and copies the skipped flag and the type-specific value into the matching external
 * class, passing every toggle list through transformToggles. Nothing is kept between calls, so one
 * instance can be reused. Neither when has an else branch, so each compiles only while its
 * branches cover every case of its input type, and a new result or toggle kind must get a branch
 * here.
 */
package com.stripe.jvmcore.forms.transform

import com.stripe.kmpcore.jackrabbitclient.models.EmailResult as KmpEmailResult
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResultSuccess
import com.stripe.kmpcore.jackrabbitclient.models.NumericResult as KmpNumericResult
import com.stripe.kmpcore.jackrabbitclient.models.PhoneResult as KmpPhoneResult
import com.stripe.kmpcore.jackrabbitclient.models.SelectionResult as KmpSelectionResult
import com.stripe.kmpcore.jackrabbitclient.models.SignatureResult as KmpSignatureResult
import com.stripe.kmpcore.jackrabbitclient.models.TextResult as KmpTextResult
import com.stripe.kmpcore.jackrabbitclient.models.ToggleResult as KmpToggleResult
import com.stripe.stripeterminal.external.models.CollectInputsResult
import com.stripe.stripeterminal.external.models.EmailResult
import com.stripe.stripeterminal.external.models.NumericResult
import com.stripe.stripeterminal.external.models.PhoneResult
import com.stripe.stripeterminal.external.models.SelectionResult
import com.stripe.stripeterminal.external.models.SignatureResult
import com.stripe.stripeterminal.external.models.TextResult
import com.stripe.stripeterminal.external.models.ToggleResult

class CollectInputsKmpModelTransformer {
    /**
     * Output keeps the order and length of results, so a list of [email, text] becomes
     * [EmailResult, TextResult] and an empty list gives an empty list. Selection results carry
     * both selection and selectionId, while every other kind carries one value field.
     */
    fun transform(
        kmpCollectInputsResultSuccess: KmpCollectInputsResultSuccess
    ): List<CollectInputsResult> =
        kmpCollectInputsResultSuccess.results.map { kmpResult ->
            when (kmpResult) {
                is KmpEmailResult -> EmailResult(
                    skipped = kmpResult.skipped,
                    email = kmpResult.email,
                    toggles = transformToggles(kmpResult.toggles),
                )
                is KmpNumericResult -> NumericResult(
                    skipped = kmpResult.skipped,
                    numericString = kmpResult.numericString,
                    toggles = transformToggles(kmpResult.toggles),
                )
                is KmpPhoneResult -> PhoneResult(
                    skipped = kmpResult.skipped,
                    phone = kmpResult.phone,
                    toggles = transformToggles(kmpResult.toggles),
                )
                is KmpSelectionResult -> SelectionResult(
                    skipped = kmpResult.skipped,
                    selection = kmpResult.selection,
                    selectionId = kmpResult.selectionId,
                    toggles = transformToggles(kmpResult.toggles),
                )
                is KmpSignatureResult -> SignatureResult(
                    skipped = kmpResult.skipped,
                    signatureSvg = kmpResult.signatureSvg,
                    toggles = transformToggles(kmpResult.toggles),
                )
                is KmpTextResult -> TextResult(
                    skipped = kmpResult.skipped,
                    text = kmpResult.text,
                    toggles = transformToggles(kmpResult.toggles),
                )
            }
        }

    /**
     * Maps each toggle one-to-one by name, keeping order and size, so [ENABLED, SKIPPED] becomes
     * [ToggleResult.ENABLED, ToggleResult.SKIPPED].
     */
    private fun transformToggles(kmpToggles: List<KmpToggleResult>): List<ToggleResult> =
        kmpToggles.map { kmpToggle ->
            when (kmpToggle) {
                KmpToggleResult.ENABLED -> ToggleResult.ENABLED
                KmpToggleResult.DISABLED -> ToggleResult.DISABLED
                KmpToggleResult.SKIPPED -> ToggleResult.SKIPPED
            }
        }
}
