package com.stripe.hardware.emv

/** Reads the domestic debit application ids of the reader's EMV configuration; the BBPOS adapter only holds it. */
class DomesticDebitAidsParser
