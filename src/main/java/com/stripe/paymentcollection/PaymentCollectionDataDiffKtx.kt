package com.stripe.paymentcollection

import androidx.annotation.VisibleForTesting
import kotlin.reflect.KProperty1

/**
 * Non-null values of these properties are printed as *** in diffs. Null values still print as
 * null.
 */
@VisibleForTesting
internal val redactedKeySet = setOf(
    PaymentCollectionData::onlineAuthorizationData.name,
    PaymentCollectionData::onlineAuthorizationResponse.name,
    PaymentCollectionData::finalTlvResponse.name,
    PaymentCollectionData::oobOnlinePinBlock.name,
    PaymentCollectionData::surchargeNotice.name
)

/**
 * Compares two instances of [PaymentCollectionData] and returns a pair of strings
 * representing the differences between the two instances.
 *
 * @param other The other instance of [PaymentCollectionData] to compare with.
 * @return a pair containing:
 *   - the differing properties with their values in this instance and
 *   - the differing properties with their values in [other],
 *   each null if there is no difference.
 *
 * Note: If `other` is null, the function will simply return
 * a pair containing [toString()][toString] of this object and null.
 * If the properties cannot be read, both objects' [toString()][toString] are returned.
 */
@VisibleForTesting
@Suppress("NestedBlockDepth")
internal fun PaymentCollectionData.findDiff(
    other: PaymentCollectionData?
): Pair<String?, String?> {
    @Suppress("ComplexCondition")
    return if (other == null) {
        toString() to null
    } else {
        val diff1List = mutableListOf<String>()
        val diff2List = mutableListOf<String>()

        // apply returns the non-null property list itself, so the elvis below runs only when
        // getProperties() returns null. In that case both full toString() values are returned.
        PaymentCollectionData::class.getProperties()?.apply {
            forEach { field ->
                val value1 = field.get(this@findDiff)
                val value2 = field.get(other)
                // Both lists gain an entry together, so they always hold the same property names
                // in the same order.
                if (value1 != value2) {
                    diff1List.add(value1.formatDifference(field))
                    diff2List.add(value2.formatDifference(field))
                }
            }
        } ?: return toString() to other.toString()

        // Equal objects leave both lists empty, so both sides of the pair are null.
        formatDifferenceList(diff1List) to formatDifferenceList(diff2List)
    }
}

/**
 * Formats the difference between a property and its value.
 *
 * @param property the [KProperty1] object representing the property
 * @return a formatted string representation of the difference
 */
private fun <T> T?.formatDifference(property: KProperty1<*, T>) =
    "${property.name}=${
        when {
            this != null && property.name in redactedKeySet -> "***"
            else -> this.toString()
        }
    }"

/**
 * Formats a list of difference strings into a single string.
 *
 * @param list the list of difference strings
 * @return a formatted string representation of the difference list, or null if the list is empty
 */
@Suppress("MagicNumber")
private fun formatDifferenceList(list: List<String>) =
    list.takeUnless { it.isEmpty() }?.run {
        "${PaymentCollectionData::class.simpleName}(${joinToString(", ")})"
    }
