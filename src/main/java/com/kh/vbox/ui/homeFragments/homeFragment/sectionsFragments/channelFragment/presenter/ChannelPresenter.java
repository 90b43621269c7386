/*
 * Loads the channels for the view's telco and passes on only those flagged to show in the app. A
 * response is usable only when it is a success, has a body, its status is 1 and its channel list
 * is not null; anything else calls onSomethingWentWrong, and a failed call calls onError. The view
 * must be attached before getChannels runs, since building the request reads its telco.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter;

import com.kh.vbox.data.models.channel.ChannelMainModel;
import com.kh.vbox.data.models.channel.ChannelModel;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelContractor;
import com.kh.vbox.utils.Consts;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the channels and gives the view those to show in the app.
 */
public class ChannelPresenter<T extends ChannelContractor.ChannelView> extends BasePresenter<T>
        implements ChannelContractor.ChannelPresenter<T> {

    @Inject
    public ChannelPresenter() {
    }

    @Override
    public void getChannels() {
        getAppApiClient().getChannels(Consts.PROJECT_SECRET, Consts.PROJECT_ID, getMvpView().getUserTelco())
                .enqueue(new Callback<ChannelMainModel>() {
                    @Override
                    public void onResponse(Call<ChannelMainModel> call, Response<ChannelMainModel> response) {
                        // The checks run left to right, so getStatus() and getChannelModels() are
                        // never read on a null body.
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1
                                && response.body().getChannelModels() != null) {
                            ArrayList<ChannelModel> channels = new ArrayList<>();
                            // For example, five channels with two not shown in the app yield
                            // three; if none pass, an empty list still goes to setChannels.
                            for (ChannelModel channel : response.body().getChannelModels()) {
                                if (channel.isShowInApp()) {
                                    channels.add(channel);
                                }
                            }
                            getMvpView().setChannels(channels);
                        } else {
                            getMvpView().onSomethingWentWrong();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChannelMainModel> call, Throwable t) {
                        getMvpView().onError();
                    }
                });
    }
}
