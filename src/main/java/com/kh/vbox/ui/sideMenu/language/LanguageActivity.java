/*
 * Shows three language choices, English, Urdu and Arabic, and switches the app's locale when one
 * is picked. On start, the language from getLanguage() gets the bold font and theme colour, and
 * the other two get the light font and white. Tapping a choice records its code and closes the
 * screen at once. The locale, the saved preference and the shared Consts flags are applied only in
 * onBackPressed, so the on-screen back view and the system back key take the same path.
 */
package com.kh.vbox.ui.sideMenu.language;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.Localization;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.english)
    TextView english;

    @BindView(R.id.urdu)
    TextView urdu;

    @BindView(R.id.arabic)
    TextView arabic;

    @BindColor(R.color.appLightThemeColor)
    int selectedColor;

    @BindColor(R.color.white)
    int unSelectedColor;

    @BindFont(R.font.montserrat_bold)
    Typeface bold;

    @BindFont(R.font.montserrat_light)
    Typeface light;

    /**
     * Code of the language picked here, null until a choice is tapped; while it is null,
     * onBackPressed leaves all settings untouched.
     */
    String langauge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }


    @Override
    public void initView() {
        super.initView();
        // Needs the views, colours and fonts already bound, since setSelected styles them
        // directly.
        setSelected();
        ((Vbox) getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.language_viewed);
    }

    /**
     * Any code other than "en" or "ar", including "ur", highlights Urdu.
     */
    private void setSelected() {
        if (getLanguage().equalsIgnoreCase("en")) {
            english.setTypeface(bold);
            english.setTextColor(selectedColor);
            urdu.setTypeface(light);
            urdu.setTextColor(unSelectedColor);
            arabic.setTypeface(light);
            arabic.setTextColor(unSelectedColor);
        } else if (getLanguage().equalsIgnoreCase("ar")) {
            arabic.setTypeface(bold);
            arabic.setTextColor(selectedColor);

            english.setTypeface(light);
            english.setTextColor(unSelectedColor);

            urdu.setTypeface(light);
            urdu.setTextColor(unSelectedColor);
        } else {
            urdu.setTypeface(bold);
            urdu.setTextColor(selectedColor);

            english.setTypeface(light);
            english.setTextColor(unSelectedColor);

            arabic.setTypeface(light);
            arabic.setTextColor(unSelectedColor);
        }
    }

    @OnClick({R.id.english, R.id.urdu, R.id.arabic})
    void onLanguageClick(View view) {
        english.setTypeface(view.getId() == R.id.english ? bold : light);
        urdu.setTypeface(view.getId() == R.id.urdu ? bold : light);
        arabic.setTypeface(view.getId() == R.id.arabic ? bold : light);

        english.setTextColor(view.getId() == R.id.english ? selectedColor : unSelectedColor);
        urdu.setTextColor(view.getId() == R.id.urdu ? selectedColor : unSelectedColor);
        arabic.setTextColor(view.getId() == R.id.arabic ? selectedColor : unSelectedColor);

        // Maps the tapped view to a code: English to "en", Arabic to "ar", and the only other
        // bound id, Urdu, to "ur".
        langauge = view.getId() == R.id.english ? "en" : view.getId() == R.id.arabic ? "ar" : "ur";
        onBackPressed();
    }

    @OnClick(R.id.back)
    void onBackPress() {
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        // Applies only a real change: picking Arabic while "en" is current sets the locale, saves
        // "ar", and leaves isLanguageEnglish false and isLanguageArabic true; re-picking the
        // current language, or making no pick, just closes.
        if (langauge != null && !langauge.equalsIgnoreCase(getLanguage())) {
            Localization.setLocale(langauge, LanguageActivity.this);
            saveLanguage(langauge);
            Consts.isLanguageChanged = true;
            Consts.isLanguageEnglish = langauge.equalsIgnoreCase("en");
            Consts.isLanguageArabic = !Consts.isLanguageEnglish && langauge.equalsIgnoreCase("ar");
        }
        super.onBackPressed();
    }
}
