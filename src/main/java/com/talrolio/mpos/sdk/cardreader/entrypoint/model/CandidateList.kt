/*
 * Keeps candidates ordered by priority, together with the shared iteration state, iterator and
 * selected, which reset and clear wipe.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

internal class CandidateList(
    candidatesList: List<Candidate> = emptyList()
) {
    /**
     * Sorted once, ascending, so priority 1 comes before 15 and equal priorities keep their input
     * order; later additions are not re-sorted.
     */
    @JvmField
    val candidates: MutableList<Candidate> = candidatesList.sortedWith(PriorityComparator()).toMutableList()
    @JvmField
    var iterator: Iterator<Candidate>? = null
    @JvmField
    var selected: Candidate? = null

    fun reset() {
        iterator = null
        selected = null
    }

    fun clear() {
        reset()
        candidates.clear()
    }

    fun hasCandidateWithPrefix(prefix: String): Boolean =
        candidates.any { it.adfName.startsWith(prefix) }

    override fun toString(): String =
        "CandidateList(" +
            "candidates=$candidates)"

    private class PriorityComparator : Comparator<Candidate> {
        override fun compare(o1: Candidate, o2: Candidate): Int =
            compareValues(o1.priority, o2.priority)
    }
}
