/*
 * Checks a collect-inputs parameter set and returns either a success object or the first
 * invalid-parameter result, which carries an error code and a message. validateKmpParameters
 * checks the form count first. It then walks the forms in order, running the text checks, the
 * toggle checks and, for selection forms only, the button checks. Every check returns from the
 * outer function at the first failure, so later forms are never examined once one fails. All
 * length limits count code points through characterCount, so a surrogate pair counts as one
 * character.
 */
package com.stripe.forms.validation

import com.stripe.kmpcore.jackrabbitclient.models.EmailInput
import com.stripe.kmpcore.jackrabbitclient.models.Input
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.NumericInput
import com.stripe.kmpcore.jackrabbitclient.models.PhoneInput
import com.stripe.kmpcore.jackrabbitclient.models.SelectionButton
import com.stripe.kmpcore.jackrabbitclient.models.SelectionInput
import com.stripe.kmpcore.jackrabbitclient.models.SignatureInput
import com.stripe.kmpcore.jackrabbitclient.models.TextInput
import com.stripe.kmpcore.jackrabbitclient.models.Toggle

/**
 * Holds no mutable state, only the constant limits in the companion object, so one instance can
 * validate any number of parameter sets.
 */
class DefaultCollectInputsSdkParametersValidator : CollectInputsSdkParametersValidator {
    /**
     * Returns CollectInputsParametersSuccessfulValidation only when every form passes every check;
     * otherwise it returns the first failure met, in form order and then in check order within a
     * form.
     */
    override fun validateKmpParameters(
        kmpCollectInputsParameters: KmpCollectInputsParameters,
    ): CollectInputsParametersValidationResult {
        // Each element of inputs is one form, and its list position is the index reported in
        // failure messages.
        val forms = kmpCollectInputsParameters.inputs

        // The number of screens must be between 1 and 5 inclusive
        if (forms.isEmpty()) {
            return CollectInputsParametersInvalidParameter(
                ExpectedAtLeastOneForm,
                "Expected at least one form."
            )
        }
        // Five forms pass and six fail; the empty case was already rejected above, so the accepted
        // sizes are 1 through 5.
        if (forms.size > 5) {
            return CollectInputsParametersInvalidParameter(
                ExpectedAtMostFiveForms,
                "Expected at most five forms."
            )
        }

        // The return statements inside this lambda are non-local, so they leave
        // validateKmpParameters directly instead of only skipping to the next form.
        forms.forEachIndexed { index, form ->
            // Submit button text must be at most 30 characters if provided
            // Skip button text must be at most 14 characters if provided, and only provided when required is false
            // Input title must be present and at most 40 characters
            val customTextValidationResult = validateCustomText(form, index)
            if (customTextValidationResult is CollectInputsParametersInvalidParameter) {
                return customTextValidationResult
            }

            // Toggle title and description must fall in one of the following ranges:
            // 1. one or the other must be present and at most 50 characters
            // 2. both must be present, with the title at most 25 characters and the description at most 25 characters
            val areTogglesValidResult = validateKmpToggles(form.toggles, index)
            if (areTogglesValidResult is CollectInputsParametersInvalidParameter) {
                return areTogglesValidResult
            }

            // One or more buttons must be provided
            // A maximum of four buttons can be provided
            // Each button must have a unique ID if one is provided
            if (form is SelectionInput) {
                // Only forms that are SelectionInput carry selectionButtons, so other input types
                // skip the button count and ID checks entirely.
                val areSelectionFormButtonsUniqueResult = areKmpSelectionButtonsValid(form.selectionButtons, index)
                if (areSelectionFormButtonsUniqueResult is CollectInputsParametersInvalidParameter) {
                    return areSelectionFormButtonsUniqueResult
                }
            }
        }
        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * Checks run in the order count, then maximum, then unique IDs, so an empty or oversized list
     * is reported before any duplicate ID.
     */
    private fun areKmpSelectionButtonsValid(
        choices: List<SelectionButton>,
        index: Int,
    ): CollectInputsParametersValidationResult {
        if (choices.isEmpty()) {
            return CollectInputsParametersInvalidParameter(
                ExpectedAtLeastOneButton,
                generateFailureMessage(index, "Expected at least one selection form button.")
            )
        }

        // Four buttons pass and five fail, which matches the error code name.
        if (choices.size > 4) {
            return CollectInputsParametersInvalidParameter(
                FiveOrMoreButtonsNotSupported,
                generateFailureMessage(index, "Expected at most four selection form buttons.")
            )
        }

        // Buttons without an ID are dropped before counting. For IDs ["a", null, "a"] the map is
        // {a=2} and the check fails, but two buttons with null IDs never conflict.
        val duplicateIds: Map<String?, Int> = choices
            .filter { it.id != null }
            .groupingBy { it.id }
            .eachCount()
        // The return inside forEach leaves the whole function at the first ID whose count exceeds
        // one.
        duplicateIds.forEach { entry -> if (entry.value > 1) {
            return CollectInputsParametersInvalidParameter(
                DuplicateButtonIds,
                generateFailureMessage(index, "ID values for each button must be unique.")
            )
        }}

        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * An empty toggle list passes. Every toggle needs a non-blank title or a non-blank
     * description, and the length limit depends on whether both are present.
     */
    private fun validateKmpToggles(
        toggles: List<Toggle>,
        index: Int,
    ): CollectInputsParametersValidationResult {
        // Up to four toggles are accepted.
        if (toggles.size > 4) {
            return CollectInputsParametersInvalidParameter(
                FiveOrMoreTogglesNotSupported,
                generateFailureMessage(
                    index,
                    "Expected at most four toggles."
                )
            )
        }

        toggles.forEach { toggle ->
            val title = toggle.title
            val description = toggle.description

            // A blank or null value counts as absent here, so a title of spaces is treated the
            // same as no title.
            if (title.isNullOrBlank() || description.isNullOrBlank()) {
                if (title.isNullOrBlank() && description.isNullOrBlank()) {
                    return CollectInputsParametersInvalidParameter(
                        ToggleMissingTitleAndDescription,
                        generateFailureMessage(
                            index,
                            "Missing toggle title and description. Expected at least one to be provided."
                        )
                    )
                } else if (!title.isNullOrBlank()) {
                    // With only a title, the larger 50 limit applies. For example, a 30-character
                    // title with a null description passes here, but the same title paired with
                    // any non-blank description fails the 25 limit below.
                    if (title.characterCount() > TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            ToggleTitleTooLong,
                            generateFailureMessage(
                                index,
                                "The toggle title is too long. Expected a toggle title with a maximum of 50 characters."
                            )
                        )
                    }
                } else {
                    // This branch is reached only when the title is blank and the description is
                    // not, so only the description length is tested against 50.
                    if (description != null && description.characterCount() > TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            ToggleDescriptionTooLong,
                            generateFailureMessage(
                                index,
                                "The toggle description is too long. Expected a toggle description with a maximum of 50 characters."
                            )
                        )
                    }
                }
            } else {
                // Both values are non-blank here, and each is checked separately against 25; the
                // title is checked first, so it is reported when both are too long.
                if (title.characterCount() > TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH) {
                    return CollectInputsParametersInvalidParameter(
                        ToggleTitleTooLong,
                        generateFailureMessage(
                            index,
                            "The toggle title is too long. Expected a toggle title with a maximum of 25 characters when both title and description are provided."
                        )
                    )
                }
                if (description.characterCount() > TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH) {
                    return CollectInputsParametersInvalidParameter(
                        ToggleDescriptionTooLong,
                        generateFailureMessage(
                            index,
                            "The toggle description is too long. Expected a toggle description with a maximum of 25 characters when both title and description are provided."
                        )
                    )
                }
            }
        }

        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * Checks run in the order title, skip text, submit text, description, and the first failure is
     * returned.
     */
    private fun validateCustomText(
        input: Input,
        index: Int,
    ): CollectInputsParametersValidationResult {
        // Only an empty title fails this check, since it tests the raw UTF-16 length; a title made
        // only of spaces passes and is then length-checked below.
        if (input.title.length == 0) {
            return CollectInputsParametersInvalidParameter(
                TitleIsRequired,
                generateFailureMessage(
                    index,
                    "Expected a title."
                )
            )
        }

        // The limit compares code points, so a 40-emoji title passes even though its String.length
        // is 80.
        if (input.title.characterCount() > MAX_TITLE_LENGTH) {
            return CollectInputsParametersInvalidParameter(
                TitleTooLong,
                generateFailureMessage(
                    index,
                    "The title is too long. Expected a title with a maximum of $MAX_TITLE_LENGTH characters."
                )
            )
        }

        // A null skip text skips both checks. An empty skip text is allowed even on a required
        // form, because the required check needs it to be non-empty.
        input.skipButtonText?.let {
            // If the skip text is provided but the form is set to required, report an error
            if (it.isNotEmpty() && input.required) {
                return CollectInputsParametersInvalidParameter(
                    SkipButtonTextProvided,
                    generateFailureMessage(
                        index,
                        "Expected no skip button text because the form is required."
                    )
                )
            }

            // Fourteen code points pass and fifteen fail.
            if (it.characterCount() > MAX_SKIP_LENGTH) {
                return CollectInputsParametersInvalidParameter(
                    SkipButtonTooLong,
                    generateFailureMessage(
                        index,
                        "The skip button text is too long. Expected skip button text with a maximum of $MAX_SKIP_LENGTH characters"
                    )
                )
            }
        }

        // A null submit text is not checked; otherwise it must be at most 30 code points.
        input.submitButtonText?.let {
            if (it.characterCount() > MAX_SUBMIT_LENGTH) {
                return CollectInputsParametersInvalidParameter(
                    SubmitButtonTooLong,
                    generateFailureMessage(
                        index,
                        "The submit button text is too long. Expected submit button text with a maximum of $MAX_SUBMIT_LENGTH characters"
                    )
                )
            }
        }

        // The description limit depends on the concrete input type, and a null description skips
        // this block.
        input.description?.let { description ->
            when (input) {
                is SelectionInput -> {
                    // Selection forms allow up to 500 code points, five times the default limit.
                    if (description.characterCount() > SELECTION_MAX_DESCRIPTION_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            DescriptionTooLong,
                            generateFailureMessage(
                                index,
                                "The description is too long. Expected a description with a maximum of $SELECTION_MAX_DESCRIPTION_LENGTH characters"
                            )
                        )
                    }
                }
                is SignatureInput,
                is EmailInput,
                is TextInput,
                is NumericInput,
                is PhoneInput,
                -> {
                    // These five input types share the 100 code point limit.
                    if (description.characterCount() > DEFAULT_MAX_DESCRIPTION_LENGTH) {
                        return CollectInputsParametersInvalidParameter(
                            DescriptionTooLong,
                            generateFailureMessage(
                                index,
                                "The description is too long. Expected a description with a maximum of $DEFAULT_MAX_DESCRIPTION_LENGTH characters"
                            )
                        )
                    }
                }
                // Other input types have no description length limit
                else -> {}
            }
        }

        return CollectInputsParametersSuccessfulValidation
    }

