package com.stripe.jvmcore.forms.transform

/** Turns the app's collect inputs parameters into the shared core's forms. */
class CollectInputsParametersTransformer
