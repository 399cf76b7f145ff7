package com.zalratec.action;

/** The data that a transaction's components share, such as its tag stores. */
public interface ActionData {
}