    /**
     * For index 2 and message "Expected a title." this yields "Failed to validate form at index:
     * 2. Reason: Expected a title."
     */
    private fun generateFailureMessage(index: Int, message: String): String {
        return "Failed to validate form at index: $index. Reason: $message"
    }

    /**
     * Counts Unicode code points rather than UTF-16 units. For example, "a😀" has length 3 because
     * the emoji is a surrogate pair, but this returns 2.
     */
    private fun String.characterCount(): Int {
        var count = 0
        var i = 0
        while (i < this.length) {
            val char = this[i]
            // The bounds check stops a high surrogate in the last position from reading past the
            // end; such an unpaired unit is counted as one character.
            if (char.isHighSurrogate && i + 1 < this.length) {
                val nextChar = this[i + 1]
                if (nextChar.isLowSurrogate) {
                    // Together with the increment below, this advances past both halves of a pair
                    // while counting it once.
                    i++ // Skip the low surrogate
                }
            }
            // A lone low surrogate, or a high surrogate not followed by a low one, reaches here
            // unpaired and counts as one character on its own.
            count++
            i++
        }
        return count
    }

    // Surrogate range checks implemented manually against the UTF-16 surrogate bounds
    private val Char.isHighSurrogate: Boolean
        get() = this.code in HIGH_SURROGATE_START..HIGH_SURROGATE_END

