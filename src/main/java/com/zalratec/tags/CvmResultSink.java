package com.zalratec.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The CVM results (9F34): the CVM performed, its condition and its result, one byte each. */
public class CvmResultSink extends Command {
    /** The CVM that the results name. */
    public enum CvmType {
        CDCVM(0x01),
        NO_CVM_REQUIRED(0x3F);

        private final int code;

        CvmType(final int code) {
            this.code = code;
        }

        public final byte code() {
            return (byte) code;
        }
    }

    /** The CVM's result. */
    public enum CvmOutcome {
        UNKNOWN(0x00),
        FAILED(0x01),
        SUCCESSFUL(0x02);

        private final int code;

        CvmOutcome(final int code) {
            this.code = code;
        }

        public final byte code() {
            return (byte) code;
        }
    }

    public CvmResultSink(final ByteData value) {
        super(40756, value.isEmpty() ? ByteData.allocate(3) : value);
    }

    public final void setCvm(final CvmType cvm, final CvmOutcome outcome) {
        setResult(cvm.code(), (byte) 0x00, outcome.code());
    }

    public final void setResult(final byte cvm, final byte condition, final byte result) {
        value().write(0, new byte[] {cvm, condition, result}, 0, 3);
    }
}
