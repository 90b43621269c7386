/*
 * Holds a presenter's view, Context and two API clients, each set by a setter the view calls.
 * getContext falls back to the view when no context was set. The two client getters fall back to
 * the app component, which they reach through that context's Application, and keep the client they
 * fetch. A client getter therefore needs a context, either set or taken from the view.
 */
package com.kh.vbox.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.network.AppApiClient;

/**
 * Base of every presenter. A view that hands in no context or API client still gets them: the
 * context of the view itself, and the app's default and subscription clients.
 */
public class BasePresenter<T extends BaseMvpView> implements BaseMvpPresenter<T> {

    private T mvpView;
    private Context context;
    private AppApiClient appApiClient;
    private AppApiClient authForWatchItApiClient;

    public BasePresenter() {
    }

    @Override
    public void attachView(T view) {
        mvpView = view;
    }

    @Override
    public void provideContext(Context context) {
        this.context = context;
    }

    public void provideApiClient(AppApiClient appApiClient) {
        this.appApiClient = appApiClient;
    }

    public void provideWatchItApiClient(AppApiClient authForWatchItApiClient) {
        this.authForWatchItApiClient = authForWatchItApiClient;
    }

    public T getMvpView() {
        return mvpView;
    }

    public Context getContext() {
        // A context that was set wins; the view is asked only when none was set.
        if (context == null) {
            if (mvpView instanceof Context) {
                return (Context) mvpView;
            } else if (mvpView instanceof Fragment) {
                // Fragment.getContext returns null while the fragment is not attached to a host.
                return ((Fragment) mvpView).getContext();
            }
        }
        return context;
    }

    public AppApiClient getAppApiClient() {
        if (appApiClient == null) {
            // Fetched once and kept in the field, so later calls skip the component.
            appApiClient = vbox().getAppComponent().appApiClient();
        }
        return appApiClient;
    }

    public AppApiClient getAuthForWatchItApiClient() {
        if (authForWatchItApiClient == null) {
            authForWatchItApiClient = vbox().getAppComponent().authForWatchItApiClient();
        }
        return authForWatchItApiClient;
    }

    private Vbox vbox() {
        return (Vbox) getContext().getApplicationContext();
    }
}
