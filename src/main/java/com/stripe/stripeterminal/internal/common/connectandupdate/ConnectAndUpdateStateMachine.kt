package com.stripe.stripeterminal.internal.common.connectandupdate

/** The steps of connecting a reader that needs an update first; the BBPOS adapter only holds it. */
class ConnectAndUpdateStateMachine
