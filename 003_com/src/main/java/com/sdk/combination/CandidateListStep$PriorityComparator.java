package com.sdk.combination;

import com.sdk.emv.PpseApplication;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CandidateListStep$PriorityComparator<T> implements Comparator<T> {
    // Compares the first byte of the priority indicator; a missing one counts as 15.
    @Override
    public final int compare(T first, T second) {
        byte[] priority = ((PpseApplication) first).details.priorityIndicator.getContent();
        // sortedWith is stable, so equal priorities keep their PPSE order. Lower values sort
        // first, and bytes from 0x80 upward are negative.
        Comparable firstPriority = (Comparable) (priority != null ? priority[0] : 15);
        priority = ((PpseApplication) second).details.priorityIndicator.getContent();
        return ComparisonsKt.compareValues(firstPriority, (Comparable) (priority != null ? priority[0] : 15));
    }
}
