package com.stripe.forms.validation

import com.stripe.jvmcore.forms.dagger.JvmFormsModule
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.SelectionButton
import com.stripe.kmpcore.jackrabbitclient.models.SelectionInput
import com.stripe.kmpcore.jackrabbitclient.models.TextInput
import com.stripe.kmpcore.jackrabbitclient.models.Toggle
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultCollectInputsSdkParametersValidatorTest {
    private val validator = JvmFormsModule.provideCollectInputsSdkParametersValidator()

    private fun reasonOf(vararg forms: com.stripe.kmpcore.jackrabbitclient.models.Input) =
        (validator.validateKmpParameters(KmpCollectInputsParameters(forms.toList())) as? CollectInputsParametersInvalidParameter)?.reason

    @Test
    fun `forms are checked in order and the first broken rule is reported`() {
        val ok = TextInput("Email receipt?")
        assertEquals(CollectInputsParametersSuccessfulValidation, validator.validateKmpParameters(KmpCollectInputsParameters(listOf(ok))))
        assertEquals(ExpectedAtLeastOneForm, reasonOf())
        assertEquals(ExpectedAtMostFiveForms, reasonOf(ok, ok, ok, ok, ok, ok))
        assertEquals(TitleIsRequired, reasonOf(ok, TextInput("")))
        assertEquals(SkipButtonTextProvided, reasonOf(TextInput("Name", required = true, skipButtonText = "Skip")))
        // 40 characters, one of them outside the Basic Multilingual Plane (two UTF-16 units).
        assertEquals(CollectInputsParametersSuccessfulValidation, validator.validateKmpParameters(
            KmpCollectInputsParameters(listOf(TextInput("\uD83D\uDE00" + "a".repeat(39))))))
        assertEquals(TitleTooLong, reasonOf(TextInput("a".repeat(41))))
        assertEquals(ToggleTitleTooLong, reasonOf(TextInput("Name", toggles = listOf(Toggle("t".repeat(26), "d")))))
        assertEquals(ToggleMissingTitleAndDescription, reasonOf(TextInput("Name", toggles = listOf(Toggle(" ", null)))))
        assertEquals(DuplicateButtonIds, reasonOf(SelectionInput("Pick", listOf(SelectionButton("A", "x"), SelectionButton("B", "x")))))
        assertEquals(ExpectedAtLeastOneButton, reasonOf(SelectionInput("Pick", emptyList())))
        val message = (validator.validateKmpParameters(KmpCollectInputsParameters(listOf(ok, TextInput("")))) as CollectInputsParametersInvalidParameter).message
        assertEquals("Failed to validate form at index: 1. Reason: Expected a title.", message)
    }
}
