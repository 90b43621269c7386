/*
 * Dagger factory for the "ZainHeader" AppApiClient: get() passes the stored module to the static
 * proxy, which calls getZainHeaderApiClient and refuses a null result with a NullPointerException.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetZainHeaderApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetZainHeaderApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    // Each call builds a fresh Retrofit client, because this factory holds only the module and no
    // result.
    return proxyGetZainHeaderApiClient(module);
  }

  public static ApplicationModule_GetZainHeaderApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetZainHeaderApiClientFactory(module);
  }

  public static AppApiClient proxyGetZainHeaderApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getZainHeaderApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
