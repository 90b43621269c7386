/*
 * Shows one promotion banner in its own fragment, using the same item layout as the carousel
 * adapter. The VideoModel travels in the arguments. initView reads it back, gets a Glide
 * RequestManager from the application with the placeholder as both images, and loads the original
 * thumbnail. A tap posts the VideoModel on the default EventBus.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class PromotionImageFragment extends BaseFragment {

    private static final String PARAM = "param";
    @BindView(R.id.bannerImage)
    ImageView imageView;

    RequestManager requestManager;

    private VideoModel videoModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_image;
    }

    public static PromotionImageFragment newInstance(VideoModel videoModel) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoModel);
        PromotionImageFragment fragment = new PromotionImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments videoModel stays null, and showBannerImage then fails when it
            // reads the thumbnails.
            videoModel = (VideoModel) getArguments().getSerializable(PARAM);
        }

        // getActivity() must be non-null here, so this only works while the fragment is attached.
        requestManager = ((Vbox)getActivity().getApplication()).provideGlide(R.drawable.placeholder,R.drawable.placeholder);

        showBannerImage();
    }

    private void showBannerImage() {
        requestManager.load(videoModel.getThumbs().getOriginal()).into(imageView);
    }

    @OnClick(R.id.bannerImage)
    void onItemCLick() {
        // Posts the same VideoModel object that the adapter posts on a tap, so subscribers handle
        // both the same way.
        EventBus.getDefault().post(videoModel);
    }
}
