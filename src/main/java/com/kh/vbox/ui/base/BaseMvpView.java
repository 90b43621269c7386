package com.kh.vbox.ui.base;

/**
 * What every screen shows for a failed call: onError when the server could not be reached,
 * onSomethingWentWrong when it answered with an error.
 */
public interface BaseMvpView {

    void onError();

    void onSomethingWentWrong();
}
