package com.stripe.hardware.emv

/** Reads which card applications (AIDs) are domestic debit in the reader's configuration. */
class DomesticDebitAidsParser
