/*
 * Shows saved downloads, one row per VideoModel, with title, thumbnail, status text and progress.
 * stateOf decides a row's state from three sources in order: a completed saved state, then a state
 * set by updateItem from service messages, then the other saved states. The buttons reach the
 * download side in two ways: EventBus messages for pause and cancel, and
 * CommonUtils.downloadThisVideo for resume. A finished row opens OfflinePlayerActivity when
 * tapped. The list given to the constructor is held and changed in place.
 */
package com.kh.vbox.ui.offlineDownloadModule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.DownloadEnums;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.offlineDownloadModule.OfflinePlayerActivity.view.OfflinePlayerActivity;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.DownloadCancelMessage;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.messages.PauseTaskMessage;
import com.kh.vbox.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The saved downloads with their state and progress. A running download can be paused and a
 * paused one resumed; any unfinished one can be cancelled; a finished one plays on a tap.
 */
public class OfflineDownloadAdapter extends RecyclerView.Adapter<OfflineDownloadAdapter.ViewHolder> {

    /**
     * The caller's own list object: cancel removes from it directly, and updateItem replaces
     * entries in it.
     */
    private final ArrayList<VideoModel> downloads;
    private final RequestManager requestManager;

    public OfflineDownloadAdapter(ArrayList<VideoModel> downloads, RequestManager requestManager) {
        this.downloads = downloads;
        this.requestManager = requestManager;
    }

    /**
     * Takes the state and progress of a video that DownloadService reports on.
     */
    public void updateItem(VideoModel video, DownloadEnums downloadEnums) {
        // Linear search by id, and a video that is not listed is ignored. For example, an incoming
        // id 7 found at index 2 replaces that entry, and row 2 is redrawn.
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).getId() == video.getId()) {
                // The state is set on the incoming object, which then takes the old entry's place,
                // so its progress fields carry over as well.
                video.setDownloadEnums(downloadEnums);
                downloads.set(i, video);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel video = downloads.get(position);
        // The cast throws ClassCastException if the row's context is not an Activity; it is needed
        // for getString and startActivity.
        Activity activity = (Activity) holder.itemView.getContext();
        holder.title.setText(video.getTitle());
        requestManager.load(CommonUtils.getImageUrl(video)).into(holder.image);
        DownloadEnums state = stateOf(video);
        holder.status.setText(statusText(activity, state, video));
        // A finished row gets a full bar even though the bar is hidden. Other rows show
        // getProgressInt, for example 42 for 42%.
        holder.progress.setProgress(state == DownloadEnums.download ? 100 : video.getProgressInt());
        holder.progress.setVisibility(state == DownloadEnums.download ? View.GONE : View.VISIBLE);
        holder.pause.setVisibility(state == DownloadEnums.download ? View.GONE : View.VISIBLE);
        holder.cancel.setVisibility(state == DownloadEnums.download ? View.GONE : View.VISIBLE);
        // Only a running download offers pause. Paused and failed rows both offer resume.
        holder.pause.setText(state == DownloadEnums.progress ? R.string.pause : R.string.resume);
        holder.pause.setOnClickListener(v -> {
            // The state is read again at click time, because messages may have changed it since
            // the row was bound.
            if (stateOf(video) == DownloadEnums.progress) {
                EventBus.getDefault().post(new PauseTaskMessage(video));
            } else {
                // The row is marked running before the download starts, so the button reads pause
                // at once.
                video.setDownloadEnums(DownloadEnums.progress);
                notifyItemChanged(holder.getAdapterPosition());
                CommonUtils.downloadThisVideo(activity, video);
            }
        });
        // The service is told by message, and the row leaves the list right away without waiting
        // for an answer.
        holder.cancel.setOnClickListener(v -> {
            EventBus.getDefault().post(new DownloadCancelMessage(video));
            // getAdapterPosition gives the current index, which has shifted if earlier rows were
            // removed since binding.
            int index = holder.getAdapterPosition();
            downloads.remove(index);
            notifyItemRemoved(index);
        });
        holder.itemView.setOnClickListener(v -> {
            // Only a finished download opens the player; taps on other rows do nothing.
            if (stateOf(video) == DownloadEnums.download) {
                activity.startActivity(new Intent(activity, OfflinePlayerActivity.class).putExtra(OfflinePlayerActivity.VIDEO, video));
            }
        });
    }

    /**
     * The row's state from the saved download state, unless DownloadService told a newer one:
     * progress, pause, error, or download for a finished video, which plays on a tap.
     */
    private static DownloadEnums stateOf(VideoModel video) {
        // A completed saved state wins over any message state, so a late progress or pause message
        // cannot turn a finished row back.
        if (video.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE) return DownloadEnums.download;
        // A state set by updateItem overrides the other saved states.
        if (video.getDownloadEnums() != null) return video.getDownloadEnums();
        switch (video.getDownLoadState()) {
            case DownloadStates.DOWNLOAD_PAUSED:
                return DownloadEnums.pause;
            case DownloadStates.DOWNLOAD_ERROR:
                return DownloadEnums.error;
            default:
                // Any other saved state shows as running.
                return DownloadEnums.progress;
        }
    }

    private static String statusText(Activity activity, DownloadEnums state, VideoModel video) {
        switch (state) {
            case download:
                return activity.getString(R.string.downloaded);
            case pause:
                return activity.getString(R.string.paused);
            case error:
                return activity.getString(R.string.downloadFailed);
            default:
                // While running, the row shows the percent text that DownloadActivity formats,
                // such as "42%", or a general downloading text before the first progress message.
                return video.getDownloadProgress() == null ? activity.getString(R.string.video_is_downloading) : video.getDownloadProgress();
        }
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    /**
     * Finds the row's views once per created holder, so binding does not search for them again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView status;
        final ProgressBar progress;
        final Button pause;
        final Button cancel;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            status = itemView.findViewById(R.id.status);
            progress = itemView.findViewById(R.id.downloadProgress);
            pause = itemView.findViewById(R.id.pause);
            cancel = itemView.findViewById(R.id.cancel);
        }
    }
}
