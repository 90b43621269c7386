/*
 * Dagger factory for the "MobilyHeader" AppApiClient: the stored module's getMobilyHeaderApiClient
 * is called through the static proxy on each get(), and a null result raises a
 * NullPointerException.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetMobilyHeaderApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetMobilyHeaderApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    return proxyGetMobilyHeaderApiClient(module);
  }

  public static ApplicationModule_GetMobilyHeaderApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetMobilyHeaderApiClientFactory(module);
  }

  /**
   * Callable without a factory instance; the module passed in must not be null, or the call itself
   * fails.
   */
  public static AppApiClient proxyGetMobilyHeaderApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getMobilyHeaderApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
