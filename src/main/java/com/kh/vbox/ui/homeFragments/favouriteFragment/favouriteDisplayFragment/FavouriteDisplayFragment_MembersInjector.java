/*
 * Injects this fragment's dependencies from three providers. Each call to injectMembers takes a
 * fresh value from every provider. The base fragment's Android injector is set first, then the
 * plain and the "Square" Glide managers. The static inject methods write straight into the
 * package-visible fields, so those fields must not become private.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FavouriteDisplayFragment_MembersInjector implements MembersInjector<FavouriteDisplayFragment> {
  /**
   * Feeds the field declared on the base fragment, which is set through that class's own injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Must be bound under the name "Square", matching the qualifier on the fragment's field.
   */
  private final Provider<RequestManager> squareRequestManagerProvider;

  public FavouriteDisplayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.squareRequestManagerProvider = squareRequestManagerProvider;
  }

  /**
   * Equivalent to the constructor, and returned typed as the MembersInjector interface.
   */
  public static MembersInjector<FavouriteDisplayFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<RequestManager> squareRequestManagerProvider) {
    return new FavouriteDisplayFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, requestManagerProvider, squareRequestManagerProvider);
  }

  @Override
  public void injectMembers(FavouriteDisplayFragment instance) {
    // Order follows the class hierarchy: the base fragment's field first, then this fragment's two
    // fields.
    BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectSquareRequestManager(instance, squareRequestManagerProvider.get());
  }

  public static void injectRequestManager(FavouriteDisplayFragment instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectSquareRequestManager(FavouriteDisplayFragment instance,
      @Named("Square") RequestManager squareRequestManager) {
    instance.squareRequestManager = squareRequestManager;
  }
}
