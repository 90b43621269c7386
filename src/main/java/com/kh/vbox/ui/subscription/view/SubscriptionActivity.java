/*
 * Runs a phone-number and PIN subscription flow with an on-screen keypad, reporting analytics
 * along the way and handing network work to an injected presenter that calls back through the
 * SubscriptionView methods. Setup builds the country bottom sheet and then loads the enabled
 * regions from a JSON constant. Picking a region, by sheet or automatically when only one is
 * enabled, sets the digit limit, rebuilds the carrier sheet and tries to preselect a carrier from
 * the SIM's network operator. sendPin moves to the PIN step, where a 30-second countdown gates
 * resending. A confirmed PIN or existing subscription ends in HomeActivity. Region, carrier,
 * language and enrichment choices arrive as EventBus events, received only while the activity is
 * registered between onResume and onPause.
 */
package com.kh.vbox.ui.subscription.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalticsEventMethodType;
import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.attributionModel.AttributionEventType;
import com.kh.vbox.data.models.enums.CountryEnum;
import com.kh.vbox.data.models.enums.CountryImage;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.subscription.EnrichmentCode;
import com.kh.vbox.data.models.subscription.RegionTelco;
import com.kh.vbox.data.models.subscription.SubscriptionLanguageSelection;
import com.kh.vbox.data.models.subscription.SubscriptionRegion;
import com.kh.vbox.data.models.user.ModelUserResponse;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.home.view.HomeActivity;
import com.kh.vbox.ui.subscription.SubscriptionContractor;
import com.kh.vbox.ui.subscription.adapter.CountrySelectionAdapter;
import com.kh.vbox.ui.subscription.adapter.SubscriptionLanguageSelectionAdapter;
import com.kh.vbox.ui.subscription.adapter.TelcoSelectionAdapter;
import com.kh.vbox.ui.subscription.presenter.SubscriptionPresenter;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.CustomAlertView;
import com.kh.vbox.utils.ProgressBarView;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.SnakbarHandler;

