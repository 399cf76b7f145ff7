package com.talrolio.mpos.sdk.card.apdu.base;

/**
 * Command data that goes to the card as the bytes it was given.
 */
public class ByteCommandData extends RequestData<byte[]> {

    public ByteCommandData(byte[] data) {
        super(data);
    }

    @Override
    public byte[] toByteArray() {
        return getData();
    }
}
