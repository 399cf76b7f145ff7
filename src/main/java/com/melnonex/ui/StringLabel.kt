package com.melnonex.ui

import android.content.Context
import androidx.annotation.StringRes

/** A string resource and its format arguments, shown as a label once resolved against a context. */
abstract class StringLabel(@StringRes private val resId: Int, vararg val args: Any) {

    open fun getLabel(context: Context): String = formatLabel(context, *args)

    protected fun formatLabel(context: Context, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
}
