package ca.dalrerix.agnos.sdk;

/** The device calls between the kernel and a Dev: each request or event starts with its command id. */
public final class Rpc {
    private Rpc() {
    }

    public enum Cmd {
        RPC_CMDID_REQ_PCD_DETECT((byte) 0x01),
        RPC_CMDID_REQ_PCD_REMOVE((byte) 0x02),
        RPC_CMDID_REQ_PCD_XCHNG((byte) 0x03),
        RPC_CMDID_EVT_PCD_SET_FIELD((byte) 0x81);

        private final byte id;

        Cmd(byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }
    }
}
