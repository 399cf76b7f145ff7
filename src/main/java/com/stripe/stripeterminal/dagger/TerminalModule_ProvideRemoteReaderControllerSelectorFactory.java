/*
 * Assembles a RemoteReaderControllerSelector for Dagger from two controllers by calling
 * TerminalModule.provideRemoteReaderControllerSelector. The factory holds a provider for an
 * IpReaderController and a provider for a RemoteReaderController, which it stores as the handoff
 * controller. get() obtains one of each and passes them, in that order, through the static helper
 * to the module, whose result must be non-null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderControllerSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideRemoteReaderControllerSelectorFactory implements Factory<RemoteReaderControllerSelector> {
  private final TerminalModule module;

  private final Provider<IpReaderController> ipReaderControllerProvider;

  /**
   * Typed only as the general RemoteReaderController; the name records that it fills the handoff
   * argument of the module method.
   */
  private final Provider<RemoteReaderController> handoffReaderControllerProvider;

  public TerminalModule_ProvideRemoteReaderControllerSelectorFactory(TerminalModule module,
      Provider<IpReaderController> ipReaderControllerProvider,
      Provider<RemoteReaderController> handoffReaderControllerProvider) {
    this.module = module;
    this.ipReaderControllerProvider = ipReaderControllerProvider;
    this.handoffReaderControllerProvider = handoffReaderControllerProvider;
  }

  @Override
  public RemoteReaderControllerSelector get() {
    // Both controllers are fetched on every call, the IP controller first and the handoff
    // controller second, matching the parameter order of the module method.
    return provideRemoteReaderControllerSelector(module, ipReaderControllerProvider.get(), handoffReaderControllerProvider.get());
  }

  public static TerminalModule_ProvideRemoteReaderControllerSelectorFactory create(
      TerminalModule module,
      javax.inject.Provider<IpReaderController> ipReaderControllerProvider,
      javax.inject.Provider<RemoteReaderController> handoffReaderControllerProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new TerminalModule_ProvideRemoteReaderControllerSelectorFactory(module, Providers.asDaggerProvider(ipReaderControllerProvider), Providers.asDaggerProvider(handoffReaderControllerProvider));
  }

  public static TerminalModule_ProvideRemoteReaderControllerSelectorFactory create(
      TerminalModule module,
      Provider<IpReaderController> ipReaderControllerProvider,
      Provider<RemoteReaderController> handoffReaderControllerProvider) {
    return new TerminalModule_ProvideRemoteReaderControllerSelectorFactory(module, ipReaderControllerProvider, handoffReaderControllerProvider);
  }

  public static RemoteReaderControllerSelector provideRemoteReaderControllerSelector(
      TerminalModule instance, IpReaderController ipReaderController,
      RemoteReaderController handoffReaderController) {
    // checkNotNullFromProvides turns a null selector from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteReaderControllerSelector(ipReaderController, handoffReaderController));
  }
}
