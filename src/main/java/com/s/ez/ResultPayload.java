/*
 * Wraps result data; logging prints its three blocks in order.
 */
package com.s.ez;

import com.s.result.ResultData;
import com.s.util.Printer;

public final class ResultPayload extends BasePayload {

    public ResultData data;


    public ResultPayload(ResultData data) {
        this.data = data;
    }

    @Override
    public void log() {
        // Null data logs nothing rather than failing on the block reads below.
        if (data == null) {
            return;
        }

        Printer.ofBytes(data.firstBlock)
                .print();
        Printer.ofBytes(data.secondBlock)
                .print();
        Printer.ofBytes(data.thirdBlock)
                .print();

    }

}
