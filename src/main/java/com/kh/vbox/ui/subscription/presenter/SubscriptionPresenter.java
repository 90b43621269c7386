/*
 * Runs the phone-number subscription flow for an attached view. Each method sends one asynchronous
 * Retrofit call and reports the result back through view callbacks. One path is the WatchIt
 * methods: checkSubscription looks for an existing subscription and, when none is found, falls
 * into sendPinForWatchIt; the code is then confirmed with confirmPinForWatchIt. The other path is
 * sendPin, confirmPin and resendPin, which send the selected telco, the phone number, the device
 * id and the project credentials. Most inputs are read from the view through getMvpView(), and
 * callbacks call it again when they run. Failed PIN sends and confirms are also reported as
 * analytics events through the application object.
 */
package com.kh.vbox.ui.subscription.presenter;

import com.google.gson.Gson;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalticsEventMethodType;
import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.appstart.SendPinRequest;
import com.kh.vbox.data.models.browse.BrowseFragmentModel;
import com.kh.vbox.data.models.headerEnrichment.HeaderEnrichment;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.subscription.SubscriptionContractor;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Generic over the view type, so the same presenter can be bound to any view that implements
 * SubscriptionView.
 */
public class SubscriptionPresenter<T extends SubscriptionContractor.SubscriptionView> extends BasePresenter<T>
        implements SubscriptionContractor.SubscriptionPresenter<T> {

    /**
     * The constructor is empty because the API clients and the context come from the inherited
     * getters, not from injected fields.
     */
    @Inject
    public SubscriptionPresenter() {
    }

    /**
     * Sends the view's phone number and selected service id. A body with success set and response
     * code 114 or 110 counts as already subscribed: the number is saved and content is shown with
     * the flag true. Any other answer passes the same values to sendPinForWatchIt, so a user with
     * no subscription goes straight into the PIN flow.
     */
    @Override
    public void checkSubscription()
    {
        // The loader is shown before the request, and each callback hides it first before it acts
        // on the result.
        getMvpView().showLoader();
        getAuthForWatchItApiClient()
                .checkSubscription(getMvpView().getPhoneNumber(),getMvpView().getSelectedServiceId())
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();
                        // Example: success true with code 110 calls savePhoneAndShowContent(phone,
                        // true); success true with code 0 goes on to send a PIN.
                        if (response.body().getSuccess() && (response.body().getResponse_code() == 114 || response.body().getResponse_code() == 110)) {
                            getMvpView().savePhoneAndShowContent(getMvpView().getPhoneNumber(), true);
                        } else {
                            // The loader was just hidden, and sendPinForWatchIt shows it again for
                            // its own request.
                            sendPinForWatchIt(getMvpView().getPhoneNumber(), getMvpView().getSelectedServiceId());
                        }
                    }
                    @Override
                    public void onFailure(Call<Appstart> call, Throwable t)
                    {
                        getMvpView().hideLoader();
                        // A transport failure shows the throwable's own message and does not go on
                        // to send a PIN.
                        getMvpView().someThingWentWrong(t.getMessage());
                    }
                });
    }

    /**
     * Sends a PIN for the given number and service. Only a successful HTTP response whose response
     * code is 0 opens the confirm screen. Any other answer shows the server message and logs
     * sendPinFailed with the view's phone number and an empty code.
     */
    public void sendPinForWatchIt(String phoneNumber, String serviceId)
    {
        getMvpView().showLoader();
        SendPinRequest sendPinRequest = new SendPinRequest(phoneNumber,serviceId);
        getAuthForWatchItApiClient()
                .sendPinForWatchIt(sendPinRequest)
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();
                        if(response.isSuccessful() && response.body().getResponse_code() == 0)
                        {
                            getMvpView().showConfirmPinScreen();
                        }
                        else
                            {
                            // When there is no body, an empty string is shown instead of a server
                            // message.
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getMessage());
                            ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.sendPinFailed, getMvpView().getPhoneNumber(), "");
                        }
                    }

                    // On a transport failure the analytics event is sent before the loader is
                    // hidden, and the view gets onError rather than a message.
                    @Override
                    public void onFailure(Call<Appstart> call, Throwable t) {
                        ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.sendPinFailed, getMvpView().getPhoneNumber(), "");
                        getMvpView().hideLoader();
                        getMvpView().onError();
                    }
                });
    }

    /**
     * Builds the confirm request from the view's phone number and service id plus the entered
     * code, and splits the answer three ways. Response code 0 saves the number and shows content
     * with the flag false, which tells this path apart from the already-subscribed path in
     * checkSubscription. Any other code in a successful HTTP response is a rejected PIN. A non-2xx
     * status is a generic error.
     */
    public void confirmPinForWatchIt(String code)
    {
        getMvpView().showLoader();
         SendPinRequest confirmPinRequest = new SendPinRequest(getMvpView().getPhoneNumber(),getMvpView().getSelectedServiceId(),code);
         getAuthForWatchItApiClient()
                 .confirmPinForWatchIt(confirmPinRequest)
                 .enqueue(new Callback<Appstart>() {
                     @Override
                     public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                         getMvpView().hideLoader();
                         if(response.isSuccessful() && response.body().getResponse_code() == 0)
                         {
                            // The phone number is read again from the view at callback time, not
                            // captured when the request was sent.
                            getMvpView().savePhoneAndShowContent(getMvpView().getPhoneNumber(), false);
                         }
                         else if(response.isSuccessful())
                         {
                             // For a rejected PIN the help popup for the selected telco is shown,
                             // confirmPinFailed is logged with the code, and then the server
                             // message is shown.
                             getMvpView().showHelpPopUp(getMvpView().getSelectedTelco());
                             ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinFailed, getMvpView().getPhoneNumber(), code);
                             getMvpView().someThingWentWrong(response.body().getMessage());
                         }
                         else
                             {
                             ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinFailed, getMvpView().getPhoneNumber(), code);
                             // A non-2xx status shows the generic error instead of a server
                             // message.
                             getMvpView().onSomethingWentWrong();
                         }
                     }

                     @Override
                     public void onFailure(Call<Appstart> call, Throwable t)
                     {
                         // Unlike the send-PIN failure handler, this one sends the analytics event
                         // after the view is updated.
                         getMvpView().hideLoader();
                         getMvpView().onError();
                         ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinFailed, getMvpView().getPhoneNumber(), code);
                     }
                 });
    }

    /**
     * Fetches the user with the fixed arguments "1" and "virgin", the project id and secret, and
     * the code. fromConfirm picks what happens on success: true stores the user and tells the view
     * a confirm finished, and false hands the user to the view. fromConfirm is unboxed in the
     * callback, so it must not be null.
     */
    public void getUserDetails(String code, Boolean fromConfirm)
    {
        getMvpView().showLoader();
        getAppApiClient()
                .getUser("1",
                        "virgin",
                        Consts.PROJECT_ID_VBOX,
                        Consts.PROJECT_SECRET_VBOX,
                        code)
                .enqueue(new Callback<ModelUserResponse>() {
                    @Override
                    public void onResponse(Call<ModelUserResponse> call, Response<ModelUserResponse> response) {
                        getMvpView().hideLoader();
                        // A failed request reports the error, as a lost connection does.
                        if (!response.isSuccessful() || response.body() == null) {
                            // A non-2xx status or an empty body takes the same path as a transport
                            // failure.
                            getMvpView().onSomethingWentWrong();
                        } else if (fromConfirm) {

                            // The user is saved before the view is notified, so the details are
                            // already stored when the view reacts.
                            SharedPrefs.saveUserDetails(getContext(), response.body());
                            // An empty Appstart is passed, so the view gets no server fields from
                            // this path, only the signal that confirmation finished.
                            getMvpView().setConfirmPinResponse(new Appstart());
                        } else {
                            // Passes the parsed user response to the view without storing it.
                            getMvpView().onGetUserDetailsSuccess(response.body());
                        }

                    }
                    @Override
                    public void onFailure(Call<ModelUserResponse> call, Throwable t) {
                        getMvpView().hideLoader();
                        getMvpView().onSomethingWentWrong();
                    }
                });
    }

    /**
     * Asks for a PIN on the WatchIt client. The selected telco is sent twice, as the first and the
     * fourth argument. Success is judged by status 1, not by a response code, and any message
     * shown comes from statusMessage.
     */
    @Override
    public void sendPin() {
        getMvpView().showLoader();
        getAuthForWatchItApiClient()
                .sendPin(getMvpView().getSelectedTelco(),
                        getMvpView().getPhoneNumber(),
                        getMvpView().getUdid(),
                        getMvpView().getSelectedTelco(),
                        Consts.PROJECT_ID_VBOX,
                        Consts.PROJECT_SECRET_VBOX)
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();
                        // Example: HTTP 200 with status 1 opens the confirm screen. HTTP 200 with
                        // any other status shows statusMessage and logs sendPinFailed.
                        if (response.isSuccessful() && response.body().getStatus() == 1) {
                            getMvpView().showConfirmPinScreen();
                        } else {
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getStatusMessage());
                            ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.sendPinFailed, getMvpView().getPhoneNumber(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<Appstart> call, Throwable t) {
                        ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.sendPinFailed, getMvpView().getPhoneNumber(), "");
                        getMvpView().hideLoader();
                        getMvpView().onError();
                    }
                });

    }

    /**
     * Same three-way split as confirmPinForWatchIt, but it goes through the app client, judges
     * success by status 1 and shows statusMessage. On success the whole body goes to
     * setConfirmPinResponse rather than savePhoneAndShowContent.
     */
    @Override
    public void confirmPin(String code) {
        getMvpView().showLoader();
        getAppApiClient()
                .confirmPin(
                        getMvpView().getSelectedTelco(),
                        code,
                        getMvpView().getPhoneNumber(),
                        getMvpView().getUdid(),
                        getMvpView().getSelectedTelco(),
                        Consts.PROJECT_ID_VBOX,
                        Consts.PROJECT_SECRET_VBOX
                )
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();
                        if (response.isSuccessful() && response.body().getStatus() == 1) {
                            getMvpView().setConfirmPinResponse(response.body());

                        } else if(response.isSuccessful()) {
                            // A successful HTTP response with any status other than 1 means the
                            // PIN was rejected: the help popup, the analytics event and the server
                            // message follow in that order.
                            getMvpView().showHelpPopUp(getMvpView().getSelectedTelco());
                            ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinFailed, getMvpView().getPhoneNumber(), code);
                            getMvpView().someThingWentWrong(response.body().getStatusMessage());
                        }
                        else
                            {
                            ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinFailed, getMvpView().getPhoneNumber(), code);
                            // A non-2xx status only logs the event and shows the generic error.
                            getMvpView().onSomethingWentWrong();
                        }
                    }


                    @Override
                    public void onFailure(Call<Appstart> call, Throwable t) {
                        // The loader is hidden before the error is shown and before the analytics
                        // event is sent.
                        getMvpView().hideLoader();
                        getMvpView().onError();
                        ((Vbox) getContext().getApplicationContext()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinFailed, getMvpView().getPhoneNumber(), code);
                    }
                });
    }

    /**
     * Sends the same request as sendPinForWatchIt, but builds it from the view's current values.
     * On success it calls setResendPinResponse instead of opening the confirm screen again, and no
     * failure sends an analytics event.
     */
    public void resendPinWatchIt()
    {
        getMvpView().showLoader();
        SendPinRequest sendPinRequest = new SendPinRequest(getMvpView().getPhoneNumber(),getMvpView().getSelectedServiceId());
        getAuthForWatchItApiClient()
                .sendPinForWatchIt(sendPinRequest)
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        getMvpView().hideLoader();
                        if(response.isSuccessful() && response.body().getResponse_code() == 0)
                        {
                            getMvpView().setResendPinResponse();
                        }
                        else
                        {
                            // When there is no body, an empty string is shown instead of a server
                            // message.
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Appstart> call, Throwable t) {
                        getMvpView().hideLoader();
                        // A transport failure is reported through onError with no analytics event.
                        getMvpView().onError();
                    }
                });
    }

    /**
     * Sends the same arguments as sendPin, but through the app client instead of the WatchIt
     * client. It shows and hides no loader. Status 1 calls setResendPinResponse; other answers
     * show statusMessage, and transport failures call onError.
     */
    @Override
    public void resendPin() {
        getAppApiClient()
                .sendPin(
                        getMvpView().getSelectedTelco(),
                        getMvpView().getPhoneNumber(),
                        getMvpView().getUdid(),
                        getMvpView().getSelectedTelco(),
                        Consts.PROJECT_ID_VBOX,
                        Consts.PROJECT_SECRET_VBOX
                )
                .enqueue(new Callback<Appstart>() {
                    @Override
                    public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                        if(response.isSuccessful() && response.body().getStatus() == 1)
                        {
                            getMvpView().setResendPinResponse();
                        }
                        else
                        {
                            getMvpView().someThingWentWrong(response.body() == null ? "" : response.body().getStatusMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Appstart> call, Throwable t) {
                        getMvpView().onError();
                    }
                });
    }

    /**
     * Starts two independent requests on the given client: the home data, fetched with the
     * arguments 1 and 8, and the categories. Each successful result is written to SharedPrefs
     * under its own key. Failures are only logged or ignored, and the view is never told about
     * either outcome.
     */
    @Override
    public void getHomeScreenDataForCache(AppApiClient appClient) {
        appClient
                .getHomeData(Consts.PROJECT_SECRET,
                        Consts.PROJECT_ID,
                        1,
                        8,
                        getMvpView().getSelectedTelco())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                    {
                        if(response.isSuccessful() && response.body() != null)
                        {
                            String data = null;
                            try
                            {
                                // string() reads the whole body, which can be consumed only once,
                                // so the text is kept in data.
                                data = response.body().string();
                                // An empty body leaves any earlier cached value in place.
                                if(!data.isEmpty()) {
                                    // The raw response text is stored unparsed.
                                    SharedPrefs.save(getContext(), SharedPrefs.PREF_KEY_HOME_CACHE, data);
                                    Timber.e("Cache Save");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Timber.e("HomeCacheFailed");
                            }

                        }
                        else
                        {
                            Timber.e("HomeCacheFailed");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t)
                    {
                        Timber.e("HomeCacheFailed");
                    }
                });

                // This request is sent straight after the first one is enqueued, not from its
                // callback, so the two can finish in either order.
                appClient
                        .getCategories(Consts.PROJECT_SECRET,Consts.PROJECT_ID,getMvpView().getSelectedTelco())
                        .enqueue(new Callback<BrowseFragmentModel>() {
                            @Override
                            public void onResponse(Call<BrowseFragmentModel> call, Response<BrowseFragmentModel> response) {
                                if(response.isSuccessful() && response.body().getStatus() == 1)
                                {
                                    // The parsed model is serialized back to JSON with Gson, so
                                    // the cache holds only the fields that BrowseFragmentModel
                                    // maps.
                                    SharedPrefs.save(getContext(),SharedPrefs.PREF_KEY_BROWSE_CACHE,new Gson().toJson(response.body()));
                                    Timber.e("Browse Cache Saved");
                                }
                            }

                            @Override
                            public void onFailure(Call<BrowseFragmentModel> call, Throwable t)
                            {

                            }
                        });
    }

    /**
     * baseUrl becomes the base URL of a client built for this one call.
     */
    @Override
    public void hitHeaderEnrichments(String baseUrl, String endPoint) {
        // The number reaches the view only when the HTTP status is successful, the body is
        // present, msisdnStatus is 1 and the msisdn is non-empty. Every other outcome, including a
        // transport failure, is dropped silently, and the view keeps its current state.
        getHeaderRetrofit(baseUrl)
                .getHeaderEnrichment(endPoint)
                .enqueue(new Callback<HeaderEnrichment>() {
                    @Override
                    public void onResponse(Call<HeaderEnrichment> call, Response<HeaderEnrichment> response) {
                        if (response.isSuccessful() &&
                                response.body() != null &&
                                response.body().getMsisdnStatus() == 1 &&
                                response.body().getMsisdn() != null &&
                                !response.body().getMsisdn().isEmpty())
                        {
                           getMvpView().setHeaderEnrichmentResponse(response.body().getMsisdn());
                        }
                    }

                    @Override
                    public void onFailure(Call<HeaderEnrichment> call, Throwable t) {

                    }
                });
    }

    /**
     * Returns AppApiClient bound to the given base URL, with Gson turning the JSON into response
     * models. The endpoint passed to getHeaderEnrichment is resolved against that URL.
     */
    private AppApiClient getHeaderRetrofit(String baseUrl) {

        // Retrofit rejects a base URL that does not end in '/', so baseUrl must end with one.
        // A new Retrofit and OkHttpClient are built on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();
        return retrofit.create(AppApiClient.class);

    }

    /**
     * Builds a client with 60-second connect and read timeouts, used only by the header-enrichment
     * call.
     */
    private OkHttpClient getHttpClient() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor logs nothing and only passes requests through.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).build();

    }
}
