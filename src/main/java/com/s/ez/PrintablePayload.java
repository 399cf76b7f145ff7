/*
 * Wraps one Printer given at construction, and on every log call runs that printer's print.
 */
package com.s.ez;

import com.s.util.Printer;

public final class PrintablePayload extends BasePayload {

    public final Printer content;


    public PrintablePayload(Printer content) {
        this.content = content;
    }

    @Override
    public void log() {
        // A null content makes log a no-op.
        if (content == null) {
            return;
        }

        content.print();
    }
}
