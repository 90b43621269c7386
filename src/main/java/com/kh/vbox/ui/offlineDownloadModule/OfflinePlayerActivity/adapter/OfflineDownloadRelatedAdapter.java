/*
 * Shows videos as RecyclerView rows and tracks which one is playing. A tap records the row's
 * position and posts that VideoModel on the default EventBus, and isNextVideoAvailable and
 * getNextVideo step forward from that position. Each row shows an episode label or the title, the
 * description, the duration in whole minutes, a Glide thumbnail and a days-ago date. A SeekBar
 * appears only when the video is in the continue-watching data, which is read as JSON from
 * SharedPrefs on every bind.
 */
package com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadRelatedAdapter extends RecyclerView.Adapter<OfflineDownloadRelatedAdapter.OfflineViewHolder> {

    private ArrayList<VideoModel> arrayList;
    private RequestManager requestManager;
    /**
     * Index of the playing row. -1 means none yet, so with a non-empty list the first next video
     * is index 0.
     */
    private int playingPoisition = -1;

    public OfflineDownloadRelatedAdapter(ArrayList<VideoModel> arrayList, RequestManager requestManager) {
        // Reverses the caller's own list rather than a copy, and keeps that same list as the
        // adapter's data.
        Collections.reverse(arrayList);
        this.arrayList = arrayList;
        this.requestManager = requestManager;
    }

    @Override
    public OfflineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloade_related_item, parent, false);
        return new OfflineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OfflineViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        // Each tap uses the position from this bind, stores it as the playing row and posts that
        // row's VideoModel.
        holder.itemView.setOnClickListener(v -> playVideo(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    private void playVideo(int position) {
        this.playingPoisition = position;
        EventBus.getDefault().post(arrayList.get(position));
    }

    /**
     * True while there is a row after the playing one. For example, with three items and position
     * 2, 3 < 3 gives false.
     */
    public Boolean isNextVideoAvailable() {
        if (playingPoisition + 1 < arrayList.size())
            return true;
        else
            return false;
    }

    /**
     * Advances the position, and playVideo stores it again and posts the new video. At the last
     * row nothing happens and no event is posted.
     */
    public void getNextVideo() {
        if (playingPoisition + 1 < arrayList.size()) {
            playingPoisition++;
            playVideo(playingPoisition);
        }
    }

    /**
     * Replaces the contents of the adapter's own list without reversing them, then redraws every
     * row.
     */
    public void setDataInArrayList(ArrayList<VideoModel> alreadyWatchedVideosList) {
        arrayList.clear();
        arrayList.addAll(alreadyWatchedVideosList);
        notifyDataSetChanged();
    }


    class OfflineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.duration)
        TextView duration;

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.daysAgo)
        TextView daysAgo;

        @BindView(R.id.seekBar)
        SeekBar seekBar;

        VideoModel videoModel;

        private Context context;

        public OfflineViewHolder(View view) {
            super(view);
            // Binding must come before setViewHeight, which reads the image's layout params.
            ButterKnife.bind(this, view);
            context = view.getContext();
            setViewHeight();
        }

        public void bindData(VideoModel videoModel) {

            this.videoModel = videoModel;

            String title;
            // Order "0" shows the title. Any other order shows the episode label followed by the
            // order, so order "3" becomes that label plus "3".
            if (!videoModel.getOrder().equalsIgnoreCase("0")) {
                title = context.getString(R.string.episode) + videoModel.getOrder();
            } else {
                title = videoModel.getTitle();
            }

            this.title.setText(title);
            this.description.setText(videoModel.getDescription());

            // The duration is parsed as a float and truncated to whole seconds, so "125.9" becomes
            // 125.
            int totalSeconds = (int) Float.parseFloat(videoModel.getDuration());
            // Whole minutes, hours included. For example, a duration of 4000 s is shown as "66m".
            String durationText = context.getString(R.string.duration) + " " + totalSeconds / 60 + "m";

            this.duration.setText(durationText);

            requestManager.load(videoModel.getThumbs().getOriginal()).into(image);

            daysAgo.setText(CommonUtils.convertDateToDaysAgo(videoModel.getCreatedAt(), context));
            checkIfVideoIsInContinueWatching();
        }

        /**
         * Sizes the thumbnail from two float resources, both multiplied by the screen width. With
         * width 0.4, height 0.225 and a 1080-pixel screen, the image becomes 432 by 243.
         */
        private void setViewHeight() {
            TypedValue effectiveWidth = new TypedValue();
            Resources res = context.getResources();
            res.getValue(R.dimen.RELATED_IMAGE_DRAMA_WIDTH, effectiveWidth, true);
            float widthPer = effectiveWidth.getFloat();

            TypedValue effectiveHeight = new TypedValue();
            res.getValue(R.dimen.RELATED_IMAGE_DRAMA_HEIGHT, effectiveHeight, true);
            float heightPer = effectiveHeight.getFloat();


            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.image.getLayoutParams();

            params.width = (int) (Consts.screenWidth * widthPer);
            params.height = (int) (Consts.screenWidth * heightPer);
        }

        /**
         * Progress is taken from the matching stored video that getAlreadyPresentVideo returns,
         * not from the bound one.
         */
        private void checkIfVideoIsInContinueWatching() {
            ContinueWatchingModel continueWatchingModel = getContinueWatching();

            if (continueWatchingModel.isAlreadyPresent(videoModel)) {
                seekBar.setVisibility(View.VISIBLE);
                VideoModel videoModel = continueWatchingModel.getAlreadyPresentVideo(this.videoModel);
                setSeekBar(videoModel);
            } else {
                seekBar.setVisibility(View.GONE);
            }
        }

        public ContinueWatchingModel getContinueWatching() {
            // An empty stored string yields a new empty model; otherwise the JSON is parsed with
            // Gson on each call.
            String data = SharedPrefs.getString(context, SharedPrefs.PREF_KEY_CONTINUE_WATCHING, "");
            if (data.equalsIgnoreCase("")) {
                return new ContinueWatchingModel();
            } else
                return new Gson().fromJson(data, ContinueWatchingModel.class);
        }

        private void setSeekBar(VideoModel videoModel) {
            // Progress is the percentage from getSeekTimePercentage, and padding is set to zero on
            // every side.
            seekBar.setMax(99);
            int progress = getSeekTimePercentage(videoModel);
            seekBar.setProgress(progress);
            seekBar.setPadding(0, 0, 0, 0);
        }

        /**
         * Seek time is divided by duration, multiplied by 100 and truncated. A duration of "1200"
         * with seek time 300 gives 25, and a null or empty duration gives 0.
         */
        private int getSeekTimePercentage(VideoModel videoModel) {
            if (videoModel.getDuration() != null && !videoModel.getDuration().isEmpty()) {
                float duration = Float.parseFloat(videoModel.getDuration());
                float seekTime = videoModel.getSeekTime();
                return (int) ((seekTime / duration) * 100);
            }
            return 0;
        }
    }

    /**
     * -1 until a row is tapped or getNextVideo advances.
     */
    public int getPlayingPoisition() {
        return playingPoisition;
    }
}
