/*
 * Supplies the connection manager from the ReaderConnectionModule singleton and throws if it
 * returns null; the factory holds no state, so one shared instance serves every caller.
 */
package com.stripe.readerconnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderConnectionModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  @java.lang.Override
  public ConnectionManager get() {
    return provideConnectionManager();
  }

  public static ReaderConnectionModule_ProvideConnectionManagerFactory create() {
    // The holder class is initialized by the JVM only on first use, so the shared factory is built
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionManager provideConnectionManager() {
    return Preconditions.checkNotNullFromProvides(ReaderConnectionModule.INSTANCE.provideConnectionManager());
  }

  private static final class InstanceHolder {
    static final ReaderConnectionModule_ProvideConnectionManagerFactory INSTANCE = new ReaderConnectionModule_ProvideConnectionManagerFactory();
  }
}
