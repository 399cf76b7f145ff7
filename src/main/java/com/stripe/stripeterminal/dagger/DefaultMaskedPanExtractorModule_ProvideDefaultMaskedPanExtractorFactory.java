/*
 * Makes the module's MaskedPanExtractor available as a Dagger Factory; create() always returns the
 * one holder instance, and get() and the static method call the module each time and reject a null
 * result with NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.hardware.emv.MaskedPanExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory implements Factory<MaskedPanExtractor> {
  @Override
  public MaskedPanExtractor get() {
    return provideDefaultMaskedPanExtractor();
  }

  public static DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaskedPanExtractor provideDefaultMaskedPanExtractor() {
    // No caching here: each call yields whatever the module returns, and the component adds
    // DoubleCheck to share one extractor.
    return Preconditions.checkNotNullFromProvides(DefaultMaskedPanExtractorModule.INSTANCE.provideDefaultMaskedPanExtractor());
  }

  private static final class InstanceHolder {
    static final DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory INSTANCE = new DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory();
  }
}
