package com.kh.vbox.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.FavouritesModel;
import com.kh.vbox.data.models.browse.BrowseFragmentModel;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.search.SuggestionMainModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.utils.SharedPrefs;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Base for fragments. It injects the fragment from its parent's injector, or else from the one
 * that its host activity's module holds; inflates getLayoutId(), binds views and calls both
 * initView hooks; and gives the navigation hooks the home tabs forward, and the host's stored
 * settings.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidInjector<Fragment> injector = null;
        for (Fragment parent = getParentFragment(); parent != null && injector == null; parent = parent.getParentFragment()) {
            if (parent instanceof BaseFragment) {
                injector = ((BaseFragment) parent).fragmentDispatchingAndroidInjector;
            }
        }
        if (injector == null) {
            injector = ((Vbox) context.getApplicationContext()).supportFragmentInjector(requireActivity());
        }
        injector.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutId();

    public void initView(View view) {
    }

    public void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * Back, when this page's own stack is not empty.
     */
    public void backPressed() {
    }

    /**
     * A tap on the tab that is already open.
     */
    public void killStackFromTabBar() {
    }

    public void hideChromeCastOverLay() {
    }

    public void setDownloadProgress(VideoModel videoModel) {
    }

    private BaseActivity host() {
        return (BaseActivity) requireActivity();
    }

    public FavouritesModel getFavourites() {
        return host().getFavourites();
    }

    public void saveFavourites(FavouritesModel favourites) {
        host().saveFavourites(favourites);
    }

    public ContinueWatchingModel getContinueWatching() {
        return host().getContinueWatching();
    }

    public void saveContinueWatching(ContinueWatchingModel continueWatching) {
        host().saveContinueWatching(continueWatching);
    }

    public String getMyDefinedUDID() {
        return host().getMyDefinedUDID();
    }

    public Telco getUserTelco() {
        return host().getUserTelco();
    }

    /**
     * The categories last stored by the browse tab or the subscription screen, or null.
     */
    public BrowseFragmentModel getBrowseCache() {
        return fromCache(SharedPrefs.PREF_KEY_BROWSE_CACHE, BrowseFragmentModel.class);
    }

    /**
     * The search suggestions last stored by search, or null.
     */
    public SuggestionMainModel getSearchTagsCache() {
        return fromCache(SharedPrefs.PREF_KEY_SEARCH_TAGS_CACHE, SuggestionMainModel.class);
    }

    private <M> M fromCache(String key, Class<M> type) {
        String json = SharedPrefs.getString(requireContext(), key, "");
        return json.isEmpty() ? null : new Gson().fromJson(json, type);
    }
}
