/*
 * Shows and edits the stored user's profile. initView fills the fields from SharedPrefs, attaches
 * the activity to the injected presenter, then installs watchers that swap each field's edit icon
 * for a save icon once it has text. Tapping the avatar or its edit button opens an image picker;
 * the result goes through onActivityResult to the presenter, which hands a decoded bitmap back via
 * setProfileImage. Saving checks the name and email locally, then passes the shown image, email
 * and name to the presenter. Its reply returns through setUser, onSomethingWentWrong or onError,
 * and a saved reply is stored and redisplayed.
 */
package com.kh.vbox.ui.sideMenu.profile.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.user.User;
import com.kh.vbox.ui.base.BaseActivity;
import com.kh.vbox.ui.sideMenu.profile.ProfileContractor;
import com.kh.vbox.ui.sideMenu.profile.presenter.ProfilePresenter;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.SnakbarHandler;

import in.mayanknagwanshi.imagepicker.ImageSelectActivity;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileContractor.ProfileView {


    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    String emailPattern2 = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+\\.+[a-z]+";


    /**
     * Package-private rather than private, because the members injector in this package assigns
     * these fields directly.
     */
    @Inject
    ProfilePresenter<ProfileContractor.ProfileView> presenter;
    @Inject
    RequestManager requestManager;

    /**
     * The view binding class writes these view fields directly and sets them back to null on
     * unbind.
     */
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.nameEdit)
    ImageView nameEdit;
    @BindView(R.id.nameSave)
    ImageView nameSave;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.emailEdit)
    ImageView emailEdit;
    @BindView(R.id.emailSave)
    ImageView emailSave;
    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.msisdn)
    TextView msisdn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public void initView() {
        super.initView();
        // The watchers are installed after populateUser, so filling the fields here does not fire
        // them; populateUser sets the icons itself. initPresenter must come before any presenter
        // call, because the presenter reaches this view and its context through it.
        populateUser();
        initPresenter();
        textListner();
        ((Vbox) getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.profile_viewed);


    }

    private void initPresenter() {
        presenter.attachView(this);
        presenter.provideContext(this);
    }

    private void textListner() {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the save icon and hides the edit icon, and emptying the
                // field swaps them back. The email watcher below applies the same rule.
                nameEdit.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                nameSave.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailEdit.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
                emailSave.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Both the edit button and the avatar open the same picker, with camera, gallery and crop
     * enabled. 1213 is the request code that uploadImage checks for.
     */
    @OnClick({R.id.profileEdit, R.id.profileImage})
    void onImageClick() {
        Intent intent = new Intent(ProfileActivity.this, ImageSelectActivity.class);
        intent.putExtra("flag_camera", true);
        intent.putExtra("flag_gallery", true);
        intent.putExtra("flag_crop", true);
        startActivityForResult(intent, 1213);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the presenter itself filters on the request code and
        // RESULT_OK.
        presenter.uploadImage(requestCode, resultCode, data);
    }




    @OnClick(R.id.back)
    void onBack() {
        finish();
    }

    @OnClick(R.id.saveProfile)
    void onProfileSave() {
        // A name of 0 to 2 characters is rejected: "Al" fails, "Ali" passes. The email is checked
        // only after the name passes, so each tap shows at most one snackbar.
        if (name.getText().length() >= 0 && name.getText().length() <= 2) {
            SnakbarHandler.errorSnakbar(parent, this, getString(R.string.enterValidName));
        } else if ((!email.getText().toString().matches(emailPattern) && !email.getText().toString().matches(emailPattern2)) || email.getText().toString().length() <= 0) {
            SnakbarHandler.errorSnakbar(parent, this, getString(R.string.enterValidEmail));
        } else {
            // The image is read back from the view, so the upload sends whatever is currently
            // shown: a newly picked bitmap or the avatar loaded from the stored URL.
            Bitmap bitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
            presenter.uploadUserInfo(bitmap, email.getText().toString(), name.getText().toString());
        }
    }


    @Override
    public void onSomethingWentWrong() {
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.somethingWentWrong));
    }

    @Override
    public void onError() {
        // Called from the presenter's onFailure, when the call got no HTTP reply, and shown as a
        // no-connection message.
        SnakbarHandler.errorSnakbar(parent, this, getString(R.string.no_internet_connection));
    }


    private void populateUser() {
        // Called at start and again from setUser after the reply is saved. Name and email are set
        // only when non-null; otherwise any text already in the field stays.
        User user = SharedPrefs.getUserDetails(ProfileActivity.this).getUser();
        if (user.getName() != null) {
            name.setText(user.getName().toString());
            nameSave.setVisibility(name.getText().length() > 0 ? View.VISIBLE : View.GONE);
            nameEdit.setVisibility(name.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }
        if (user.getEmail() != null) {
            email.setText(user.getEmail().toString());
            emailSave.setVisibility(email.getText().length() > 0 ? View.VISIBLE : View.GONE);
            emailEdit.setVisibility(email.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }
        // The avatar is loaded through the injected request manager only when the URL is
        // non-empty; otherwise profileImage keeps whatever it already shows.
        if (user.getAvatarUrl() != null && !user.getAvatarUrl().toString().isEmpty()) {
            requestManager.load(user.getAvatarUrl()).into(profileImage);
        }

        if(user.getPhone()!=null){
            msisdn.setText(user.getPhone());
        }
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
    public com.kh.vbox.data.models.appstart.User getAppStartUser() {
        // Supplies the user whose id the presenter puts into the update request.
        return getAppStart().getUser();
    }

    @Override
    public void setUser(Appstart user) {
        Toast.makeText(ProfileActivity.this, getString(R.string.profileSaveMessage), Toast.LENGTH_SHORT).show();
        // The whole reply is stored as JSON under PREF_KEY_APPSTART, and then populateUser redraws
        // the fields from SharedPrefs.
        SharedPrefs.save(this, SharedPrefs.PREF_KEY_APPSTART, new Gson().toJson(user));
        populateUser();
    }

    @Override
    public void setProfileImage(Bitmap b) {
        profileImage.setImageBitmap(b);
    }
}
