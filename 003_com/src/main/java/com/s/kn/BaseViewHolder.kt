package com.s.kn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sealed, so every holder type is declared in this package and module.
 */
sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
