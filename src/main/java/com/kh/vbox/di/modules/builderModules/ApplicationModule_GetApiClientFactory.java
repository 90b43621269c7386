/*
 * Dagger factory for the unqualified AppApiClient: get() delegates to proxyGetApiClient, which
 * calls the module's getApiClient and turns a null result into a NullPointerException carrying the
 * message shown.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    // Keeps no instance, so each get() builds a new Retrofit client; single-instance behaviour has
    // to come from whoever wraps this factory.
    return proxyGetApiClient(module);
  }

  public static ApplicationModule_GetApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetApiClientFactory(module);
  }

  public static AppApiClient proxyGetApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
