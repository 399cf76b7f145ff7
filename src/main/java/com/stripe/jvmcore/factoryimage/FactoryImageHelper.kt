package com.stripe.jvmcore.factoryimage

/** Tells whether the device runs its factory image, whose flags differ from a field device's. */
class FactoryImageHelper
