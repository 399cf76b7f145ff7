/*
 * Validates a recovered signed-data block and extracts its embedded data field, all in the
 * constructor. Subclasses then parse that field into a DynamicData and store it in data. Four
 * header bytes are read, and the length byte sets the size of the data field. The 20 bytes before
 * the final byte are the stored hash, and five checks must all pass. Any exception, including a
 * failed check, leaves the constructor as a CardDataException.
 */
package com.s.signeddata;

import com.s.assessment.AllPassAssessment;
import com.zalratec.checks.CodeFiveCheck;
import com.zalratec.checks.FlagCheck;
import com.zalratec.checks.CodeOneCheck;
import com.zalratec.checks.HashCompareCheck;
import com.zalratec.checks.NegativeCodeCheck;
import com.s.ge.Transformer;
import com.s.dynamicdata.DynamicData;
import com.s.logging.Logger;

public class AuthenticationBase implements SignedDynamicData {

    protected Logger tracker = Logger.create("ContactlessReaderSdk::core",
            this.getClass().getSimpleName(), "3.0.4");

    /**
     * These constants serve as byte offsets: 0 to 3 address the header bytes, and 4 is where the
     * data field starts.
     */
    private final int prefixLength = 0;
    private final int typeLength = 1;
    private final int cardSignedLength = 2;
    private final int authLength = 3;
    private final int otherLength = 4;
    private final int certLength = 1;
    private final int keyIdLength = 1;
    private final int recoverLength = 1;
    private final int cryptoLength = 1;
    private final int hashLength = 1;

    private byte[] signedData;
    private byte[] remainder;
    private Transformer hasher;
    private final byte[] headerByte;
    private final byte[] secondByte;
    private final byte[] thirdByte;
    private final byte[] lengthByte;
    private final int dataLength;
    protected final byte[] issuerData;
    private final byte[] hashValue;
    protected DynamicData data;

    @Override
    public final DynamicData getData() {
        return data;
    }

    public AuthenticationBase(byte[] encryptedIssuerPublicKeyCertificate
            , byte[] dataToBeAuthenticated, Transformer icc) {

        try {
            this.signedData = encryptedIssuerPublicKeyCertificate;
            this.remainder = dataToBeAuthenticated;
            this.hasher = icc;

            this.headerByte = new byte[1];
            System.arraycopy(signedData, prefixLength, headerByte, 0, 1);

            this.secondByte = new byte[1];
            System.arraycopy(this.signedData, typeLength, secondByte, 0, 1);

            this.thirdByte = new byte[1];
            System.arraycopy(this.signedData, cardSignedLength, thirdByte, 0, 1);

            this.lengthByte = new byte[1];
            System.arraycopy(this.signedData, authLength, lengthByte, 0, 1);

            // Masking reads the length byte as unsigned, so the data field can be 0 to 255 bytes
            // long.
            dataLength = (int) (lengthByte[0] & 0xFF);

            // For example, a length byte of 0x20 needs at least 36 bytes, and the data field is
            // then indices 4 to 35.
            if (this.signedData.length < otherLength + dataLength) {
                throw new com.s.exceptions.CardDataException("Insufficient Data in Signed Dynamic Application Data");
            } else {
                issuerData = new byte[dataLength];
                System.arraycopy(this.signedData, otherLength, issuerData, 0, dataLength);
            }
            // 20 byte hash followed by a 1 byte trailer
            hashValue = new byte[20];
            // The hash sits at indices length-21 to length-2; for a 128-byte block that is 107 to
            // 126.
            System.arraycopy(this.signedData, this.signedData.length - 21, hashValue, 0, 20);

            // Hash input: signed data without its first byte, hash and trailer, followed by the authenticated data
            byte[] hashInput = new byte[this.signedData.length + this.remainder.length - 22];
            System.arraycopy(this.signedData, 1, hashInput, 0, this.signedData.length - 22);
            System.arraycopy(this.remainder, 0, hashInput, hashInput.length - this.remainder.length,
                    this.remainder.length);

            final AllPassAssessment allPassedAuthentication = new AllPassAssessment();
            allPassedAuthentication.add(new HashCompareCheck(hashInput, hashValue, hasher));
            // The remaining checks each test a single byte: byte 1, byte 0, the last byte and byte
            // 2.
            allPassedAuthentication.add(new CodeFiveCheck(secondByte[0]));
            allPassedAuthentication.add(new FlagCheck(headerByte[0]));
            allPassedAuthentication.add(new NegativeCodeCheck(this.signedData[this.signedData.length - 1]));
            allPassedAuthentication.add(new CodeOneCheck(thirdByte[0]));
            if (!allPassedAuthentication.allPass()) {
                throw new com.s.exceptions.CardDataException("Assessment on Signed Dynamic App Data received from card failed");
            }

        } catch (Exception e) {
            // This also wraps the CardDataException thrown above, so callers see one exception
            // type.
            throw new com.s.exceptions.CardDataException(e);
        }
    }
}
