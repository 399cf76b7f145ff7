package com.sdk.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.options.OptionsAdapter
import com.sdk.binding.SelectionListBinding

/**
 * The option list of the option-selection screen: one option button a row, filled through
 * [adapter]'s setItems; a click hands the chosen option to the adapter's listener.
 */
class SelectionListView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding = SelectionListBinding.inflate(LayoutInflater.from(context), this)

    val adapter = OptionsAdapter()

    init {
        binding.selectionList.layoutManager = LinearLayoutManager(context)
        binding.selectionList.adapter = adapter
    }
}
