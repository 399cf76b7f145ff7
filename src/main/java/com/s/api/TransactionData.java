package com.s.api;

/** The data objects of one transaction (type, amount...), handed to the reader as they are. */
public interface TransactionData {
}
