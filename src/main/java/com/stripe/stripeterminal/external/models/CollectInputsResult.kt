package com.stripe.stripeterminal.external.models

/**
 * What the customer entered in one form of a collect-inputs request.
 */
sealed class CollectInputsResult {
    abstract val skipped: Boolean
    abstract val toggles: List<ToggleResult>
}

data class EmailResult(
    override val skipped: Boolean,
    val email: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsResult()

data class NumericResult(
    override val skipped: Boolean,
    val numericString: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsResult()

data class PhoneResult(
    override val skipped: Boolean,
    val phone: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsResult()

data class SelectionResult(
    override val skipped: Boolean,
    val selection: String?,
    val selectionId: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsResult()

data class SignatureResult(
    override val skipped: Boolean,
    val signatureSvg: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsResult()

data class TextResult(
    override val skipped: Boolean,
    val text: String?,
    override val toggles: List<ToggleResult>,
) : CollectInputsResult()

/** The state of a form's toggle when it was submitted. */
enum class ToggleResult { ENABLED, DISABLED, SKIPPED }
