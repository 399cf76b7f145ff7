package com.runtime.provider;

import android.content.Context;

/** The obfuscator's runtime: makes a provider's {@link ProviderDelegate}. */
public interface DelegateFactory {
    ProviderDelegate create(Context context);
}
