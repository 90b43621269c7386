/*
 * Runs the splash screen's network calls through the app API client and passes each outcome back
 * to the attached view. doAppStart first asks the view to start its remote-config fetch, then
 * sends an app-start request, adding attribution fields only when the stored attribution
 * qualifies; getUserDetails fetches the user profile. Both need a view attached and a context
 * provided beforehand, because they read the view, the shared preferences and the API client
 * through the base presenter.
 */
package com.kh.vbox.ui.splash.presenter;

import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.attributionModel.Attribution;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.splash.SplashContractor;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SplashPresenter<T extends SplashContractor.SplashView> extends BasePresenter<T> implements SplashContractor.SplashPresenter<T>
{

    @Inject
    public SplashPresenter()
    {
    }


    @Override
    public void doAppStart()
    {
        getMvpView().getPricePointsFromFireBase();
        Attribution attribution= SharedPrefs.getAttribution(getContext());
        HashMap<String,String> param=new HashMap<>();
        Timber.e(attribution.getUtmSource()+"     "+attribution.getUtmContent());
        // Attribution is sent only when the stored source equals "4" (case ignored) and the
        // content is non-empty. For example, source "4" with some content sends attribution=1 plus
        // phone_no set to that content, while any other source sends an empty map.
        if(attribution.getUtmSource().equalsIgnoreCase("4")&&  !attribution.getUtmContent().isEmpty())
        {
            param.put("attribution","1");
            param.put("phone_no",attribution.getUtmContent());
        }
        getAppApiClient().appStart(1,getMvpView().getUdid(),getMvpView().getTelco(), Consts.PROJECT_ID_VBOX,Consts.PROJECT_SECRET_VBOX,param).enqueue(new Callback<Appstart>()
        {
            @Override
            public void onResponse(Call<Appstart> call, Response<Appstart> response)
            {

                // Success needs both a successful HTTP status and a response code of 0 in the
                // body; an HTTP error or a nonzero code both go to onSomethingWentWrong.
                if(response.isSuccessful() && response.body().getResponse_code()==0)
                {
                    getMvpView().setAppStartData(response.body());
                }
                else
                    getMvpView().onSomethingWentWrong();
            }

            @Override
            public void onFailure(Call<Appstart> call, Throwable t)
            {
                // Transport failures, where no response arrived at all, go to onError, which is
                // kept apart from server-side failures.
                getMvpView().onError();
            }
        });
    }

    public void getUserDetails(String token)
    {
        getAppApiClient().getUser("1","virgin",Consts.PROJECT_ID_VBOX,Consts.PROJECT_SECRET_VBOX,token).enqueue(new Callback<ModelUserResponse>()
        {
            @Override
            public void onResponse(Call<ModelUserResponse> call, Response<ModelUserResponse> response)
            {
                getMvpView().onGetUserDetailsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ModelUserResponse> call, Throwable throwable)
            {
                // Unlike in doAppStart, a transport failure here is reported through
                // onSomethingWentWrong rather than onError.
                getMvpView().onSomethingWentWrong();

            }
        });
    }


}
