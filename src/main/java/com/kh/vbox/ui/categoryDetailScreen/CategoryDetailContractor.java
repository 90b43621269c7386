package com.kh.vbox.ui.categoryDetailScreen;

import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

import java.util.ArrayList;

/**
 * Contract of a category's detail screen: its sections, shown as the home tab shows its own.
 */
public interface CategoryDetailContractor {

    interface CategoryView extends BaseMvpView {
        void setSections(ArrayList<Object> sections);

        Telco getUserTelco();
    }

    interface CategoryPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getCategorySectionData(int categoryId);
    }
}
