/*
 * Dagger factory for the "AuthVirginForWatchIt" AppApiClient. get() runs
 * getAuthVirginWatchItApiClient on the stored module through the static proxy, and a null return
 * becomes a NullPointerException with the message given there.
 */
package com.kh.vbox.di.modules.builderModules;

import com.kh.vbox.data.network.AppApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_GetAuthVirginWatchItApiClientFactory implements Factory<AppApiClient> {
  private final ApplicationModule module;

  public ApplicationModule_GetAuthVirginWatchItApiClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppApiClient get() {
    // Nothing is cached here; every call builds a new client unless the caller holds the result.
    return proxyGetAuthVirginWatchItApiClient(module);
  }

  public static ApplicationModule_GetAuthVirginWatchItApiClientFactory create(
      ApplicationModule module) {
    return new ApplicationModule_GetAuthVirginWatchItApiClientFactory(module);
  }

  public static AppApiClient proxyGetAuthVirginWatchItApiClient(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getAuthVirginWatchItApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
