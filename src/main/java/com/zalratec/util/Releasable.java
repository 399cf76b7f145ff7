package com.zalratec.util;

/** Something that lets go of the data it holds once a transaction is over. */
public interface Releasable {
    void release();
}
