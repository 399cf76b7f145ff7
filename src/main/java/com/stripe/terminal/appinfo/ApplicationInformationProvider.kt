package com.stripe.terminal.appinfo

/** What the app that embeds the SDK says about itself, as the readers' adapters are handed it. */
class ApplicationInformationProvider
