/*
 * Supplies a CollectInputsParametersTransformer from the module singleton JvmFormsModule.INSTANCE,
 * with no dependencies.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JvmFormsModule_ProvideCollectInputsParametersTransformerFactory implements Factory<CollectInputsParametersTransformer> {
  @Override
  public CollectInputsParametersTransformer get() {
    return provideCollectInputsParametersTransformer();
  }

  public static JvmFormsModule_ProvideCollectInputsParametersTransformerFactory create() {
    // The factory has no fields, so one shared instance serves every caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsParametersTransformer provideCollectInputsParametersTransformer() {
    // Each call asks the module again, and a null result raises an exception.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsParametersTransformer());
  }

  private static final class InstanceHolder {
    static final JvmFormsModule_ProvideCollectInputsParametersTransformerFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsParametersTransformerFactory();
  }
}
