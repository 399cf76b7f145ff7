package com.stripe.stripeterminal.dagger

import dagger.Module

/** The bindings that every build variant of the SDK shares. */
@Module
internal class TerminalCommonModule
