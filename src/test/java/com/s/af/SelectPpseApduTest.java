package com.s.af;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.gardatia.parser.FciTemplateParser;
import com.gardatia.select.PpseHandler;
import com.gardatia.select.PpseParser;
import com.gardatia.select.TlvGroupParser;
import com.s.dq.ByteCodec;
import com.s.ec.ConstantResolver;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.s.p.ProprietaryTemplateDataPpse;
import com.s.request.RequestFactory;
import com.sdk.apdu.SuccessStatusCheck;
import com.sdk.combination.CandidateListStep;
import com.sdk.flow.FinishReason;
import com.sdk.precondition.CombinationPreconditions;
import com.sdk.select.SelectResponse;
import com.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.Collections;

import kotlin.Pair;

import org.junit.Test;

import stubs.card.CardCommand;
import stubs.card.CardProfile;
import stubs.card.StandInCard;
import stubs.cardconnector.StandInCardConnector;

/** SELECT PPSE on the stand-in card through SelectPpseApdu, then the entry point's candidates from its answer. */
public class SelectPpseApduTest {
    private final ProcessingData processing = new ProcessingData();
    private Object end = "complete";

    @SuppressWarnings({"unchecked", "rawtypes"})
    private SelectResponse selectPpseAndBuildCandidates(CardProfile profile) {
        StandInCardConnector connector = new StandInCardConnector(new StandInCard(profile));
        connector.setEnabled(true);
        SelectResponse response = (SelectResponse) new SelectPpseApdu(
                RequestFactory.buildSelectRequest(new HexStringCommandData(ByteCodec.toHex("2PAY.SYS.DDF01".getBytes()))),
                new PpseHandler(new FciTemplateParser<ProprietaryTemplateDataPpse>(new PpseParser(new TlvGroupParser()))),
                new SuccessStatusCheck()).execute(connector);

        Pair combination = new Pair(new CombinationConfiguration("A0000001523010", "06", null, false, false, false, false, null),
                new PreProcessingIndicator());
        Transaction transaction = new Transaction() {
            public ReaderConfiguration getConfig() { throw new UnsupportedOperationException(); }
            public TransactionData getTransactionData() { throw new UnsupportedOperationException(); }
            public ProcessingData getProcessingData() { return processing; }
        };
        TransactionContext.Observer observer = new TransactionContext.Observer() {
            public void onComplete(TransactionContext<?> context) { }
            public void onStop(TransactionContext<?> context, Object reason) { end = reason; }
        };
        new TransactionContext(new ConstantResolver(new CombinationPreconditions(Collections.singletonList(combination), response)),
                new ContextSource().attach(new CandidateListStep()), transaction, null, observer).run();
        return response;
    }

    @Test
    public void theCardsDirectoryGivesTheCandidateOfTheConfiguredCombination() {
        selectPpseAndBuildCandidates(CardProfile.plainCard());

        assertEquals("complete", end);
        assertEquals(1, processing.candidateList.candidates.size());
        assertEquals("A0000001523010", processing.candidateList.candidates.get(0).getAdfName());
        assertEquals("06", processing.candidateList.candidates.get(0).getKernelId());
    }

    @Test
    public void aRefusedPpseGivesTheCardsStatusWordAndNoCandidates() {
        CardProfile refusing = CardProfile.plainCard();
        refusing.getErrors().put(CardCommand.SELECT_PPSE, 0x6A81);

        SelectResponse response = selectPpseAndBuildCandidates(refusing);

        assertFalse(response.isSuccessful());
        assertEquals(0x6A81, response.getError().getStatusWord());
        assertEquals(FinishReason.NO_CANDIDATES, end);
        assertNull(processing.candidateList);
    }
}