    /**
     * Low surrogates occupy 0xDC00 to 0xDFFF, the second half of a UTF-16 pair.
     */
    private val Char.isLowSurrogate: Boolean
        get() = this.code in LOW_SURROGATE_START..LOW_SURROGATE_END

    /**
     * The public limits are measured in code points, as counted by characterCount.
     */
    companion object {
        const val DEFAULT_MAX_DESCRIPTION_LENGTH = 100
        const val SELECTION_MAX_DESCRIPTION_LENGTH = 500
        /**
         * Applies when a toggle has only one of title or description.
         */
        const val TOGGLE_MAX_TITLE_OR_DESCRIPTION_ONLY_LENGTH = 50
        /**
         * Applies to each of title and description when a toggle has both.
         */
        const val TOGGLE_MAX_TITLE_AND_DESCRIPTION_LENGTH = 25
        const val MAX_TITLE_LENGTH = 40
        const val MAX_SUBMIT_LENGTH = 30
        const val MAX_SKIP_LENGTH = 14

        /**
         * These are the standard UTF-16 high and low surrogate ranges used by the extension
         * properties above.
         */
        private const val HIGH_SURROGATE_START = 0xD800
        private const val HIGH_SURROGATE_END = 0xDBFF
        private const val LOW_SURROGATE_START = 0xDC00
        private const val LOW_SURROGATE_END = 0xDFFF
    }
}