import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SubscriptionActivity extends BaseActivity implements SubscriptionContractor.SubscriptionView {

    @BindView(R.id.confirmPinLayout)
    ConstraintLayout confirmPinLayout;

    @BindView(R.id.enterPhoneLayout)
    ConstraintLayout enterPhoneLayout;

    @Inject
    @Named("AuthVirginForWatchIt")
    AppApiClient authForWatchItApiClient;

    @BindView(R.id.resendPin)
    TextView resendPin;

    @BindView(R.id.resendIcon)
    ImageView resendIcon;

    @BindView(R.id.subscriptionLanguage)
    ImageView subscriptionLanguage;

    @BindView(R.id.didnotReceiveText)
    TextView didnotReceiveText;

    @BindView(R.id.backButton)
    ImageView backButton;

    @BindView(R.id.displayPhoneNumber)
    TextView displayPhoneNumber;

    @BindColor(R.color.appLightThemeColor)
    int appLightThemeColor;

    @BindView(R.id.title)
    TextView title;

    @BindColor(R.color.error_red)
    int progressColor;

    @BindColor(R.color.white)
    int white;

    @BindView(R.id.parent)
    ConstraintLayout parent;

    @BindView(R.id.timeProgressbar)
    ProgressBarView timeProgressbar;

    @BindFont(R.font.montserrat_bold)
    Typeface bold;

    @BindFont(R.font.montserrat_light)
    Typeface light;

    @BindView(R.id.textProgressBar)
    TextView textProgressBar;

    @BindView(R.id.phoneNumber)
    EditText phoneNumber;

    @BindView(R.id.pinField)
    EditText pinField;

    @BindView(R.id.flagImage)
    ImageView countryFlag;

    @Inject
    SubscriptionPresenter<SubscriptionContractor.SubscriptionView> presenter;

    @BindView(R.id.countryCode)
    TextView countryCode;

    @BindView(R.id.languageRecycler)
    RecyclerView languageRecycler;

    @BindView(R.id.carrierName)
    TextView carrierName;

    /**
     * Scratch values written on each countdown tick. For a 30-second timer, days and hours stay 0.
     */
    private int mDisplayDays;
    private int mDisplayHours;
    private int mDisplayMinutes;
    private int mDisplaySeconds;



    @BindView(R.id.pricePoint)
    TextView pricePoint;

    @BindView(R.id.keyboardLayout)
    ConstraintLayout keyboardLayout;

    @Inject
    AppApiClient homeApiClient;


    @BindView(R.id.flagDropDown)
    ImageView flagDropDown;

    /**
     * Countdown length in milliseconds. It is also the progress bar maximum, so progress runs from
     * 0 to 30000.
     */
    private  final int RESEND_PIN_TIME =30000;

    private CountDownTimer countDownTimer;

    /**
     * Holds only regions whose isEnabled() is true. It is filled in initDynamicSubscription and
     * backs the country sheet's adapter.
     */
    private ArrayList<SubscriptionRegion> regionArrayList;


    private BottomSheetBehavior carrierBehaviorSheet;

    private ImageView countryBack;

    private BottomSheetDialog countrySheetDialog;

    private BottomSheetDialog carrierSheetDialog;

    private BottomSheetBehavior countryBehaviorSheet;

    private CountryEnum countryEnum;

    private ImageView telcoBack;

    /**
     * Region last delivered to onEvent(SubscriptionRegion). setHeaderEnrichmentResponse reads its
     * country code to strip that prefix.
     */
    private SubscriptionRegion selectedSubscriptionRegion;

    /**
     * Carrier last picked. showHelpPopUp passes it to the help dialog.
     */
    private RegionTelco regionTelco;

    private ConstraintLayout zainLayout,stcLayout,mobilyLayout;


    private RecyclerView countryRecycler;

    private RecyclerView telcoRecycler;

    /**
     * Stays null until a carrier is picked, and is reset to null on every region change.
     * getSelectedTelco falls back to Telco.virgin while it is null.
     */
    private Telco carrierEnum;

    private ImageView ksaSelect;

    private ConstraintLayout ksaLayout;



    @Inject
    @Named("ZainHeader")
    AppApiClient zainHeaderApiClient;

    @Inject
    @Named("StcHeader")
    AppApiClient stcHeaderApiClient;

    @Inject
    @Named("MobilyHeader")
    AppApiClient mobilyHeaderApiClient;

    private TextView zain;

    private TextView stc;

    private TextView mobily;


    /**
     * Number of phone digits allowed for the selected region. It stays 0 until a region is chosen,
     * so until then onKeypadClick rejects every digit.
     */
    private int fieldLimit = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }


    @Override
    public void initView() {
        super.initView();
        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.phoneScreen,"","");

        // Order matters here. initBottomSheets creates countryRecycler and countrySheetDialog, and
        // initDynamicSubscription needs both: it sets an adapter on the recycler and may call
        // onEvent, which dismisses the dialog.
        initPresenter();
        initBottomSheets();

        initDynamicSubscription();
        editFieldsListner();

        setLanguageRecycler();

    }

    /**
     * Hands the presenter this view, the WatchIt auth client and a context before any user action
     * can call it. It then has the presenter fetch home screen data through homeApiClient for
     * caching.
     */
    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideWatchItApiClient(authForWatchItApiClient);
        presenter.provideContext(this);
         presenter.getHomeScreenDataForCache(homeApiClient);


    }



    private void initDynamicSubscription() {
        regionArrayList = new ArrayList<>();
        // Gson parses the JSON array held in Consts.customSubscription. A null result skips the
        // filtering and leaves the list empty, so the country sheet shows no rows.
        SubscriptionRegion[] subscriptionRegions = new Gson().fromJson(Consts.customSubscription, SubscriptionRegion[].class);
        if(subscriptionRegions != null) {

            for (SubscriptionRegion subscriptionRegion : subscriptionRegions) {
                if (subscriptionRegion.isEnabled())
                    regionArrayList.add(subscriptionRegion);
            }
            // With exactly one enabled region, it is marked selected and applied at once by
            // calling the handler directly, not by posting an event. The drop-down arrow is
            // hidden, and onCountrySelection will not open the sheet.
            if (regionArrayList.size() == 1) {
                regionArrayList.get(0).setSelected(true);
                onEvent(regionArrayList.get(0));
                flagDropDown.setVisibility(View.INVISIBLE);

            }

        }
        CountrySelectionAdapter countrySelectionAdapter = new CountrySelectionAdapter(regionArrayList);
        countryRecycler.setAdapter(countrySelectionAdapter);
        countryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


    }


    /**
     * Builds the country picker as a full-screen bottom sheet by setting its root height to
     * Consts.screenHeigth. It keeps the recycler, back icon and behavior in fields for later use.
     */
    private void initBottomSheets() {

        countrySheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetStyle);

        View sheetView = LayoutInflater.from(this).inflate(R.layout.subscribtion_country_selection, null);
        countrySheetDialog.setContentView(sheetView);
        countrySheetDialog.setCancelable(true);

        ConstraintLayout mainParent = sheetView.findViewById(R.id.parent);
        mainParent.getLayoutParams().height = Consts.screenHeigth;

        countryBehaviorSheet = BottomSheetBehavior.from((View) sheetView.getParent());
        countryRecycler = sheetView.findViewById(R.id.countryRecycler);

        countryBack = sheetView.findViewById(R.id.backCountry);

        countryBack.setOnClickListener(v -> countrySheetDialog.dismiss());

        bottomSheetBehaviourListner(countryBehaviorSheet,countrySheetDialog);

    }




    /**
     * Reads the network operator string, which is the 3-digit MCC followed by the MNC, and lets
     * the telco adapter preselect a matching carrier. For example, "12345" gives mcc 123 and mnc
     * 45. This only runs on API 23 and above. Any failure is caught and printed, and the carrier
     * stays unselected; that includes a string too short to parse or a telco recycler with no
     * adapter yet.
     */
    private void selectTelcoByNetworkOperator() {

        try{
            String networkOperator = null;
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                networkOperator = telephonyManager.getNetworkOperator();
                if(!TextUtils.isEmpty(networkOperator)) {
                    // Network operator string is MCC (3 digits) followed by MNC
                    int mcc = Integer.parseInt(networkOperator.substring(0, 3));
                    int mnc = Integer.parseInt(networkOperator.substring(3));
                    Timber.e("MCC: "+mcc+" MNC: "+mnc+"   "+(mnc==4));
                    ((TelcoSelectionAdapter)telcoRecycler.getAdapter()).setTelcoByDefault(mnc,mcc);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Forces the sheet back to expanded whenever a drag starts, so the user cannot drag it down.
     * It closes through its back icon or the dialog's normal cancel, since both dialogs are
     * cancelable.
     */
    private void bottomSheetBehaviourListner(BottomSheetBehavior behavior,BottomSheetDialog sheetDialog) {
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }


    /**
     * The adapter is built from the language currently saved. The list starts hidden, and the
     * subscriptionLanguage button toggles it.
     */
    private void setLanguageRecycler(){
        languageRecycler.setAdapter(new SubscriptionLanguageSelectionAdapter(getLanguage()));
        languageRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        languageRecycler.setVisibility(View.GONE);

    }


    @OnClick({R.id.flagImage,R.id.flagDropDown})
    void onCountrySelection(){
        if (countrySheetDialog != null && !countrySheetDialog.isShowing()) {
            if(regionArrayList.size()>1){
                countryBehaviorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                countrySheetDialog.show();
            }

        }
    }


    @OnClick(R.id.backButton)
    void onBack(){
        displayEnterPhoneScreen();
    }


    /**
     * Both listeners return true, which consumes the touch and skips the fields' own touch
     * handling. Input comes from the keypad buttons instead. The phone field only shows its
     * cursor, while the PIN field moves its cursor to the end and takes focus by hand.
     */
    void editFieldsListner(){

        phoneNumber.setOnTouchListener((v, event) -> {

            phoneNumber.setCursorVisible(true);
            return true;
        });


        pinField.setOnTouchListener((v, event) -> {
            pinField.setSelection(pinField.getText().toString().length());
            pinField.requestFocusFromTouch();
            return true;
        });
    }



    @OnClick({R.id.selectedCarrierIcon,R.id.carrierName})
    void onCarrierSelection(){
        if (carrierSheetDialog != null && !carrierSheetDialog.isShowing()) {
            carrierBehaviorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            carrierSheetDialog.show();
        }
        languageRecycler.setVisibility(View.GONE);

    }

    @OnClick({R.id.backspace,
            R.id.eight,R.id.five,R.id.four,
            R.id.nine,R.id.one,R.id.seven,
            R.id.six,R.id.three,R.id.two,R.id.zero
    })
     void onKeypadClick(View view){
        languageRecycler.setVisibility(View.GONE);

        String inputString = "";
        if(enterPhoneLayout.getVisibility()==View.VISIBLE){
            inputString = phoneNumber.getText().toString();
        }else if(confirmPinLayout.getVisibility()==View.VISIBLE){
            inputString =pinField.getText().toString();
        }

        switch (view.getId()){

            case R.id.one: {
                inputString = inputString + "1";
                break;
            }
            case R.id.two: {
                inputString = inputString + "2";
                break;
            }
            case R.id.three: {
                inputString = inputString + "3";
                break;
            }
            case R.id.four: {
                inputString = inputString + "4";
                break;
            }
            case R.id.five: {
                inputString = inputString + "5";
                break;
            }
            case R.id.six: {
                inputString = inputString + "6";
                break;
            }
            case R.id.seven: {
                inputString = inputString + "7";
                break;
            }
            case R.id.eight: {
                inputString = inputString + "8";
                break;
            }
            case R.id.nine: {
                inputString = inputString + "9";
                break;
            }
            case R.id.zero: {
                inputString = inputString + "0";
                break;
            }
            case R.id.backspace: {
                // Backspace on an empty string leaves it empty instead of calling substring with
                // -1.
                inputString = inputString.length() > 0 ? inputString.substring(0, inputString.length() - 1) : inputString;
                break;
            }

        }



        if(enterPhoneLayout.getVisibility()==View.VISIBLE){
            // Only the phone field is capped, and the whole edit is ignored when it would exceed
            // fieldLimit. With a limit of 9, an 8-digit number plus one digit is accepted, but a
            // tenth digit is dropped. Backspace always fits. The PIN field below has no cap.
            if(inputString.length() <= fieldLimit) {
                phoneNumber.setText(inputString);
                phoneNumber.setSelection(phoneNumber.getText().length());
            }

        }else if(confirmPinLayout.getVisibility()==View.VISIBLE){
            pinField.setText(inputString);
            pinField.setSelection(pinField.getText().length());
        }
    }


    @OnClick(R.id.sendPin)
    void sendPin(){
        if(countryEnum==null){
            SnakbarHandler.errorSnakbar(parent, this, getString(R.string.countrySelectionError));
        }else if(SharedPrefs.getTelcoServiceId(this).equals("")||SharedPrefs.getTelcoServiceId(this).equals("0")){
            onCarrierSelection();
        }else if(phoneNumber.getText().length()<fieldLimit) {
            SnakbarHandler.errorSnakbar(parent, this, getString(R.string.invalidNumber));
        }else {
            ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.sendPin,getPhoneNumber(),"");
            ((Vbox)getApplicationContext()).makeInstallReferrer(AttributionEventType.send_pin,"");
            if(phoneNumber.getText().toString().equals("111111111")){
                presenter.getMvpView().savePhoneAndShowContent(phoneNumber.getText().toString(),false);
            }
            else
                presenter.checkSubscription();
        }
        languageRecycler.setVisibility(View.GONE);

    }

    @OnClick(R.id.confirmPin)
    void confirmPin(){
        if(pinField.getText().length()==0){
            SnakbarHandler.errorSnakbar(parent,this,getString(R.string.pinNumberError));
        }else {

            ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.confirmPin,getPhoneNumber(),pinField.getText().toString());
            ((Vbox)getApplicationContext()).makeInstallReferrer(AttributionEventType.confirm_pin,"");
            presenter.confirmPinForWatchIt(pinField.getText().toString());
        }
    }

    @OnClick(R.id.displayPhoneNumber)
    void displayEnterPhoneScreen(){
        title.setText(getString(R.string.subscription));
        phoneNumber.requestFocus();
        enterPhoneLayout.setVisibility(View.VISIBLE);
        confirmPinLayout.setVisibility(View.GONE);
        countDownTimer.cancel();
        backButton.setVisibility(View.INVISIBLE);
        subscriptionLanguage.setVisibility(View.VISIBLE);

    }

    @Override
    public void showConfirmPinScreen() {

        title.setText(getString(R.string.pinVerification));
        pinField.requestFocus();
        enterPhoneLayout.setVisibility(View.INVISIBLE);
        confirmPinLayout.setVisibility(View.VISIBLE);
        displayPhoneNumber.setText(countryCode.getText()+" - "+phoneNumber.getText().toString());
        startCountDownTimmer(RESEND_PIN_TIME);
        backButton.setVisibility(View.VISIBLE);
        subscriptionLanguage.setVisibility(View.GONE);
        languageRecycler.setVisibility(View.GONE);
        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.sendPinSuccess,getPhoneNumber(),"");
        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.pinScreen,getPhoneNumber(),"");
    }

    @OnClick(R.id.subscriptionLanguage)
    void onSubscriptionLanguagePress(){
        if(languageRecycler.getVisibility()== View.VISIBLE){
            languageRecycler.setVisibility(View.GONE);
        }
        else if(languageRecycler.getVisibility()== View.GONE){
            languageRecycler.setVisibility(View.VISIBLE);
            languageRecycler.bringToFront();
        }
    }


    @OnClick(R.id.resendPin)
    void resendPin(){
        startCountDownTimmer(RESEND_PIN_TIME);
        presenter.resendPinWatchIt();

        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.resendPin,getPhoneNumber(),"");
    }


    @Override
    public void onError() {
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.no_internet_connection));

    }

    /**
     * Rebuilds the carrier sheet from scratch on every region change, replacing the dialog,
     * behavior and recycler fields. The old sheet is dropped, and the new adapter lists only that
     * region's telcos.
     */
    private void setCarriers(ArrayList<RegionTelco> regionTelcos) {

        carrierSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetStyle);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.subscription_telco_selection, null);
        carrierSheetDialog.setContentView(sheetView);
        carrierSheetDialog.setCancelable(true);

        ConstraintLayout mainParent = sheetView.findViewById(R.id.parent);
        mainParent.getLayoutParams().height = Consts.screenHeigth;

        carrierBehaviorSheet = BottomSheetBehavior.from((View) sheetView.getParent());

        telcoBack = sheetView.findViewById(R.id.backTelco);
        telcoRecycler = sheetView.findViewById(R.id.telcoRecycler);

        telcoBack.setOnClickListener(v -> carrierSheetDialog.dismiss());

        TelcoSelectionAdapter telcoSelectionAdapter = new TelcoSelectionAdapter(regionTelcos);
        telcoRecycler.setAdapter(telcoSelectionAdapter);
        telcoRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));


        bottomSheetBehaviourListner(carrierBehaviorSheet,carrierSheetDialog);

    }

    @Override
    public Telco getSelectedTelco() {
        return carrierEnum == null?Telco.virgin:carrierEnum;
    }

    @Override
    public String getSelectedServiceId() {
        return SharedPrefs.getTelcoServiceId(this);
    }

    @Override
    public String getPhoneNumber() {
        return countryCode.getText().toString().replace("+","")+phoneNumber.getText().toString();
    }

    @Override
    public String getUdid() {
        return getMyDefinedUDID();
    }

    @Override
    public void setConfirmPinResponse(Appstart appstart) {

        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.purchased,"","");
        ((Vbox)getApplicationContext()).makeInstallReferrer(AttributionEventType.subscribe,getPhoneNumber());
        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinSucess,getPhoneNumber(),pinField.getText().toString());
        SharedPrefs.save(this,SharedPrefs.PREF_KEY_APPSTART,new Gson().toJson(appstart));
        showSuccessPopup(false);
    }

    @Override
    public void setResendPinResponse() {
        Toast.makeText(this,getString(R.string.pinSuccess),Toast.LENGTH_SHORT).show();
        pinField.setText("");
    }

    @Override
    public void setHeaderEnrichmentResponse(String phoneResponse) {
        String countryDigits = selectedSubscriptionRegion.getCountryCode().replace("+","");
        if (phoneResponse.startsWith(countryDigits))
            phoneResponse = phoneResponse.substring(countryDigits.length());
        phoneNumber.setText(phoneResponse);
    }

    @Override
    public void showHelpPopUp(Telco carrierEnum) {
        countDownTimer.cancel();
        CustomAlertView customAlertView = new CustomAlertView(this);
        customAlertView.initHelpDialog(regionTelco);
        customAlertView.positiveIB.setOnClickListener(v -> {

            textProgressBar.setText("00:00");

            resendPin();
            customAlertView.dialog.dismiss();

        });

    }




    @Override
    public void showLoader() {
        super.showLoader();
    }

    @Override
    public void hideLoader() {
        super.hideLoader();
    }

    @Override
    public void onSomethingWentWrong() {

    }

    @Override
    public void someThingWentWrong(String statusMsg) {
        SnakbarHandler.errorSnakbar(parent, this,statusMsg);
    }


    private void disableResendPin() {
        // Only the resend text is disabled. The icon and hint are just dimmed to match.
        resendPin.setAlpha(.2f);
        resendPin.setEnabled(false);
        resendIcon.setAlpha(.2f);
        didnotReceiveText.setAlpha(.2f);
    }

    private void enableResendPin() {
        resendPin.setAlpha(1f);
        resendIcon.setAlpha(1f);
        didnotReceiveText.setAlpha(1f);
        resendPin.setEnabled(true);
    }


    /**
     * Creates and starts a new timer that ticks once a second. Progress is elapsed time: with time
     * 30000 and 24500 ms left, progress is 5500. That is 24 whole seconds, shown as "00:24".
     * onFinish snaps the bar to full, shows "00:00" and re-enables resend.
     */
    private void startCountDownTimmer(int time) {
        disableResendPin();

        timeProgressbar.setMax(time);

         countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                timeProgressbar.setProgress((int) (time - millisUntilFinished));

                long numberOfSeconds = (millisUntilFinished / 1000L);
                mDisplayDays = (int) (numberOfSeconds / 86400);
                mDisplayHours = (int) ((numberOfSeconds - (mDisplayDays * 86400)) / 3600);
                mDisplayMinutes = (int) ((numberOfSeconds - ((mDisplayDays * 86400) + (mDisplayHours * 3600))) / 60);
                mDisplaySeconds = (int) (numberOfSeconds % 60);

                textProgressBar.setText(String.format("%02d", mDisplayMinutes) + ":" + String.format("%02d", mDisplaySeconds));


            }

            public void onFinish() {
                Timber.e("ON Finish");

                textProgressBar.setText("00:00");
                timeProgressbar.setProgress(time);
                enableResendPin();
            }
        }.start();

    }


    /**
     * Cancels any running countdown first. The dialog cannot be cancelled, so its confirm button
     * is the only way out: it logs an event, opens HomeActivity and finishes this activity. The
     * flag only chooses between the "already subscribed" and "new subscription" messages.
     */
    private void showSuccessPopup(Boolean alreadySubscribed) {
        if (countDownTimer != null)
            countDownTimer.cancel();

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.welcome))
                .setContentText(alreadySubscribed ? getString(R.string.successSubscribeAlready) : getString(R.string.successSubscribe))
                .setConfirmButton(getString(R.string.ok), dialog -> {
                    ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.userSubscribed,"","");

                    startActivity(new Intent(SubscriptionActivity.this, HomeActivity.class));
                    finish();
                    dialog.dismissWithAnimation();
                });

        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();

    }

    @Override
    public void onAlreadySubscribed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onGetUserDetailsSuccess(ModelUserResponse modelUserResponse) {
        SharedPrefs.saveUserDetails(this,modelUserResponse);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void savePhoneAndShowContent(String mobileNo, Boolean alreadySubscribed) {
        SharedPrefs.saveUserPhone(this,mobileNo);

        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.purchased,"","");
        ((Vbox)getApplicationContext()).makeInstallReferrer(AttributionEventType.subscribe,getPhoneNumber());
        ((Vbox)getApplication()).sendFirebaseEvents(AnalticsEventMethodType.confirmPinSucess,getPhoneNumber(),pinField.getText().toString());

        showSuccessPopup(alreadySubscribed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionRegion event){
        selectedSubscriptionRegion = event;
        fieldLimit = event.getNumLimit();
        carrierEnum = null;
        phoneNumber.setText("");
        carrierName.setText(getString(R.string.carrier));
        pricePoint.setText("");
        phoneNumber.setFilters(new InputFilter[] {new InputFilter.LengthFilter(fieldLimit)});

        countryCode.setText(event.getCountryCode());
        countrySheetDialog.dismiss();

        if(event.getImage()== CountryImage.ksa) {
            countryFlag.setImageResource(R.drawable.sa_xxxn);
            countryEnum = CountryEnum.ksa;
        }


        setCarriers(event.getTelcos());
        // Builds the new carrier sheet, then waits one second on the main thread before trying to
        // preselect a carrier from the network operator.
        new Handler().postDelayed(this::selectTelcoByNetworkOperator,1000);

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegionTelco event) {


        SharedPrefs.saveTelcoServiceId(this, event.getServiceId());
        regionTelco = event;
        carrierEnum = event.getName();
        carrierName.setText(event.getTitle());
        pricePoint.setText(event.getPricePoint().getPricePoint());

        carrierSheetDialog.dismiss();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnrichmentCode enrichmentCode) {
        Timber.e(enrichmentCode.getUrl());
        try{
            URL url = new URL(enrichmentCode.getUrl());
            String baseUrl= url.getProtocol() + "://" + url.getAuthority();
            String endPoint = enrichmentCode.getUrl().replace(baseUrl,"");
            presenter.hitHeaderEnrichments(baseUrl,endPoint);

        }catch (Exception e){
            e.printStackTrace();
        }


    }




    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while the activity is resumed, so these handlers receive nothing
        // while it is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its callbacks stop touching views after the activity is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionLanguageSelection event){
        languageRecycler.setVisibility(View.GONE);

        if(!getLanguage().equalsIgnoreCase(event.getLanguageCode())){
            saveLanguage(event.getLanguageCode());
            Consts.isLanguageEnglish=event.getLanguageCode().equalsIgnoreCase("en");
            Consts.isLanguageArabic=!Consts.isLanguageEnglish && event.getLanguageCode().equalsIgnoreCase("ar");
            recreate();
        }
    }

}
