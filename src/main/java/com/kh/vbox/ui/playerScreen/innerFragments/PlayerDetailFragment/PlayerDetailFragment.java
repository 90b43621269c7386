/*
 * Shows a video's title and description, the description folded to two lines and opened in full by
 * a tap. The video travels in the fragment's arguments, so initView can show it once the views are
 * bound. If setPlayerDetail runs before then, it only replaces that argument, and initView later
 * shows the newer video.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.PlayerDetailFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The playing video's title and description. The description shows two lines until tapped, and
 * collapses again when the related list scrolls.
 */
public class PlayerDetailFragment extends BaseFragment {

    private static final String PARAM = "param";
    private static final int COLLAPSED_LINES = 2;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;

    /**
     * Reset to false by each new video or collapse, flipped by each tap on the description.
     */
    private boolean expanded;

    public static PlayerDetailFragment newInstance(VideoModel videoModel) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM, videoModel);
        PlayerDetailFragment fragment = new PlayerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_detail;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setPlayerDetail((VideoModel) getArguments().getSerializable(PARAM));
    }

    public void setPlayerDetail(VideoModel videoModel) {
        // The views are not bound yet: storing the video lets initView show it instead of the one
        // given to newInstance.
        if (title == null) {
            getArguments().putSerializable(PARAM, videoModel);
            return;
        }
        title.setText(videoModel.getTitle());
        description.setText(videoModel.getDescription());
        // A new video always starts folded, whatever state the previous one was in.
        collapseDescription();
    }

    public void collapseDescription() {
        expanded = false;
        // The flag is reset even when the views are not bound, so the next tap expands.
        if (description != null) {
            description.setMaxLines(COLLAPSED_LINES);
        }
    }

    @OnClick(R.id.description)
    void onDescriptionClick() {
        expanded = !expanded;
        // For example, a five-line description shows 2 lines, then all 5 after one tap, then 2
        // again after the next.
        description.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
