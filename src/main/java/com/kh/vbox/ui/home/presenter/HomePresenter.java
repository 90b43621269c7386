/*
 * Presenter for the home screen. setUp builds the pager and tabs on the view, and three methods
 * make asynchronous Retrofit calls whose callbacks push results back to the view.
 * Continue-watching data is passed on only for a successful response with status 1. Subscription
 * checks reduce to 1 or 0, and unsubscribing reports success or failure with the server or HTTP
 * message. Network failures show a toast for the subscription calls and are ignored for continue
 * watching.
 */
package com.kh.vbox.ui.home.presenter;

import android.widget.Toast;

import com.kh.vbox.R;
import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingServerModel;
import com.kh.vbox.data.models.subscription.UnsubRequestModel;
import com.kh.vbox.data.models.subscription.UnsubResponse;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.home.HomeContractor;
import com.kh.vbox.ui.home.adapter.HomeFragmentsAdapter;
import com.kh.vbox.utils.Consts;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter<T extends HomeContractor.HomeView> extends BasePresenter<T> implements HomeContractor.HomePresenter<T> {

    @Inject
    public HomePresenter() {
    }

    @Override
    public void setUp() {
        // The adapter needs the view's fragment manager. createTabIcons runs last, after the pager
        // adapter and the bottom tab layout are in place.
        getMvpView().setHomePagerAdapter(new HomeFragmentsAdapter(getMvpView().getFragmentManger()));
        getMvpView().setBottomTabs(R.layout.tabview);
        getMvpView().createTabIcons();
    }

    @Override
    public void fetchContinueWatchingFromServer() {
        // The fixed arguments 1, 100 and 1, plus the project id and secret from Consts, are sent
        // along with the view's telco and device id.
        getAppApiClient().getContinueWatchingFromServer(1, 100,
                getMvpView().getTelco(), getMvpView().getUdid(),
                1, Consts.PROJECT_ID_VBOX, Consts.PROJECT_SECRET_VBOX).enqueue(new Callback<ContinueWatchingServerModel>() {
            @Override
            public void onResponse(Call<ContinueWatchingServerModel> call, Response<ContinueWatchingServerModel> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP response with any status other than 1 leaves the view
                    // unchanged.
                    if (response.body().getStatus() == 1) {
                        getMvpView().setContinueWatching(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<ContinueWatchingServerModel> call, Throwable t) {

            }
        });
    }


    @Override
    public void checkSubscription(String msisdn, String serviceId) {
        getAuthForWatchItApiClient().checkSubscription(msisdn, serviceId).enqueue(new Callback<Appstart>() {
            @Override
            public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                // Only a success flag together with response code 114 or 110 reports 1; every
                // other body reports 0.
                if(response.body().getSuccess() && ( response.body().getResponse_code() == 114 || response.body().getResponse_code() == 110 )) {
                    getMvpView().onCheckSubscriptionResponse(1);
                } else {
                    getMvpView().onCheckSubscriptionResponse(0);
                }
            }

            @Override
            public void onFailure(Call<Appstart> call, Throwable t) {
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void unsubSubscription(String msisdn, String serviceId) {
        UnsubRequestModel unsubRequestModel = new UnsubRequestModel();
        unsubRequestModel.setMsisdn(msisdn);
        unsubRequestModel.setServiceId(serviceId);
        getAuthForWatchItApiClient().unsubSubscription(unsubRequestModel).enqueue(new Callback<UnsubResponse>() {
            @Override
            public void onResponse(Call<UnsubResponse> call, Response<UnsubResponse> response) {
                // A missing body falls back to Retrofit's HTTP status message.
                if(response.body() != null) {
                    if (response.body().getSuccess()) {
                        getMvpView().onUnsubSuccess(response.body().getMessage());
                    } else {
                        getMvpView().onUnsubFailed(response.body().getMessage());
                    }
                } else {
                    getMvpView().onUnsubFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<UnsubResponse> call, Throwable t) {
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
