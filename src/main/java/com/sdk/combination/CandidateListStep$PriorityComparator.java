package com.sdk.combination;

import com.s.p.DirectoryEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CandidateListStep$PriorityComparator<T> implements Comparator<T> {
    // Compares the low nibble of the priority indicator's first byte; a missing one or zero counts as 15.
    @Override
    public final int compare(T first, T second) {
        byte[] priority = ((DirectoryEntry) first).getCardApplication().getApplicationPriority().getContent();
        // sortedWith is stable, so equal priorities keep their PPSE order. Lower values sort
        // first.
        Comparable firstPriority = (Comparable) (priority != null && (priority[0] & 0x0F) != 0 ? priority[0] & 0x0F : 15);
        priority = ((DirectoryEntry) second).getCardApplication().getApplicationPriority().getContent();
        return ComparisonsKt.compareValues(firstPriority, (Comparable) (priority != null && (priority[0] & 0x0F) != 0 ? priority[0] & 0x0F : 15));
    }
}
