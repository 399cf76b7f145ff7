/*
 * Evaluates the response to a relay resistance request. It derives the time left for the data
 * authentication code from the configured budget and the measured times, rejects the card when
 * that time cannot cover the expected processing time, and can re-run RelayResistanceStep up to
 * two more times. Afterwards it records the round count and the remaining time as output tags, and
 * sets flags on the terminal config for exceeded time or mismatched timings. Status, decoding and
 * error replies are turned into kernel errors with handle(..., false). Success ends with
 * handle(null, true).
 */
package com.s.steps;

import com.s.bytes.ByteArray;
import com.s.bytes.ByteConverter;
import com.s.context.ActionContext;
import com.s.factory.RequestFactories;
import com.s.identity.Identifier;
import com.s.logging.Logger;
import com.s.outcome.ErrorInfo;
import com.s.hi.KernelError;
import com.s.emv2.ResponseParser;
import com.s.fy.RequestFactory;
import com.s.request.Query;
import com.s.response.ResponseStep;
import com.s.sdk.SdkState;
import com.s.state.TransactionState;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.TerminalCapabilityConfig;

import java.util.List;
import java.util.Objects;

public final class RelayResponseStep extends ResponseStep {
    private final RelayResistanceStep sender;

    public RelayResponseStep(ActionContext pData, RelayResistanceStep pSender, ResponseParser pErrorResponseParser) {
        super(pData, pErrorResponseParser);
        sender = pSender;
    }

    @Override
    public final void build(short tacVersion) {
        Logger entryLogger = logger;
        handle(responseBuilder.build(KernelError.STATUS_BYTES, tacVersion), false);
    }

    @Override
    public final void handleDecodeError() {
        Logger entryLogger = logger;
        // Collected data elements are gathered first, so the parsing-error outcome includes the
        // data read so far.
        responseBuilder.collectDataElements();
        handle(responseBuilder.build(KernelError.PARSING_ERROR), false);
    }

    @Override
    public final void handleError(ErrorInfo pRan) {
        Logger entryLogger = logger;
        handle(responseBuilder.buildFromInfo(pRan), false);
    }

