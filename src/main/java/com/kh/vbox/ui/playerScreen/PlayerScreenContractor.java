package com.kh.vbox.ui.playerScreen;

import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

/**
 * Contract of the player screen, which hosts the player and the related videos.
 */
public interface PlayerScreenContractor {

    interface PlayerScreenView extends BaseMvpView {
    }

    interface PlayerScreenPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
    }
}
