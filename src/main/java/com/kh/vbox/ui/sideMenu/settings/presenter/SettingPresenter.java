/*
 * Sends a server request that deletes every continue-watching entry for the attached view's telco
 * and device id. The presenter is built by injection, and attachView must run before
 * clearContinueWatchingHistory, because the request reads its arguments from getMvpView().
 */
package com.kh.vbox.ui.sideMenu.settings.presenter;

import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.sideMenu.settings.SettingContractor;
import com.kh.vbox.utils.Consts;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter<T extends SettingContractor.SettingView> extends BasePresenter<T>
                implements SettingContractor.SettingPresenter<T> {

    @Inject
    public SettingPresenter() {
    }


    public void clearContinueWatchingHistory() {
        // The call is enqueued, so this method returns at once. The true flag and the project id
        // and secret from Consts are passed through unchanged.
        getAppApiClient().deleteAllContinueWatching(
                        getMvpView().getTelco(),
                        getMvpView().getUdid(),
                        true,
                        Consts.PROJECT_ID_VBOX,
                        Consts.PROJECT_SECRET_VBOX
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

    }

}
