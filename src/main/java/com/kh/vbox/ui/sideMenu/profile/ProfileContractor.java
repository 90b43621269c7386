/*
 * Defines the contract between the profile screen and its presenter. The view provides the current
 * user and shows the user, profile image and loader; the presenter handles a picked image and
 * sends updated email, name and image.
 */
package com.kh.vbox.ui.sideMenu.profile;

import android.content.Intent;
import android.graphics.Bitmap;

import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.appstart.User;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

public interface ProfileContractor {

    interface ProfileView extends BaseMvpView {

        User getAppStartUser();

        void setUser(Appstart appstart);

        void setProfileImage(Bitmap profileImage);


        void showLoader();

        void hideLoader();

    }

    interface ProfilePresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {

        /**
         * Takes the request code, result code and Intent of an activity result.
         */
        void uploadImage(int requestCode, int resultCode, Intent data);

        void uploadUserInfo(Bitmap newImage, String userEmail, String userName);
    }

}
