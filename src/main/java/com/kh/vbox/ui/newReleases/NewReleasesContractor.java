/*
 * Declares the contract between the new-releases screen and its presenter. The presenter fetches
 * the category names for a browse category, then pages of content for one name. It pushes the
 * results to the view: a name list, a header video, a grid adapter with its layout manager and
 * spacing, and a more-data flag.
 */
package com.kh.vbox.ui.newReleases;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.newReleases.NewReleaseNameModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.newReleases.adapter.NewReleaseCategorySelectionAdapter;
import com.kh.vbox.utils.SpacesItemDecoration;

public interface NewReleasesContractor {

    interface NewReleaseView extends BaseMvpView {

        RequestManager getRequestManger();
        RequestManager getSquareRequestManger();
        Telco getUserTelco();
        void setHeaderData(VideoModel videoModel, CellType cellType);
        void setNameList(NewReleaseCategorySelectionAdapter adapter, LinearLayoutManager manager, NewReleaseNameModel model);
        void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager manager, SpacesItemDecoration itemDecoration);
        /**
         * Receives true only when the last page was full, meaning another page may exist.
         */
        void setMoreData(Boolean moreData);
        void showProgressLoader();
    }

    interface NewReleasePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

        /**
         * Starts a new category: the page count and grid are cleared, and responses for other
         * categories are ignored until resetPage.
         */
        void categoryChanged(NewReleaseNameModel model);
        void getListNames(BrowseCategoryModel model);
        void getNewReleaseContent(NewReleaseNameModel model);
        void resetPage();

    }

}
