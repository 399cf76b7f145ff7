package com.stripe.forms.validation

import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters

/** Checks a collect inputs call's forms before the reader is asked to show them. */
interface CollectInputsSdkParametersValidator {
    fun validateKmpParameters(kmpCollectInputsParameters: KmpCollectInputsParameters): CollectInputsParametersValidationResult
}

sealed interface CollectInputsParametersValidationResult

data object CollectInputsParametersSuccessfulValidation : CollectInputsParametersValidationResult

/** The first rule that the forms break, and a message that names the form. */
data class CollectInputsParametersInvalidParameter(
    val reason: CollectInputsParametersInvalidReason,
    val message: String,
) : CollectInputsParametersValidationResult

sealed interface CollectInputsParametersInvalidReason

data object ExpectedAtLeastOneForm : CollectInputsParametersInvalidReason

data object ExpectedAtMostFiveForms : CollectInputsParametersInvalidReason

data object ExpectedAtLeastOneButton : CollectInputsParametersInvalidReason

data object FiveOrMoreButtonsNotSupported : CollectInputsParametersInvalidReason

data object DuplicateButtonIds : CollectInputsParametersInvalidReason

data object FiveOrMoreTogglesNotSupported : CollectInputsParametersInvalidReason

data object ToggleMissingTitleAndDescription : CollectInputsParametersInvalidReason

data object ToggleTitleTooLong : CollectInputsParametersInvalidReason

data object ToggleDescriptionTooLong : CollectInputsParametersInvalidReason

data object TitleIsRequired : CollectInputsParametersInvalidReason

data object TitleTooLong : CollectInputsParametersInvalidReason

data object SkipButtonTextProvided : CollectInputsParametersInvalidReason

data object SkipButtonTooLong : CollectInputsParametersInvalidReason

data object SubmitButtonTooLong : CollectInputsParametersInvalidReason

data object DescriptionTooLong : CollectInputsParametersInvalidReason
