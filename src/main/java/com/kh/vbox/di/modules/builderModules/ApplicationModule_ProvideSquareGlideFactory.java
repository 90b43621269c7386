/*
 * Dagger factory for the Glide RequestManager that ApplicationModule.provideSquareGlide builds.
 * get() takes a Context from its provider and passes it, with the module, to the static proxy,
 * which refuses a null result.
 */
package com.kh.vbox.di.modules.builderModules;

import android.content.Context;
import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSquareGlideFactory implements Factory<RequestManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSquareGlideFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // Asks the provider for a Context on every call, so each get() runs the module method again.
    return proxyProvideSquareGlide(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSquareGlideFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSquareGlideFactory(module, contextProvider);
  }

  public static RequestManager proxyProvideSquareGlide(ApplicationModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideSquareGlide returns null, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSquareGlide(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
