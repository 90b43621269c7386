/*
 * Declares the related-content contract. The presenter loads related videos for a given video with
 * a Glide RequestManager and can reset paging. The view reports the user's Telco, getUdid and
 * screen width, and it receives an adapter, a layout manager and a flag for whether more pages
 * exist.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter.RelatedContentAdapter;

public interface RelatedContentContractor {
    interface RelatedPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
       void getRelatedContent(VideoModel videoModel, RequestManager requestManager);
       void resetPage();
    }

    interface RelatedView extends BaseMvpView {

    void showProgressLoader();
    Telco getUserTelco();
    String getUdid();
    void setAdapter(RelatedContentAdapter adapter,  LinearLayoutManager manager, Boolean moreData);
    void setMoreData(Boolean moreData);
    int getScreenWidth();
    }
}
