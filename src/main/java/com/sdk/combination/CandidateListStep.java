/*
 * Builds the entry-point candidate list from the PPSE response and the pre-processing combinations
 * held in the context input. PPSE directory entries are sorted by priority, combinations whose
 * indicator is force-declined are dropped, and every remaining configuration is paired with every
 * entry and run through a filter chain that appends accepted candidates to one shared list. A PPSE
 * error, no directory entries or no accepted candidates each end the transaction with
 * NO_CANDIDATES. Otherwise the list is stored in the processing data and the chain moves on.
 */
package com.sdk.combination;

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.s.candidate.AppCandidate;
import com.sdk.chain.Chain;
import com.sdk.chain.ChainBuilder;
import com.s.p.DirectoryEntry;
import com.shared.util.PriorityIndicator;
import com.s.p.FciIssuerDataPpse;
import com.s.p.FciTemplate;
import com.s.p.ProprietaryTemplateDataPpse;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CandidateList;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.sdk.flow.ContextStep;
import com.sdk.flow.Finishable;
import com.sdk.flow.FinishReason;
import com.s.ec.TransactionContext;
import com.sdk.precondition.CombinationPreconditions;
import com.sdk.selection.AidFilter;
import com.sdk.selection.ConfigurationFilter;
import com.galvevik.entrypoint.EntryPointConverter;
import com.sdk.selection.KernelFilter;
import com.sdk.selection.SelectionFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CandidateListStep implements ContextStep {

    @Override
    public final void handle(Chain chain, Object input) {
        // The chain passes an untyped input, so a non-TransactionContext value fails here with
        // ClassCastException.
        ContextStep.DefaultImpls.handle(this, chain, (TransactionContext) input);
    }

    @Override
    public final void run(@NotNull TransactionContext data) {
        // The cast requires the context input to be a CombinationPreconditions, as supplied by
        // PreconditionsResolver inside PreProcessingStep.
        CombinationPreconditions preConditions = (CombinationPreconditions) data.getInput();
        // A PPSE error ends the step before any response content is read.
        if (preConditions.getPpseResponse().error != null) {
            Finishable.DefaultImpls.finish((Finishable) data, FinishReason.NO_CANDIDATES,  null, false, 6);
            return;
        }

        FciTemplate fciTemplate = preConditions.getPpseResponse().getResponseContent().getContent();
        ProprietaryTemplateDataPpse proprietaryTemplate;
        FciIssuerDataPpse discretionaryData;
        List<DirectoryEntry> ppse;
        List<DirectoryEntry> sortedPpseAppsByPriority;
        // A null at any level (template, proprietary template, issuer data, directory entries)
        // collapses to an empty list. For example, an FCI with no issuer data gives an empty list,
        // which the next check turns into NO_CANDIDATES.
        if (fciTemplate == null || (proprietaryTemplate = (ProprietaryTemplateDataPpse) fciTemplate.getFciProprietaryTemplate()) == null
                || (discretionaryData = proprietaryTemplate.getFciIssuerData()) == null
                || (ppse = discretionaryData.getDirectoryEntries()) == null
                || (sortedPpseAppsByPriority = CollectionsKt.sortedWith((Iterable) ppse,
                        new PriorityComparator<>())) == null) {
            sortedPpseAppsByPriority = CollectionsKt.emptyList();
        }
        if (sortedPpseAppsByPriority.isEmpty()) {
            Finishable.DefaultImpls.finish((Finishable) data, FinishReason.NO_CANDIDATES,  null, false, 6);
            return;
        }

        Iterable<Pair<CombinationConfiguration, PreProcessingIndicator>> configsWithPreConditions = (Iterable) preConditions.combinations;
        Collection configurationsIsSatisfied = new ArrayList();

        for (Pair<CombinationConfiguration, PreProcessingIndicator> configWithPreConditions : configsWithPreConditions) {
            // Combinations where contactless is not allowed (force declined) are not kept.
            if (!(configWithPreConditions.getSecond()).isForceDeclined()) {
                 configurationsIsSatisfied.add(configWithPreConditions);
            }
        }


        // The second pass keeps only the configurations, in their original order;
        // collectionSizeOrDefault sizes the list from the filtered collection.
        Iterable satisfiedConfigs = (Iterable) (List) configurationsIsSatisfied;
        Collection configurations = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(satisfiedConfigs, 10));

        for (Object item : satisfiedConfigs) {
            Pair pair = (Pair) item;
            configurations.add((CombinationConfiguration) pair.getFirst());
        }

        // Configurations form the outer loop, so candidates are grouped by configuration and then
        // by PPSE priority. With configurations A and B and apps X (priority 1) and Y (priority
        // 2), the pairs are tried as A-X, A-Y, B-X, B-Y.
        List sortedCombinationsList = buildCandidates(sortedPpseAppsByPriority, (List) configurations);

        CandidateList entryPointCandidateList = new CandidateList(sortedCombinationsList);
        // Apps and configurations can both exist while the filters reject every pair, so an empty
        // result also finishes with NO_CANDIDATES.
        if (entryPointCandidateList.candidates.isEmpty()) {
            Finishable.DefaultImpls.finish((Finishable) data, FinishReason.NO_CANDIDATES, null, false, 6);
            return;
        }

        // A list is stored only when it is non-empty, before the next step runs.
        data.getProcessingData().candidateList = entryPointCandidateList;
         data.next();
    }

    // Each configuration and PPSE application pair goes through the candidate chain,
    // which collects accepted candidates into the returned list.
    private static List<Candidate> buildCandidates(
            List<DirectoryEntry> ppse, @NotNull List<CombinationConfiguration> configurations) {
        List<Candidate> entryPointCandidatesList = new ArrayList<>();
        Iterator configurationIterator = configurations.iterator();

        while (configurationIterator.hasNext()) {
            CombinationConfiguration configuration = (CombinationConfiguration) configurationIterator.next();

            // A null PPSE list adds nothing for any configuration, so the result stays empty.
            if (ppse != null) {
                Iterator ppseIterator = ppse.iterator();

                while (ppseIterator.hasNext()) {
                    DirectoryEntry ppseApp = (DirectoryEntry) ppseIterator.next();
                    // A fresh chain is built for each pair, so no filter state carries over
                    // between pairs. Each AppCandidate holds the same result list.
                    new ChainBuilder<>()
                            .add(new AidFilter())
                            .add(new KernelFilter())
                            .add(new ConfigurationFilter())
                            .add(new SelectionFilter())
                            .add(new EntryPointConverter())
                            .build()
                            .start(new AppCandidate(entryPointCandidatesList, configuration, ppseApp));
                }
            }
        }

        return entryPointCandidatesList;
    }

    /**
     * Elements are cast to DirectoryEntry, so sorting any other type throws ClassCastException.
     */
    static final class PriorityComparator<T> implements Comparator<T> {
        // Compares the low nibble of the priority indicator's first byte; a missing one or zero counts as 15.
        @Override
        public final int compare(T first, T second) {
            // sortedWith is stable, so equal priorities keep their PPSE order. Lower values sort
            // first.
            return Integer.compare(priority((DirectoryEntry) first), priority((DirectoryEntry) second));
        }

        /**
         * Example: an entry that decodes to 2 sorts ahead of one with null content, which becomes
         * 0 and then 15.
         */
        private static int priority(DirectoryEntry entry) {
            byte[] indicator = entry.getCardApplication().getApplicationPriority().getContent();
            int priority = indicator != null ? PriorityIndicator.decode(indicator[0]) : 0;
            return priority != 0 ? priority : 15;
        }
    }
}
