package com.zalratec.cvm;

import com.zalratec.action.ActionContext;
import com.s.assessment.Assessment;
import com.zalratec.bytes.ByteData;
import com.zalratec.outcome.FailureReason;
import com.zalratec.session.DataStore;
import com.zalratec.session.TransactionSession;
import com.zalratec.session.TransactionState;
import com.zalratec.tags.BoundsProvider;
import com.gardatia.tags.DeviceMap;
import com.zalratec.telemetry.Telemetry;

import java.util.Optional;

/**
 * Returns empty when the rule list is valid. Otherwise it returns a card data error outcome that
 * carries the terminal record under 14647597.
 */
public final class CardDataErrorFinder implements Assessment {

    private final TransactionState sessionState;
    private DataStore timeWindows;
    private DataStore recordStore;

    private Telemetry telemetry=Telemetry.create("ContactlessReaderSdk::core",CardDataErrorFinder.this.getClass().getSimpleName(),"3.0.4");

    public CardDataErrorFinder(ActionContext context) {

        sessionState = ((TransactionSession) context.session()).state;
        timeWindows=((TransactionSession)context.session()).cardStore();
        recordStore=((TransactionSession)context.session()).terminalStore();

    }

    @Override
    public final Object performAssessment() {
        return find();
    }

    private Optional<DeviceMap> find() {
        Optional<DeviceMap> value;
        // The list is read without a null check, so the card store must hold an entry under 142.
        BoundsProvider cvmResult = (BoundsProvider) timeWindows.get(Integer.valueOf(142));

        if (!cvmResult.isValid()) {
            // Read without a null check, so this entry must exist whenever the list is invalid.
            ByteData records = recordStore.get(Integer.valueOf(14647597)).value();
            sessionState.collectDataElements();
            sessionState.dataRecord.add(records);
            value= Optional.of(sessionState.buildOutcome(FailureReason.CARD_DATA_ERROR));
        }
        else {
            value=Optional.empty();
        }
        return value;
    }
}
