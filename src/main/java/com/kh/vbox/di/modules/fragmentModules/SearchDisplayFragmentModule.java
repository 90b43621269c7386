package com.kh.vbox.di.modules.fragmentModules;

import com.kh.vbox.ui.search.searcgDisplayFragment.presenter.SearchDisplayPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchDisplayFragmentModule {
    /**
     * Unscoped, so every result page gets a fresh presenter.
     */
    @Provides
    SearchDisplayPresenter searchDisplayPresenter()
    {
        return new SearchDisplayPresenter();
    }
}
