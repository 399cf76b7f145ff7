/*
 * Shows a fixed list of payment-method rows mixed with section headers in a RecyclerView and
 * reports which method the user taps. getItemViewType maps each item's runtime type to a view-type
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item
 * back to the type its holder expects. Taps on method rows go through selectItem, which turns the
 * holder's current position into a PaymentMethodType for onItemSelected.
 */
package com.s.kn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stripe.stripeterminal.external.models.PaymentMethodType

internal class PaymentMethodAdapter(
    private val items: List<PaymentMethodListItem>,
    private val onItemSelected: (PaymentMethodType) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PaymentMethodItem -> ITEM_VIEW_TYPE
            is PaymentMethodSectionHeaderItem -> SECTION_HEADER_ITEM_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                ItemViewHolder(
                    com.sdk.binding.PaymentMethodItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).also { holder ->
                    holder.itemView.setOnClickListener {
                        // The position is read at click time rather than captured at creation,
                        // because a recycled holder is rebound to other rows.
                        selectItem(holder.bindingAdapterPosition)
                    }
                }
            }

            SECTION_HEADER_ITEM_VIEW_TYPE -> {
                SectionHeaderViewHolder(
                    com.sdk.binding.SectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> error("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> holder.bindItem(items[position] as PaymentMethodSectionHeaderItem)
            is ItemViewHolder -> holder.bindItem(items[position] as PaymentMethodItem)
        }
    }

    fun selectItem(bindingAdapterPosition: Int) {
        // NO_POSITION and out-of-range positions are ignored, as are header rows, which the safe
        // cast turns into null, so onItemSelected fires only for a real method row.
        val item = if (bindingAdapterPosition == RecyclerView.NO_POSITION ||
            bindingAdapterPosition >= items.size) {
            null
        } else{
            items[bindingAdapterPosition] as? PaymentMethodItem
        }

        item?.let { onItemSelected(it.paymentMethodType) }
    }

    companion object {
        private const val ITEM_VIEW_TYPE = 0
        private const val SECTION_HEADER_ITEM_VIEW_TYPE = 1
    }
}
