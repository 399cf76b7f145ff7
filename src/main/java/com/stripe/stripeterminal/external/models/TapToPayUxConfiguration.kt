package com.stripe.stripeterminal.external.models

/**
 * How the Tap to Pay screen looks: where the tap zone points, its colours and dark mode.
 */
data class TapToPayUxConfiguration @JvmOverloads constructor(
    val tapZone: TapZone = TapZone.Default,
    val colors: ColorScheme = ColorScheme(),
    val darkMode: DarkMode = DarkMode.SYSTEM,
) {
    sealed class TapZone {
        data object Default : TapZone()
        data class Above(val bias: Float) : TapZone()
        data class Below(val bias: Float) : TapZone()
        data class Left(val bias: Float) : TapZone()
        data class Right(val bias: Float) : TapZone()
        data class Front(val xBias: Float, val yBias: Float) : TapZone()
        data class Behind(val xBias: Float, val yBias: Float) : TapZone()
    }

    data class ColorScheme @JvmOverloads constructor(
        val primary: Color = Color.Default,
        val error: Color = Color.Default,
        val success: Color = Color.Default,
    )

    sealed class Color {
        data object Default : Color()
        data class Resource(val resId: Int) : Color()
        data class Value(val color: Int) : Color()
    }

    enum class DarkMode { DARK, LIGHT, SYSTEM }
}
