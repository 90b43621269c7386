/*
 * Declares the two sides of the promotion banner screen: the view receives the banner list, and
 * the presenter turns an incoming data object into that list.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

import java.util.List;

public interface PromotionFragmentContractor {

    public interface PromotionView extends BaseMvpView {
        /**
         * refresh is false on the first load and true when new data replaces banners already on
         * screen.
         */
        void setUpRecyclerAdapter(List<VideoModel> videoModelList, Boolean refresh);
    }

    public  interface PromotionPresenter<V extends BaseMvpView> extends BaseMvpPresenter<V>{
        void getPromotionBanners(Object dataObject, RequestManager requestManager, Boolean refresh);
    }
}
