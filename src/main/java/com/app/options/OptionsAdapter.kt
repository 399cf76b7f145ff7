/*
 * Displays OptionLabel items as buttons in a RecyclerView and forwards a tapped item to a single
 * replaceable listener. setItems diffs the old list against the new one, swaps the list and then
 * dispatches updates. Each holder's click handler looks up the holder's live adapter position at
 * tap time, so taps stay correct after rows move.
 */
package com.app.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.s.km.ListDiffCallback
import com.sdk.binding.SelectionItemBinding

class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    class OptionViewHolder(private val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

        fun binding() = binding

        fun bind(item: OptionLabel, position: Int) {
            binding.itemButton.text = item.label().resolve(itemView.context)
            // Tags each button by its bound position, for example item_button2 for the third row.
            binding.itemButton.contentDescription = "item_button$position"
        }
    }

    private companion object {
        private fun onItemClicked(adapter: OptionsAdapter, holder: OptionViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            // Holders that are being removed or are not yet laid out report NO_POSITION, and such
            // taps are dropped.
            if (position == RecyclerView.NO_POSITION) return
            adapter.selectItem(position)
        }
    }

    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var onItemSelected: (OptionLabel) -> Unit = {}
    private var items: List<OptionLabel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectionItemBinding.inflate(inflater, parent, false)
        val holder = OptionViewHolder(binding)
        holder.binding().itemButton.setOnClickListener {
            onItemClicked(
                adapter = this@OptionsAdapter,
                holder = holder,
                view = it
            )
        }
        return holder
    }

    fun selectItem(position: Int) {
        onItemSelected(items[position])
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    fun setItems(values: List<OptionLabel>) {
        // The diff must be taken against the old list before it is replaced, and true also detects
        // moved rows.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, values), true)
        items = values
        diffResult.dispatchUpdatesTo(this)
    }

    fun setOnItemSelectedListener(onItemSelected: (OptionLabel) -> Unit) {
        this.onItemSelected = onItemSelected
    }
}
