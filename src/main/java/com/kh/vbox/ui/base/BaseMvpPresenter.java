/*
 * A presenter is handed its view and a Context through these two calls.
 */
package com.kh.vbox.ui.base;

import android.content.Context;

public interface BaseMvpPresenter<T extends BaseMvpView> {

    void attachView(T view);

    void provideContext(Context context);
}