    @Override
    public final void build(List<Command> commandList) {
        Logger entryLogger = logger;
        final TransactionState build = (TransactionState) stepState;
        // The new commands are added before any readResponseValue call, so the lookups below see
        // this response's tags.
        responseTags.addAll(commandList);
        final TerminalCapabilityConfig processMessageTerminalConfig =
                (TerminalCapabilityConfig) outputTags.get(Integer.valueOf(149));
        final float timeBudget = timeConfig.maxTime * 10L;
        final int dataAuthenticationCodePosition = readDelegateValue(14647604);
        final int internalAuthenticateTimePosition = readDelegateValue(14647605);
        final int onlineAuthenticateTimePosition = readResponseValue(14648069);
        // Example: maxTime 50 gives a budget of 500. Subtracting tag 14647604 = 120 and the
        // smaller of 80 and 100 gives 300.
        final float requiredTime = timeBudget - dataAuthenticationCodePosition
                - Math.min(internalAuthenticateTimePosition, onlineAuthenticateTimePosition);
        Logger requiredTimeLogger = logger;
        int positionTenths = dataAuthenticationCodePosition / 10;
        Logger onlineLogger = logger;
        int onlineTenths = onlineAuthenticateTimePosition / 10;
        Logger internalLogger = logger;
        int internalTenths = internalAuthenticateTimePosition / 10;
        Logger remainingLogger = logger;
        // Negative time is clamped to 0 and the value is floored; the result is stored as two
        // bytes under tag 14648070.
        final int remainingTimeForDac = (int) Math.floor(Math.max(0.0F, requiredTime));
        outputTags.put(DeviceFactory.create(14648070,
                ByteConverter.toBytes(remainingTimeForDac, 2)));
        Logger remainingSetLogger = logger;
        int remainingTenths = remainingTimeForDac / 10;
        final int dataAuthenticationCodeBattery = readResponseValue(14648067);
        final int dataAuthenticationCodeInternalAuthenticate = readDelegateValue(14647602);
        final int remainingInternalAuthenticateTime =
                dataAuthenticationCodeBattery - dataAuthenticationCodeInternalAuthenticate;
        Logger internalRemainingLogger = logger;
        int internalRemainingTenths = remainingInternalAuthenticateTime / 10;
        int batteryTenths = dataAuthenticationCodeBattery / 10;
        int internalAuthenticateTenths = dataAuthenticationCodeInternalAuthenticate / 10;
        // Continuing the example, 250 − 20 = 230. Since 300 is not below 230 the check passes; had
        // the remaining time been smaller, the card would be rejected as CARD_DATA_ERROR.
        if (remainingTimeForDac < Math.max(0, remainingInternalAuthenticateTime)) {
            Logger cardDataLogger = logger;
            Logger cardDataResultLogger = logger;
            responseBuilder.collectDataElements();
            handle(responseBuilder.build(KernelError.CARD_DATA_ERROR), false);
            return;
        }

        Logger bankRelayLogger = logger;
        final int bankRelay = readResponseValue(14648068);
        final int dataAuthenticationCodeBankRelay = readDelegateValue(14647603);
        final int extendedDataAuthenticationCodeBankRelay = bankRelay + dataAuthenticationCodeBankRelay;
        Logger extendedLogger = logger;
        int extendedTenths = extendedDataAuthenticationCodeBankRelay / 10;
        int bankRelayTenths = bankRelay / 10;
        int bankRelayDelegateTenths = dataAuthenticationCodeBankRelay / 10;

        // The window counts as exceeded when the remaining time is greater than the bank relay
        // time plus its delegate allowance.
        final boolean checkForReVerify = remainingTimeForDac > extendedDataAuthenticationCodeBankRelay;

        // Up to two further relay resistance rounds are tried while the time window is exceeded.
        if (build.mode < 2 && checkForReVerify) {
            // mode starts at 0 from MessageProcessor, so retries happen at mode 0 and 1. At most
            // three rounds run, and no outcome is reported for a round that is retried.
            build.mode = build.mode + 1;
            sender.dispatch(query, stepState, callback);
            return;
        }

        outputTags.put(DeviceFactory.create(14648071,
                ByteArray.fromInt(build.mode).getBytes()));

        if (checkForReVerify)
            processMessageTerminalConfig.setRelayTimeExceeded();

        final int oacMinimumRatio = readDelegateValue(14647607);
        final int cntfAmount = readDelegateValue(14647606);

        final int tac = readDelegateValue(14647605);
        final int oac = readResponseValue(14648069);
        final int bankRelayTime = readResponseValue(14648067);

        // A zero value for either time counts as a mismatch, and this check also keeps the ratio
        // division from dividing by zero.
        if (oac != 0 && tac != 0) {
            // Integer percentages: with oac 100 and tac 80, the ratios are 125 and 80, so a
            // minimum of 90 flags a mismatch.
            if (oac * 100 / tac < oacMinimumRatio || tac * 100 / oac < oacMinimumRatio
                    || Math.max(0, remainingTimeForDac - bankRelayTime) > cntfAmount) {
                Logger mismatchLogger = logger;
                processMessageTerminalConfig.setTimingMismatch();
            }
        } else {
            Logger missingLogger = logger;
            processMessageTerminalConfig.setTimingMismatch();
        }
        Logger cntfLogger = logger;
        Logger cntfValueLogger = logger;
        int cntfTenths = cntfAmount / 10;
        Logger bankRelayTimeLogger = logger;
        int bankRelayTimeTenths = bankRelayTime / 10;
        processMessageTerminalConfig.setChecked();
        // setChecked runs on both paths, even when the timings are flagged, and then success is
        // reported.
        handle(null, true);
    }

    @Override
    public final Query buildRequest(DeviceMap referenceMap, boolean encryptTags) {
        // The request key comes from the SDK config of the current transaction state, as in
        // MessageProcessor's fallback.
        final SdkState build = (TransactionState) stepState;
        final Identifier dataSource = build.sdkConfig.getRequestKey();
        if (RequestFactories.FACTORIES.containsKey(dataSource))
            return ((RequestFactory) RequestFactories.FACTORIES.get(dataSource)).buildAccountsRequest(
                    build.sdkConfig.getParameters(), referenceMap, encryptTags);

        throw new SecurityException(
                "Security Incident : Failed to build ProcessMessageBuilder.");
    }

    /**
     * A missing tag reads as 0, which the timing checks above treat as no time and as a mismatch.
     */
    private int readDelegateValue(int pTag) {
        final Command command = tagDelegate.get(Integer.valueOf(pTag));
        if (Objects.nonNull(command)) {
            return ByteConverter.toInt(command.getConnection().getBytes());
        }

        return 0;
    }

    /**
     * Reads from the tags of the current response. As in readDelegateValue, a missing tag reads as
     * 0.
     */
    private int readResponseValue(int pTag) {
        final Command command = responseTags.get(Integer.valueOf(pTag));
        if (Objects.nonNull(command)) {
            return ByteConverter.toInt(command.getConnection().getBytes());
        }

        return 0;
    }
}
