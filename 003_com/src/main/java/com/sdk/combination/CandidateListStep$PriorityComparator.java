package com.sdk.combination;

import com.s.p.DirectoryEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CandidateListStep$PriorityComparator<T> implements Comparator<T> {
    // Compares the first byte of the priority indicator; a missing one counts as 15.
    @Override
    public final int compare(T first, T second) {
        byte[] priority = ((DirectoryEntry) first).getCardApplication().getApplicationPriority().getContent();
        // sortedWith is stable, so equal priorities keep their PPSE order. Lower values sort
        // first, and bytes from 0x80 upward are negative.
        Comparable firstPriority = (Comparable) (priority != null ? priority[0] : 15);
        priority = ((DirectoryEntry) second).getCardApplication().getApplicationPriority().getContent();
        return ComparisonsKt.compareValues(firstPriority, (Comparable) (priority != null ? priority[0] : 15));
    }
}
