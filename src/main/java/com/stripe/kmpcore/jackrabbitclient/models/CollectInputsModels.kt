package com.stripe.kmpcore.jackrabbitclient.models

/** The forms of a collect inputs call, in the order the reader shows them. */
data class KmpCollectInputsParameters(val inputs: List<Input>)

/** One form: its texts, whether it may be skipped, and the toggles beneath it. */
sealed class Input {
    abstract val title: String
    abstract val description: String?
    abstract val required: Boolean
    abstract val skipButtonText: String?
    abstract val submitButtonText: String?
    abstract val toggles: List<Toggle>
}

data class EmailInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class NumericInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class PhoneInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class SelectionInput(
    override val title: String,
    val selectionButtons: List<SelectionButton>,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class SignatureInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

data class TextInput(
    override val title: String,
    override val description: String? = null,
    override val required: Boolean = false,
    override val skipButtonText: String? = null,
    override val submitButtonText: String? = null,
    override val toggles: List<Toggle> = emptyList(),
) : Input()

/** One button of a selection form; its id, when given, names the choice in the result. */
data class SelectionButton(val text: String, val id: String? = null)

/** A toggle beneath a form, with a title, a description or both. */
data class Toggle(val title: String? = null, val description: String? = null)

/** The reader's answers, one per form, in the order of the forms. */
data class KmpCollectInputsResultSuccess(val results: List<CollectInputsResult>)

// The client's answers are the Terminal's public result models under the names the client uses.
typealias CollectInputsResult = com.stripe.stripeterminal.external.models.CollectInputsResult
typealias EmailResult = com.stripe.stripeterminal.external.models.EmailResult
typealias NumericResult = com.stripe.stripeterminal.external.models.NumericResult
typealias PhoneResult = com.stripe.stripeterminal.external.models.PhoneResult
typealias SelectionResult = com.stripe.stripeterminal.external.models.SelectionResult
typealias SignatureResult = com.stripe.stripeterminal.external.models.SignatureResult
typealias TextResult = com.stripe.stripeterminal.external.models.TextResult
typealias ToggleResult = com.stripe.stripeterminal.external.models.ToggleResult
