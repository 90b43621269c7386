/*
 * Dagger module that provides the search screen's presenter, building a new SearchPresenter on
 * every request.
 */
package com.kh.vbox.di.modules.fragmentModules;

import com.kh.vbox.ui.search.presenter.SearchPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFragmentModule {
    @Provides
    SearchPresenter searchPresenter()
    {
        return new SearchPresenter();
    }
}
