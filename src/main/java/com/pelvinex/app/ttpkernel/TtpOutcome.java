package com.pelvinex.app.ttpkernel;

/** The final outcome of a transaction, as ContactlessKernel maps the library's statuses. */
public enum TtpOutcome {
    APPROVED, DECLINED, END_APP, ABORTED
}
