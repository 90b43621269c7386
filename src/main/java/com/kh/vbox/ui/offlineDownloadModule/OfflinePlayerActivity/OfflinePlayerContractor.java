/*
 * Contract for the offline player screen: the presenter's getAdapter takes a Glide RequestManager,
 * and the view receives the related-videos adapter with a LinearLayoutManager and, in a second
 * call, the list of downloaded videos.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.adapter.OfflineDownloadRelatedAdapter;

import java.util.ArrayList;

public interface OfflinePlayerContractor {

    interface OfflinePlayerPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getAdapter(RequestManager requestManager);
    }

    interface OfflinePlayerView extends BaseMvpView {
        void setAdapter(OfflineDownloadRelatedAdapter offlineDownloadRelatedAdapter, LinearLayoutManager linearLayoutManager);

        /**
         * Receives the downloaded videos as a list of their own, apart from the adapter passed to
         * setAdapter.
         */
        void setAllDownloadedArrayList(ArrayList<VideoModel> allOfflineDownloads);
    }

}
