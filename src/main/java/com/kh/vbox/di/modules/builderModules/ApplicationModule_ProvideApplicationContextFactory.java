/*
 * Supplies the application Context binding. Each get call pulls the Vbox from its provider and
 * hands it to ApplicationModule.provideApplicationContext. Nothing is cached here, so every call
 * reaches the module method again.
 */
package com.kh.vbox.di.modules.builderModules;

import android.content.Context;

import com.kh.vbox.application.Vbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Vbox> vboxProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module, Provider<Vbox> vboxProvider) {
    this.module = module;
    this.vboxProvider = vboxProvider;
  }

  @Override
  public Context get() {
    return proxyProvideApplicationContext(module, vboxProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module, Provider<Vbox> vboxProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, vboxProvider);
  }

  public static Context proxyProvideApplicationContext(ApplicationModule instance, Vbox vbox) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, because this binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideApplicationContext(vbox), "Cannot return null from a non-@Nullable @Provides method");
  }
}
