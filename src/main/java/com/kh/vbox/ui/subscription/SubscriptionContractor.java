/*
 * Defines the contract between the subscription screen and its presenter. The view exposes loader,
 * help, PIN and error callbacks, plus getters for the phone number, device id and chosen telco,
 * which the presenter reads when it needs them. The presenter drives header enrichment, PIN
 * sending, resending and confirmation, and caching of home screen data.
 */
package com.kh.vbox.ui.subscription;

import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

public interface SubscriptionContractor {
    interface SubscriptionView extends BaseMvpView {

        void showLoader();

        void hideLoader();

        void showHelpPopUp(Telco telco);

        void setHeaderEnrichmentResponse(String response);

        void showConfirmPinScreen();

        void setResendPinResponse();

        void setConfirmPinResponse(Appstart confirmPinResponse);

        void someThingWentWrong(String error);

        String getPhoneNumber();

        String getUdid();

        Telco getSelectedTelco();

        /**
         * These default bodies do nothing, so a view overrides only the callbacks its own flow
         * uses.
         */
        default void onGetUserDetailsSuccess(ModelUserResponse userResponse) {
        }

        default void onAlreadySubscribed(){
        }

        default void savePhoneAndShowContent(String phone, Boolean canShowContent){

        }

        /**
         * Returns an empty string unless a view overrides it.
         */
        default String getSelectedServiceId(){
            return "";
        }
    }

    /**
     * T is bound to BaseMvpView, so a presenter can be attached to any view type.
     */
    interface SubscriptionPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void hitHeaderEnrichments(String baseUrl, String endPoint);

        void sendPin();

        void resendPin();

        void confirmPin(String response);

        void getHomeScreenDataForCache(AppApiClient appApiClient);

        /**
         * This api is used by watchIt
         */
        default void sendPinForWatchIt(String phoneNumber) {
        }

        default void checkSubscription(){

        }
    }
}
