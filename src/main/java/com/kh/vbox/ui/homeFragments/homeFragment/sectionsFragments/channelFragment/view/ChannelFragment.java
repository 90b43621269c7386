/*
 * Shows the live channels row: it asks its presenter for channels as soon as its view is set up
 * and fills a horizontal list when they arrive. The whole fragment view stays hidden from setup
 * until a non-empty list comes in, so failures, which do nothing here, and empty results both
 * leave the row out of the home tab.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.channel.ChannelModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.ChannelContractor;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.adapter.ChannelAdapter;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.presenter.ChannelPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The live channels row of the home tab; hidden while there are none.
 */
public class ChannelFragment extends BaseFragment implements ChannelContractor.ChannelView {

    @Inject
    ChannelPresenter<ChannelContractor.ChannelView> presenter;
    @Inject
    RequestManager requestManager;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.categoryRecycler)
    RecyclerView recyclerView;

    public static ChannelFragment newInstance() {
        return new ChannelFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Hidden first so the row takes no space while loading.
        view.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // attachView must come before getChannels, which asks this view for its telco while
        // building the request.
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.getChannels();
    }

    @Override
    public void setChannels(ArrayList<ChannelModel> channels) {
        // The response can arrive after the fragment's view is gone; it is then dropped.
        if (getView() == null) return;
        // A new adapter is built on each call rather than updating the old one.
        recyclerView.setAdapter(new ChannelAdapter(channels, requestManager));
        getView().setVisibility(channels.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSomethingWentWrong() {
    }
}
