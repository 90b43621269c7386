/*
 * Contract between the live channels row and its presenter: the presenter asks the view for its
 * telco, loads the channels and hands the list back through setChannels.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment;

import com.kh.vbox.data.models.channel.ChannelModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseMvpPresenter;
import com.kh.vbox.ui.base.BaseMvpView;

import java.util.ArrayList;

/**
 * Contract of the live channels section.
 */
public interface ChannelContractor {

    interface ChannelView extends BaseMvpView {
        void setChannels(ArrayList<ChannelModel> channels);

        Telco getUserTelco();
    }

    interface ChannelPresenter<T extends BaseMvpView> extends BaseMvpPresenter<T> {
        void getChannels();
    }
}
