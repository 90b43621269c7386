/*
 * Handles the profile screen's image pick and profile update. uploadImage turns a successful
 * picker result into a Bitmap and shows it on the view. uploadUserInfo writes that bitmap to a PNG
 * cache file and sends it with the project id, secret, email and name as one multipart update.
 * updateProfile shows the loader and reports a saved reply, a bad reply or a failure back to the
 * view. attachView and provideContext must run first, because these paths reach the view through
 * getMvpView() and the cache directory through getContext().
 */
package com.kh.vbox.ui.sideMenu.profile.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.ui.base.BasePresenter;
import com.kh.vbox.ui.sideMenu.profile.ProfileContractor;
import com.kh.vbox.utils.Consts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter<T extends ProfileContractor.ProfileView> extends BasePresenter<T>
        implements ProfileContractor.ProfilePresenter<T> {

    @Inject
    public ProfilePresenter() {
    }


    @Override
    public void uploadImage(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1213 is handled; cancelled picks and other
        // requests are ignored. That is the code the activity passes when it opens the image
        // picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1213) {
                // The image is only displayed here; it is uploaded later, when the user saves the
                // profile.
                String path = data.getStringExtra("result_file_path");
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                getMvpView().setProfileImage(bitmap);
            }
        }
    }

    @Override
    public void uploadUserInfo(Bitmap bitmap, String email, String name) {
        // The request has five parts: the avatar as an image/png file part named pp.png under the
        // field avatar, and plain form parts for the project id (turned into a String by
        // concatenation), the project secret, the email and the name.
        updateProfile(MultipartBody.Part.createFormData("avatar",
                "pp.png", RequestBody.create(MediaType.parse("image/png"), getFile(bitmap))),
                RequestBody.create(MultipartBody.FORM, Consts.PROJECT_ID_VBOX + ""),
                RequestBody.create(MultipartBody.FORM, Consts.PROJECT_SECRET_VBOX),
                RequestBody.create(MultipartBody.FORM, email),
                RequestBody.create(MultipartBody.FORM, name));
    }

    /**
     * Compresses the bitmap to PNG in memory and writes the bytes to one file in the cache
     * directory named Consts.appName. FileOutputStream truncates, so each call replaces the
     * previous image. Any exception is only printed, and the same File is returned either way.
     */
    private File getFile(Bitmap bmp) {
        File f = new File(getContext().getCacheDir(), Consts.appName);
        try {
            // Returns false when the file already exists, which does no harm because the stream
            // below creates or overwrites it anyway.
            f.createNewFile();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapdata = stream.toByteArray();
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }



    private void updateProfile(MultipartBody.Part image, RequestBody projectId,
                               RequestBody projectSecret, RequestBody email, RequestBody name) {
        // The loader is shown before enqueueing, and both callbacks hide it first, so it is
        // cleared on every outcome.
        getMvpView().showLoader();
        getAppApiClient().updateProfile(getMvpView().getAppStartUser().getId(), image, projectId, projectSecret, email, name).enqueue(new Callback<Appstart>() {
            @Override
            public void onResponse(Call<Appstart> call, Response<Appstart> response) {
                getMvpView().hideLoader();
                // A reply counts as saved only with a 2xx status and a user inside the body; any
                // other reply goes to onSomethingWentWrong.
                if (response.isSuccessful() && response.body().getUser() != null) {
                    getMvpView().setUser(response.body());
                } else {
                    getMvpView().onSomethingWentWrong();
                }
            }

            @Override
            public void onFailure(Call<Appstart> call, Throwable t) {
                getMvpView().hideLoader();
                // Reached when the call produced no usable HTTP reply, such as on a network error,
                // and reported separately from a bad reply.
                getMvpView().onError();
            }
        });
    }

}
