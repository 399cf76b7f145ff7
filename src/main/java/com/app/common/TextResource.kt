package com.app.common

import android.content.Context
import androidx.annotation.StringRes

/** A string resource and its format arguments, resolved against a context when shown. */
abstract class TextResource(@StringRes private val resId: Int, private vararg val args: Any) {

    fun resolve(context: Context): String = context.getString(resId, *args)
}
