/*
 * Declares the MVP contract for the notifications screen: the presenter's getNotifications takes a
 * Glide RequestManager, and the view is handed a NotificationAdapter together with the
 * LinearLayoutManager that lays it out.
 */
package com.kh.vbox.ui.sideMenu.notifications;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;
import com.kh.vbox.ui.sideMenu.notifications.adapter.NotificationAdapter;

public interface NotificationContractor {

    interface NotificationView extends BaseMvpView {
        void setAdapter(NotificationAdapter notificationAdapter, LinearLayoutManager linearLayoutManager);
    }

    interface NotificationPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        public void getNotifications(RequestManager requestManager);
    }

}
