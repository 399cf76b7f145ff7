package com.stripe.stripeterminal.external.callable

/**
 * What the app hears of payments taken offline; given to Terminal.init. This build takes no
 * payments offline, so nothing is told to it.
 */
interface OfflineListener
