/*
 * Fills the injected fields of a SearchFragment from three providers. injectMembers first sets the
 * base fragment's dispatching injector through BaseFragment_MembersInjector, then the presenter
 * and the API client, calling get on each provider once per injection. The static inject methods
 * write the fragment's package-visible fields directly, so those fields cannot be private.
 */
package com.kh.vbox.ui.search.view;

import androidx.fragment.app.Fragment;

import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment_MembersInjector;
import com.kh.vbox.ui.search.SearchContractor;
import com.kh.vbox.ui.search.presenter.SearchPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    /**
     * Supplies the dispatching injector that the base fragment's field receives.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private final Provider<SearchPresenter<SearchContractor.SearchView>> presenterProvider;

    private final Provider<AppApiClient> appApiClientProvider;

    public SearchFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<SearchPresenter<SearchContractor.SearchView>> presenterProvider,
            Provider<AppApiClient> appApiClientProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.appApiClientProvider = appApiClientProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same three providers.
     */
    public static MembersInjector<SearchFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<SearchPresenter<SearchContractor.SearchView>> presenterProvider,
            Provider<AppApiClient> appApiClientProvider) {
        return new SearchFragment_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider, presenterProvider, appApiClientProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        BaseFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAppApiClient(instance, appApiClientProvider.get());
    }

    /**
     * Writes the field directly, with no check on the value passed.
     */
    public static void injectPresenter(
            SearchFragment instance, SearchPresenter<SearchContractor.SearchView> presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes the field directly; initPresenter later passes it to the presenter.
     */
    public static void injectAppApiClient(SearchFragment instance, AppApiClient appApiClient) {
        instance.appApiClient = appApiClient;
    }
}
