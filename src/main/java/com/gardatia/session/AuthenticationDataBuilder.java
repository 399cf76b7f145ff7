package com.gardatia.session;

import com.s.action.ActionContext;
import com.s.auth.AuthenticationData;
import com.s.bytes.ByteData;
import com.s.config.Configuration;
import com.s.crypto.VerificationChoice;
import com.s.logging.Logger;
import com.s.runtime.RuntimeStamp;
import com.s.gs.TagStore;
import com.s.tags.TagStorePair;
import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceFactory;

import java.util.List;

public class AuthenticationDataBuilder {
    public TagStore commandSource;
    public TagStore tagStore;
    private AuthenticationData authenticationData;
    public VerificationChoice verifierChoice;
    private Logger logger = Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");

    public AuthenticationDataBuilder(AuthenticationData authenticationData, ActionContext actionContext, VerificationChoice verifierChoice) {
        this.authenticationData = authenticationData;
        this.tagStore = ((TagStorePair) actionContext.getData()).getResponseStore();
        this.commandSource = ((TagStorePair) actionContext.getData()).getCommandStore();
        this.verifierChoice = verifierChoice;
    }

    public final byte[] buildIssuerBytes() {
        ByteData scheme = tagStore.get(14647569).getConnection();
        ByteData issuerBytes = tagStore.get(14647559).getConnection();

        scheme.dump();
        issuerBytes.dump();

        ByteData source = ByteData.create(0);
        List<Command> drolList = authenticationData.listeners;
        Command source2 = commandSource.get(-16777179);

        if (null != source2 && null != source2.getConnection() && !source2.getConnection().isEmpty()) {
            source2.getConnection().dump();
            Object[] args = {source, source2.getConnection()};
            int firstStamp = RuntimeStamp.next();
            int lastStamp = RuntimeStamp.next();
            ByteData valuePart = (ByteData) ByteData.dispatch(args, -62334434, firstStamp,
                    RuntimeStamp.next(), 62334434, RuntimeStamp.next(), lastStamp);
        } else {
            for (Command command : drolList) {
                if (40779 == command.getTag()) {
                    continue;
                }
                Object[] tagArgs = {source, ByteData.fromInt(command.getTag())};
                int tagFirstStamp = RuntimeStamp.next();
                int tagLastStamp = RuntimeStamp.next();
                ByteData tagPart = (ByteData) ByteData.dispatch(tagArgs, -62334434, tagFirstStamp,
                        RuntimeStamp.next(), 62334434, RuntimeStamp.next(), tagLastStamp);
                Object[] lengthArgs = {source, ByteData.fromInt(command.getConnection().length())};
                int lengthFirstStamp = RuntimeStamp.next();
                int lengthLastStamp = RuntimeStamp.next();
                ByteData lengthPart = (ByteData) ByteData.dispatch(lengthArgs, -62334434, lengthFirstStamp,
                        RuntimeStamp.next(), 62334434, RuntimeStamp.next(), lengthLastStamp);
                Object[] valueArgs = {source, command.getConnection()};
                int valueFirstStamp = RuntimeStamp.next();
                int valueLastStamp = RuntimeStamp.next();
                ByteData valuePart = (ByteData) ByteData.dispatch(valueArgs, -62334434, valueFirstStamp,
                        RuntimeStamp.next(), 62334434, RuntimeStamp.next(), valueLastStamp);
            }
        }
        source.dump();

        if (scheme.isEmpty()) {
            Object[] args = {issuerBytes, source};
            int firstStamp = RuntimeStamp.next();
            int lastStamp = RuntimeStamp.next();
            byte[] source3 = ((ByteData) ByteData.dispatch(args, -62334434, firstStamp, RuntimeStamp.next(), 62334434,
                    RuntimeStamp.next(), lastStamp)).toByteArray();
            ByteData.wrap(source3).dump();
            return source3;
        }

        Object[] args = new Object[2];
        Object[] innerArgs = {scheme, issuerBytes};
        int innerFirstStamp = RuntimeStamp.next();
        int innerLastStamp = RuntimeStamp.next();
        args[0] = (ByteData) ByteData.dispatch(innerArgs, -62334434, innerFirstStamp, RuntimeStamp.next(), 62334434,
                RuntimeStamp.next(), innerLastStamp);
        args[1] = source;
        int firstStamp = RuntimeStamp.next();
        int lastStamp = RuntimeStamp.next();
        byte[] source3 = ((ByteData) ByteData.dispatch(args, -62334434, firstStamp, RuntimeStamp.next(), 62334434,
                RuntimeStamp.next(), lastStamp)).toByteArray();
        ByteData.wrap(source3).dump();
        return source3;
    }

    public final void loadDataObjects(Configuration configuration) {
        commandSource.add(DeviceFactory.create(40742, configuration.getCardData().getCryptogram(), null));
        commandSource.add(DeviceFactory.create(40780, configuration.getCardData().getDynamicNumber(), null));
    }
}
