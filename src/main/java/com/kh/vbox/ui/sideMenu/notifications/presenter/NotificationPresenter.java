/*
 * Loads the notification list from the app API and hands the view a ready list adapter.
 * getNotifications sends one asynchronous request; on a usable reply the notifications are
 * filtered down to those with a video, wrapped in a NotificationAdapter and a vertical
 * LinearLayoutManager, and passed to setAdapter. Any other reply goes to onSomethingWentWrong, and
 * a transport failure goes to onError. The view must already be attached and a context provided,
 * because the callback reads both.
 */
package com.kh.vbox.ui.sideMenu.notifications.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.data.models.notifications.NotificationMainModel;
import com.kh.vbox.data.models.notifications.NotificationModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.sideMenu.notifications.NotificationContractor;
import com.kh.vbox.ui.sideMenu.notifications.adapter.NotificationAdapter;
import com.kh.vbox.utils.Consts;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter<T extends NotificationContractor.NotificationView>
        extends BasePresenter<T>
        implements NotificationContractor.NotificationPresenter<T> {

    @Inject
    public NotificationPresenter() {
    }

    @Override
    public void getNotifications(RequestManager requestManager) {
        // The request is keyed by the project id and secret constants; enqueue returns at once and
        // the reply arrives later in one of the two callbacks.
        getAppApiClient().getNotifications(Consts.PROJECT_ID_VBOX, Consts.PROJECT_SECRET_VBOX).enqueue(new Callback<NotificationMainModel>() {
            @Override
            public void onResponse(Call<NotificationMainModel> call, Response<NotificationMainModel> response) {
                // A reply counts only if HTTP succeeded, the body exists, its status equals 1 and
                // the list is non-null; a 200 reply with status 0 still goes to
                // onSomethingWentWrong.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1 && response.body().getNotificationModels() != null) {
                    NotificationAdapter adapter = new NotificationAdapter(requestManager, getNotificationsWithVideoObject(response.body().getNotificationModels()));
                    // getContext must be set before the reply arrives, so provideContext has to
                    // come before this request.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    getMvpView().setAdapter(adapter, layoutManager);

                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<NotificationMainModel> call, Throwable t) {
                // Reached on network or parsing failure, not on an HTTP error status, which lands
                // in onResponse.
                getMvpView().onError();
            }
        });
    }

    // Keeps only the notifications that carry a video
    private ArrayList<NotificationModel> getNotificationsWithVideoObject(ArrayList<NotificationModel> notificationModels) {

        ArrayList<NotificationModel> list = new ArrayList<>();
        // Example: three models where the second has a null video gives a two-item list in the
        // same order; an empty input gives an empty list, which the view shows as its empty state.
        for (NotificationModel model : notificationModels) {
            if (model.getVideoModel() != null) {
                list.add(model);
            }
        }
        return list;

    }
}
