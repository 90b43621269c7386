/*
 * Contract between a download presenter and its view: the presenter's getAdapter takes a Glide
 * RequestManager, and the view accepts an OfflineDownloadAdapter together with the RecyclerView
 * layout manager to show it with.
 */
package com.kh.vbox.ui.offlineDownloadModule;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.offlineDownloadModule.adapter.OfflineDownloadAdapter;

public interface DownloadContractor {

    interface DownloadPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getAdapter(RequestManager requestManager);
    }

    interface DownloadView extends BaseMvpView {
        void setAdapter(OfflineDownloadAdapter offlineDownloadAdapter, RecyclerView.LayoutManager layoutManager);
    }

}
