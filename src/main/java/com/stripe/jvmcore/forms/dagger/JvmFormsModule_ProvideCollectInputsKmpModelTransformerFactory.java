/*
 * Hands out a CollectInputsKmpModelTransformer taken from the static JvmFormsModule.INSTANCE,
 * which needs no inputs.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory implements Factory<CollectInputsKmpModelTransformer> {
  @Override
  public CollectInputsKmpModelTransformer get() {
    return provideCollectInputsKmpModelTransformer();
  }

  public static JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory create() {
    // Every create call returns the one shared factory, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsKmpModelTransformer provideCollectInputsKmpModelTransformer() {
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsKmpModelTransformer());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on first access to this nested class.
   */
  private static final class InstanceHolder {
    static final JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory();
  }
}
