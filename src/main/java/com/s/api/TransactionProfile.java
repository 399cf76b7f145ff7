package com.s.api;

/** A transaction profile's data objects (limits, CVM), handed to the reader as they are. */
public interface TransactionProfile {
}
