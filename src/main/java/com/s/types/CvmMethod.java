package com.s.types;

/** The cardholder verification that a scheme's terminal action codes are chosen for. */
public enum CvmMethod {
    NO_CVM,
    SIGNATURE,
    ONLINE_PIN,
    ONLINE_PIN_AND_SIGNATURE,
    CDCVM_ONLY
}
