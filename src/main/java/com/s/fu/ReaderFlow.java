package com.s.fu;

import com.zalratec.items.Byte1Flag;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.StatusItem;
import com.s.hi.KernelError;
import com.s.hi.OutcomeStatus;
import com.s.hi.TagClass;

import java.util.List;

public final class ReaderFlow extends com.zalratec.response.ResponseHandler {
    private final com.s.logging.Logger tag = com.s.logging.Logger.create(
            "ContactlessReaderSdk::core",
            this.getClass().getSimpleName(),
            "3.0.4"
    );

    public ReaderFlow(com.s.runtime.ActionContext actionContext, com.s.emv2.ResponseParser parser) {
        super(actionContext, parser);
    }

    @Override
    public final void onParsingError() {
        complete(
                super.outcomeBuilder.errorOutcome(KernelError.PARSING_ERROR),
                false
        );
    }

    @Override
    public final void onL1Error(com.zalratec.outcome.L1Error l1Error) {
        com.zalratec.result.OutcomeBuilder builder = super.outcomeBuilder;
        builder.parameters.setStatus(OutcomeStatus.TRY_AGAIN);
        builder.parameters.setStart(TagClass.B);
        builder.errorIndication.setL1Error(l1Error);
        com.zalratec.result.OutcomeAssembler assembler = builder.assembler;
        assembler.parameters = builder.parameters;
        complete(
                assembler.assemble(builder.data).toMessage(),
                false
        );
    }

    @Override
    public final void onStatusBytes(short statusBytes) {
        com.zalratec.result.OutcomeBuilder builder = super.outcomeBuilder;
        builder.parameters.setFieldOffRequest((byte) -1);
        builder.parameters.setStatus(OutcomeStatus.SELECT_NEXT);
        builder.parameters.setStart(TagClass.C);
        builder.initErrorIndication();
        builder.errorIndication.setL2Error(KernelError.STATUS_BYTES);
        builder.errorIndication.setStatusBytes(statusBytes);
        com.zalratec.result.OutcomeAssembler assembler = builder.assembler;
        assembler.parameters = builder.parameters;
        complete(
                assembler.assemble(builder.data).toMessage(),
                false
        );
    }

    @Override
    public final com.s.message.Message buildRequest(DeviceMap deviceMap, boolean considerFciBit55) {
        com.zalratec.base.BaseContext gpoContext = (GpoContext) context;
        com.s.identity.Identifier builderId = gpoContext.sdkConfig.primaryId();

        if (!com.zalratec.builder.MessageBuilders.builders.containsKey(builderId))
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");

        com.zalratec.process.ProcessMessageBuilder builder = (com.zalratec.process.ProcessMessageBuilder)
                (com.zalratec.builder.MessageBuilder) com.zalratec.builder.MessageBuilders.builders.get(builderId);

        return builder.buildAsRequest(gpoContext.sdkConfig.configuration(), deviceMap, considerFciBit55);
    }

    @Override
    public final void onResponse(List<Command> list) {
        responseData.addAll(list);

        if (!hasMandatoryData()) {
            complete(super.outcomeBuilder.errorOutcome(KernelError.CARD_DATA_MISSING), false);

            return;
        }

        StatusItem metaData = (StatusItem) configData.get(Integer.valueOf(14647579));
        Byte1Flag byte1Flag = (Byte1Flag) responseData.get(Integer.valueOf(130));
        boolean enabled = metaData.isSet() && byte1Flag.isSet();
        metaData.isSet();
        byte1Flag.isSet();

        // The configured values depend on both flags being set
        if (enabled) {
            keys.put(((GpoContext) context).sdkConfig.firstSettingKey(), ((GpoContext) context).sdkConfig.firstEnabledValue());
            keys.put(((GpoContext) context).sdkConfig.secondSettingKey(), ((GpoContext) context).sdkConfig.secondEnabledValue());
            keys.put(((GpoContext) context).sdkConfig.thirdSettingKey(), ((GpoContext) context).sdkConfig.thirdEnabledValue());
            keys.put(((GpoContext) context).sdkConfig.fourthSettingKey(), ((GpoContext) context).sdkConfig.fourthEnabledValue());
        } else {
            keys.put(((GpoContext) context).sdkConfig.firstSettingKey(), ((GpoContext) context).sdkConfig.firstDisabledValue());
            keys.put(((GpoContext) context).sdkConfig.secondSettingKey(), ((GpoContext) context).sdkConfig.secondDisabledValue());
            keys.put(((GpoContext) context).sdkConfig.thirdSettingKey(), ((GpoContext) context).sdkConfig.thirdDisabledValue());
            keys.put(((GpoContext) context).sdkConfig.fourthSettingKey(), ((GpoContext) context).sdkConfig.fourthDisabledValue());
        }

        complete(null, true);
    }

    private boolean hasMandatoryData() {
        return (
                responseData.get(Integer.valueOf(148)) != null
                        &&
                        responseData.get(Integer.valueOf(130)) != null
        );
    }
}
