/*
 * Runs card authentication for one transaction. It recovers a chain of public keys, verifies the
 * card's signed dynamic data with the last of them, and then either hands control to the next
 * processor or ends with a CAM_FAILED response. Key recovery is done by a certificate loader, and
 * hash input comes from a verification session. Both are built once, at construction, with the
 * transaction state and hash provider given there. Results travel through fields of the
 * transaction state: the CA key, issuer key, revocation flag and ICC key are written by the loader
 * and read back here after each step. Every failure goes through handleCamFailure.
 */
package com.s.fn;

import com.s.actions.Action;
import com.s.assessment.AllPassAssessment;
import com.s.builders.MessageBuilders;
import com.gardatia.session.SdkCertificateLoader;
import com.zalratec.checks.AllPartsEqualCheck;
import com.s.checks.CryptogramInformationCheck;
import com.zalratec.checks.HashCompareCheck;
import com.s.context.ActionContext;
import com.s.context.TransactionState;
import com.s.crypto.HashProvider;
import com.s.keys.CaPublicKey;
import com.s.logging.Logger;
import com.s.fy.RequestFactory;
import com.s.scheme.CardScheme;
import com.s.tags.CapabilityInformation;
import com.gardatia.tags.Command;
import com.s.tags.CryptogramInformationData;
import com.gardatia.tags.DeviceMap;
import com.gardatia.tags.TerminalCapabilityConfig;

public final class CardAuthenticationProcessor implements com.s.processors.StateProcessor {

    private Logger tracker =
            Logger.create("ContactlessReaderSdk::core",
                    this.getClass().getSimpleName(), "3.0.4");

    private ActionContext context;
    private com.s.store.TagList primaryTags;
    private com.s.store.TagList secondaryTags;
    private com.s.store.TagList tertiaryTags;
    private com.s.store.ResponseBuilder responseBuilder;
    private com.s.crypto.RsaCipher cipher;
    private NextStepProcessor processor;
    private SdkCertificateLoader certificateLoader;
    private com.s.certificates.VerificationSession sessionBuilder;

    public CardAuthenticationProcessor(ActionContext context,
                   com.s.transaction.CardTransactionState anotherTerminal,
                   com.s.crypto.RsaCipher cipher,
                   HashProvider icc,
                   NextStepProcessor processor) {

        this.context = context;
        // The context's store must be a TagStore; otherwise these casts throw ClassCastException.
        this.primaryTags = ((com.s.gs.TagStore)context.getStore()).getPrimaryTags();
        this.secondaryTags = ((com.s.gs.TagStore)context.getStore()).getSecondaryTags();
        this.tertiaryTags = ((com.s.gs.TagStore)context.getStore()).getTertiaryTags();
        this.responseBuilder = ((com.s.gs.TagStore)context.getStore()).responseBuilder;
        this.processor = processor;
        this.cipher = cipher;

        // The loader and the session receive the same state, context and hash provider; only the
        // loader also gets the cipher.
        this.certificateLoader = new SdkCertificateLoader(
                anotherTerminal,
                this.context, icc, this.cipher);

        this.sessionBuilder = new com.s.certificates.VerificationSession(anotherTerminal,
                this.context, icc);
    }

    @Override
    public final void processTransaction(Action action, TransactionState terminal, com.s.outcome.OutcomeBuilder outcomeBuilder) {

        // The checks below read key fields from this state, while the loader writes to
        // certificateLoader.transaction. The two must be the same state for a recovered key to be
        // seen here.
        final com.s.transaction.CardTransactionState anotherTerminal = (com.s.transaction.CardTransactionState)terminal;

        final TerminalCapabilityConfig btcProfile = (TerminalCapabilityConfig) primaryTags.find(149);

        final CapabilityInformation obj = (CapabilityInformation) secondaryTags.find(40797);

        // These bytes become the data to be authenticated, which AuthenticationBase appends to the
        // hash input.
        final byte[] icaData = primaryTags.find(40759).getConnection().toByteArray();
        com.s.bytes.ByteData.wrap(icaData).parse();

        try {

            // Look up the CA public key by DF name and key index
            if (certificateLoader.tags.find(143) != null) {
                // When the index tag is absent, no lookup happens and the CA key is whatever the
                // state already held, so the null check below decides.
                byte[] dfName = certificateLoader.getTagValue(132);
                byte[] keyIndex = certificateLoader.getTagValue(143);
                CaPublicKey caPublicKey = certificateLoader.keyStore.findCaPublicKey(dfName, keyIndex);
                certificateLoader.transaction.caPublicKey = caPublicKey;
            }

            // Each step depends on the key from the one before: the CA key recovers the issuer
            // key, which is checked for revocation and then used by loadIssuerKey to produce the
            // ICC key.
            if(null == anotherTerminal.caPublicKey){

                handleCamFailure(anotherTerminal, outcomeBuilder);
                return;
            }

            certificateLoader.recoverIssuerPublicKey();

            if(null == anotherTerminal.issuerPublicKey){

                handleCamFailure(anotherTerminal, outcomeBuilder);
                return;
            }

            byte[] dfName = certificateLoader.getTagValue(132);
            byte[] keyIndex = certificateLoader.getTagValue(143);
            // Revocation is looked up with the same two tag values used for the CA key, plus the
            // issuer key's serial number.
            certificateLoader.transaction.revoked = certificateLoader.keyStore.isRevoked(dfName, keyIndex,
                    certificateLoader.transaction.issuerPublicKey.getSerialNumber());

            if(anotherTerminal.revoked){

                handleCamFailure(anotherTerminal, outcomeBuilder);
                return;
            }

            certificateLoader.loadIssuerKey();

            if(null == anotherTerminal.iccPublicKey){

                handleCamFailure(anotherTerminal, outcomeBuilder);
                return;
            }

        } catch (Exception cardPublicKeyCAMFailed){
            // Any exception during key recovery is treated the same as a missing key.
            handleCamFailure(anotherTerminal, outcomeBuilder);
            return;
        }

        // Only a signature that passes every check advances to the next processor; a false result
        // takes the same failure path.
        if (verifyCertificate(btcProfile, icaData, anotherTerminal)) {
            processor.process(action, anotherTerminal, outcomeBuilder);
        } else {
            handleCamFailure(anotherTerminal, outcomeBuilder);
        }
    }

