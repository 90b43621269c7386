/*
 * Dagger factory for the "StcHeader" AppApiClient. Each get() calls getSTCHeaderApiClient on the
 * stored module via the static proxy, which throws a NullPointerException if that method returns
 * null.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetSTCHeaderApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetSTCHeaderApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    return proxyGetSTCHeaderApiClient(module);
  }

  /**
   * Creates a new factory on every call; the module reference is kept as given.
   */
  public static ApplicationModule_GetSTCHeaderApiClientFactory create(ApplicationModule module) {
    return new ApplicationModule_GetSTCHeaderApiClientFactory(module);
  }

  public static AppApiClient proxyGetSTCHeaderApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getSTCHeaderApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
