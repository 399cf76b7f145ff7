/*
 * Supplies a RoomDbHelper to the Dagger graph by taking a Context from the held provider on each
 * get() and passing it to the companion module's provider method. The two create overloads accept
 * either a javax.inject provider, which is adapted to a Dagger provider first, or a Dagger
 * provider, which is used as is.
 */
package com.stripe.core.storage.dagger;

import android.content.Context;

import com.stripe.core.storage.RoomDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidStorageModule_Companion_ProvideRoomDbHelperFactory implements Factory<RoomDbHelper> {
  private final Provider<Context> contextProvider;

  public AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDbHelper get() {
    // The Context is fetched only when get() is called, and each call builds a fresh helper
    // through provideRoomDbHelper; nothing is cached here.
    return provideRoomDbHelper(contextProvider.get());
  }

  public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(Providers.<Context>asDaggerProvider(contextProvider));
  }

  public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(
      Provider<Context> contextProvider) {
    return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(contextProvider);
  }

  public static RoomDbHelper provideRoomDbHelper(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null helper.
    return Preconditions.checkNotNullFromProvides(AndroidStorageModule.Companion.provideRoomDbHelper(context));
  }
}
