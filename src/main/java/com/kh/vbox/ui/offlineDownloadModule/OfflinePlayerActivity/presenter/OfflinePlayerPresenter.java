/*
 * Builds the offline player's related-videos list. It reads every saved download from
 * DownloadSharedPref and keeps only the completed ones. The view gets a new adapter over an empty
 * list together with a vertical LinearLayoutManager. The completed videos reach the view
 * separately, through setAllDownloadedArrayList after setAdapter.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.OfflinePlayerContractor;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.adapter.OfflineDownloadRelatedAdapter;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;

import java.util.ArrayList;

import javax.inject.Inject;

public class OfflinePlayerPresenter<T extends OfflinePlayerContractor.OfflinePlayerView> extends BasePresenter<T>
        implements OfflinePlayerContractor.OfflinePlayerPresenter<T>{

    @Inject
    public OfflinePlayerPresenter() {
        //Needed for Dagger2 injection
    }

    @Override
    public void getAdapter(RequestManager requestManager) {
        ArrayList<VideoModel> allOfflineDownloads = new ArrayList<>();
        ArrayList<VideoModel> allDownloadedFiles = (ArrayList<VideoModel>) DownloadSharedPref.getSavedList(getContext());

        for (VideoModel allDownloadedFile : allDownloadedFiles) {
            // Only completed downloads are passed on.
            if (allDownloadedFile.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE) {
                allOfflineDownloads.add(allDownloadedFile);
            }
        }

        // The adapter starts with its own empty list, so its constructor's reversal has nothing to
        // reverse. It shows no rows until setDataInArrayList fills it.
        ArrayList<VideoModel> arrayList = new ArrayList<>();

        OfflineDownloadRelatedAdapter offlineDownloadRelatedAdapter = new OfflineDownloadRelatedAdapter(arrayList, requestManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // setAdapter is called first, so the view already holds the adapter when the completed
        // list arrives.
        getMvpView().setAdapter(offlineDownloadRelatedAdapter, linearLayoutManager);
        getMvpView().setAllDownloadedArrayList(allOfflineDownloads);

    }
}
