package com.unionpay.kernel.model;

import com.unionpay.kernel.annotation.TlvTag;
import com.unionpay.kernel.common.TlvObject;

/** The GET PROCESSING OPTIONS response in format 2 (template 77); the tags are those of constant.Tags. */
public class GpoDataFormat77 extends TlvObject {
    @TlvTag(tag = 0x82)
    public byte[] aip;
    @TlvTag(tag = (short) 0x9F36)
    public byte[] atc;
    @TlvTag(tag = 0x57)
    public byte[] secondPath;
    @TlvTag(tag = (short) 0x9F10)
    public byte[] issuerApplicationData;
    @TlvTag(tag = (short) 0x9F26)
    public byte[] secret;
    @TlvTag(tag = (short) 0x9F27)
    public byte[] secretInfoData;
    @TlvTag(tag = (short) 0x9F63)
    public byte[] productIdentifier;
    @TlvTag(tag = 0x5A)
    public byte[] pan;
    @TlvTag(tag = (short) 0x9F6C)
    public byte[] transactionAttribute;
    @TlvTag(tag = (short) 0x9F5D)
    public byte[] offlineConsumeAmount;
    @TlvTag(tag = 0x5F20)
    public byte[] cardHolderName1;
    @TlvTag(tag = (short) 0x9F0B)
    public byte[] cardHolderName2;
    @TlvTag(tag = (short) 0xDF63)
    public byte[] token;
    @TlvTag(tag = (short) 0xDF62)
    public byte[] partnerPriorityData;
    @TlvTag(tag = (short) 0x9F19)
    public byte[] tokenRequestId;
    @TlvTag(tag = (short) 0x9F25)
    public byte[] lastFourDigitsOfPan;
    @TlvTag(tag = (short) 0xDF64)
    public byte[] applicationPrimaryPan;

    public byte[] getAip() {
        return aip;
    }

    public byte[] getAtc() {
        return atc;
    }

    public byte[] getSecondPath() {
        return secondPath;
    }

    public byte[] getIssuerApplicationData() {
        return issuerApplicationData;
    }

    public byte[] getSecret() {
        return secret;
    }

    public byte[] getSecretInfoData() {
        return secretInfoData;
    }

    public void setSecretInfoData(byte[] secretInfoData) {
        this.secretInfoData = secretInfoData;
    }

    public byte[] getProductIdentifier() {
        return productIdentifier;
    }

    public byte[] getPan() {
        return pan;
    }

    public byte[] getTransactionAttribute() {
        return transactionAttribute;
    }

    public byte[] getOfflineConsumeAmount() {
        return offlineConsumeAmount;
    }

    public byte[] getCardHolderName1() {
        return cardHolderName1;
    }

    public byte[] getCardHolderName2() {
        return cardHolderName2;
    }

    public byte[] getToken() {
        return token;
    }

    public byte[] getPartnerPriorityData() {
        return partnerPriorityData;
    }

    public byte[] getTokenRequestId() {
        return tokenRequestId;
    }

    public byte[] getLastFourDigitsOfPan() {
        return lastFourDigitsOfPan;
    }

    public byte[] getApplicationPrimaryPan() {
        return applicationPrimaryPan;
    }

    public void setApplicationPrimaryPan(byte[] applicationPrimaryPan) {
        this.applicationPrimaryPan = applicationPrimaryPan;
    }
}
