/*
 * Builds the download list for the attached view. It reads the saved list from DownloadSharedPref,
 * copies it, and passes an OfflineDownloadAdapter over the copy, along with a vertical
 * LinearLayoutManager, to the view's setAdapter. Each call builds a new adapter and layout
 * manager.
 */
package com.kh.vbox.ui.offlineDownloadModule.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.offlineDownloadModule.DownloadContractor;
import com.kh.vbox.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists every saved download, whatever its state.
 */
public class DownloadPresenter<T extends DownloadContractor.DownloadView> extends BasePresenter<T>
        implements DownloadContractor.DownloadPresenter<T> {

    @Inject
    public DownloadPresenter() {
    }

    @Override
    public void getAdapter(RequestManager requestManager) {
        // Because of the copy, the adapter's removals on cancel change only this list.
        ArrayList<VideoModel> downloads = new ArrayList<>(DownloadSharedPref.getSavedList(getContext()));
        getMvpView().setAdapter(new OfflineDownloadAdapter(downloads, requestManager),
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
