package com.s.kn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Abstract rather than sealed: its holders are Java classes, which cannot extend a sealed class.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
