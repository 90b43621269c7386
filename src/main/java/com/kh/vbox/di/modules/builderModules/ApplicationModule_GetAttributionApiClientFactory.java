/*
 * Dagger factory for the "Attribution" AppApiClient: it holds the module passed to create and, on
 * each get(), calls getAttributionApiClient through the static proxy, which rejects null with a
 * NullPointerException.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetAttributionApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetAttributionApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    return proxyGetAttributionApiClient(module);
  }

  public static ApplicationModule_GetAttributionApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetAttributionApiClientFactory(module);
  }

  /**
   * Static, so the component can call the provider directly with a module instance without
   * creating a factory.
   */
  public static AppApiClient proxyGetAttributionApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getAttributionApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