    /**
     * Verifies the signed dynamic data with the ICC public key and returns false on every failure
     * instead of throwing.
     */
    private boolean verifyCertificate(TerminalCapabilityConfig btcProfile,
                                      byte[] icaData, com.s.transaction.CardTransactionState anotherTerminal) {

        final Command signedApplicationData = secondaryTags.find(40779);

        if (signedApplicationData == null) {
            return false;
        }

        // The signature must be exactly as long as the ICC key modulus, for example 128 bytes for
        // a 1024-bit key. Any other length fails before recovery is attempted.
        if ((signedApplicationData.getConnection().length() != anotherTerminal.iccPublicKey.getModulus().length)) {
            int expectedSAdDataLength = anotherTerminal.iccPublicKey.getModulus().length;
            int sadLength = signedApplicationData.getConnection().length();
            return false;
        }

        byte[] recoveredSdad;
        try {
            // Applying the public modulus and exponent recovers the signed block, whose bytes feed
            // the AuthenticationBase checks.
            recoveredSdad = cipher.encrypt(signedApplicationData.getConnection().toByteArray(),
                    anotherTerminal.iccPublicKey.getModulus(), anotherTerminal.iccPublicKey.getExponent());
        } catch (Exception recoverySdadFailed) {
            return false;
        }

        try {
            final com.s.signeddata.SignedDynamicData dynamicData;
            final AllPassAssessment allPassedVerify = new AllPassAssessment();

            btcProfile.isRelayResistancePerformed();
            // The relay branch parses the longer relay layout and adds a check that its fields
            // equal the terminal and command values. Both branches compare the cryptogram
            // information and the hash.
            if (btcProfile.isRelayResistancePerformed()) {
                // Construction itself runs the header, trailer and hash checks and throws on
                // failure; the catch below turns that into false.
                dynamicData = new com.s.signeddata.RelayResistanceSignedDynamicData(recoveredSdad, icaData,
                        sessionBuilder.hashProvider);
                sessionBuilder.setSignedData(dynamicData);

                allPassedVerify.add(new CryptogramInformationCheck((CryptogramInformationData) sessionBuilder.commandSource.find(40743),
                        dynamicData.getData()));

                allPassedVerify.add(new AllPartsEqualCheck(
                        sessionBuilder.terminalTags,
                        sessionBuilder.commandSource,
                        (com.s.dynamicdata.RelayResistanceDynamicData) dynamicData.getData()));

                // Hash input is taken from the session after the signed data is set. Its hash must
                // match the 20-byte remainder field of the recovered data.
                byte[] hashInput = sessionBuilder.buildHashInput();
                allPassedVerify.add(new HashCompareCheck(hashInput,
                        dynamicData.getData().getRemainderData(), sessionBuilder.hashProvider));
            } else {
                dynamicData = new com.s.signeddata.StandardSignedDynamicData(recoveredSdad, icaData,
                        sessionBuilder.hashProvider);

                sessionBuilder.setSignedData(dynamicData);
                allPassedVerify.add(new CryptogramInformationCheck((CryptogramInformationData) sessionBuilder.commandSource.find(40743),
                        dynamicData.getData()));

                byte[] hashInput = sessionBuilder.buildHashInput();
                allPassedVerify.add(new HashCompareCheck(hashInput,
                        dynamicData.getData().getRemainderData(), sessionBuilder.hashProvider));
            }
            return allPassedVerify.allPass();
        }
        catch (Exception DRDOLDataValidationFailure) {
            // Parse or check exceptions, such as a block too short for the relay layout, give
            // false.
            return false;
        }
    }

    /**
     * Marks the profile as CAM-failed, builds a CAM_FAILED response that includes the tertiary
     * tag's data, posts it as a request for the session's scheme and completes the outcome.
     */
    private void handleCamFailure(com.s.transaction.CardTransactionState anotherTerminal, com.s.outcome.OutcomeBuilder outcomeBuilder) {

        ((TerminalCapabilityConfig) primaryTags.find(149)).markCamFailed();

        final com.s.bytes.ByteData vlb = tertiaryTags.find(14647597).getConnection();

        responseBuilder.collectDataElements();
        responseBuilder.dataElements.addVlb(vlb);
        final DeviceMap tags = responseBuilder.buildResponse(com.s.hi.KernelError.CAM_FAILED);

        CardScheme scheme = anotherTerminal.session.getScheme();
        // Without a request builder for the scheme, nothing is posted and a SecurityException is
        // thrown instead; the keys are then left in place.
        if (MessageBuilders.builders.containsKey(scheme)) {
            Action onlineAction =
                    ((RequestFactory) MessageBuilders.builders.get(scheme))
                            .buildAccountsRequest(anotherTerminal.session.getReference(), tags, false);
            context.post(onlineAction);
            outcomeBuilder.complete();
            // The recovered keys, the revocation flag and the listeners are cleared, so nothing
            // from this failed authentication carries into later use of the state.
            anotherTerminal.caPublicKey = null;
            anotherTerminal.iccPublicKey = null;
            anotherTerminal.issuerPublicKey = null;
            anotherTerminal.revoked = false;
            anotherTerminal.listeners.clear();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
