package com.s.kk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import com.s.kr.PrimaryButtonBinding

/** The filled button of a screen's main action, on the palette's primary color. */
internal class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AbstractButtonView(context, attributeSet) {

    private val binding = PrimaryButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun buttonView(): MaterialButton = binding.button

    init {
        setUpButton()
    }

    override fun applyPalette(colors: ThemePalette) {
        colors.getStateColorStateList(
            mapOf(ViewState.Enabled to ThemeColor.Primary, ViewState.Disabled to ThemeColor.Disabled),
        )?.let { buttonView().backgroundTintList = it }
    }
}
