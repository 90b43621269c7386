/*
 * Fills one notification row from its VideoModel: the title, a localized content-type label, the
 * description, a relative age from the creation time, and a Glide-loaded thumbnail whose width is
 * scaled by content type. Tapping the row posts that VideoModel on the default EventBus. The four
 * known content types, drama, video_song, movie and tele_film, are matched case-insensitively for
 * the label, the width and the thumbnail choice alike.
 */
package com.kh.vbox.ui.sideMenu.notifications.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.notifications.NotificationModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;

import org.greenrobot.eventbus.EventBus;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.subTitle)
    TextView subTitle;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.daysAgo)
    TextView daysAgo;

    RequestManager requestManager;

    /**
     * Model of the notification most recently bound, read later by getImageUrl and by the click
     * handler.
     */
    VideoModel videoModel;

    Context context;

    public NotificationViewHolder(@NonNull View itemView, RequestManager requestManager) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.requestManager = requestManager;
        context = itemView.getContext();
    }

    public void bindData(NotificationModel notificationModel) {
        // A notification without a video model is skipped, leaving the views and the click
        // listener as they were.
        if (notificationModel.getVideoModel() == null)
            return;
        videoModel = notificationModel.getVideoModel();

        title.setText(videoModel.getTitle());

        subTitle.setText(getSubContentType(videoModel.getSubContentType()));

        description.setText(videoModel.getDescription());

        daysAgo.setText(CommonUtils.convertDateToDaysAgo(notificationModel.getCreatedAt(), context));

        // getImageUrl reads the videoModel field as well as its argument, so this call has to stay
        // after that field is assigned.
        requestManager.load(getImageUrl(videoModel.getSubContentType())).into(imageView);

        setViewWidth(videoModel);

        // The lambda reads the field when tapped, so it posts the model bound last to this holder.
        itemView.setOnClickListener(view -> EventBus.getDefault().post(videoModel));
    }

    private void setViewWidth(VideoModel videoModel) {
        TypedValue typedValue = new TypedValue();
        Resources resources = context.getResources();
        if (videoModel.getSubContentType().equalsIgnoreCase("drama")) {
            resources.getValue(R.dimen.NOTIFICATION_DRAMA_WIDTH, typedValue, true);
        } else if (videoModel.getSubContentType().equalsIgnoreCase("video_song")) {
            resources.getValue(R.dimen.NOTIFICATION_SONG_WIDTH, typedValue, true);
        } else if (videoModel.getSubContentType().equalsIgnoreCase("movie")) {
            resources.getValue(R.dimen.NOTIFICATION_MOVIE_WIDTH, typedValue, true);
        } else if (videoModel.getSubContentType().equalsIgnoreCase("tele_film")) {
            resources.getValue(R.dimen.NOTIFICATION_TELEFILM_WIDTH, typedValue, true);
        }

        // Another type has no fraction, so the image keeps its layout width.
        if (typedValue.type == TypedValue.TYPE_NULL)
            return;
        // The dimension holds a screen fraction: with a screen width of 1080 and a fraction of
        // 0.3, the image becomes 324 pixels wide, truncated toward zero.
        float width = typedValue.getFloat();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) (Consts.screenWidth * width);
    }

    private String getSubContentType(String subContentType) {
        if (subContentType.equalsIgnoreCase("drama")) {
            return context.getString(R.string.dramas);
        } else if (subContentType.equalsIgnoreCase("video_song")) {
            return context.getString(R.string.videoSong);
        } else if (subContentType.equalsIgnoreCase("movie")) {
            return context.getString(R.string.movie);
        } else if (subContentType.equalsIgnoreCase("tele_film")) {
            return context.getString(R.string.telefilm);
        } else {
            // Unknown types are shown as the raw type string.
            return subContentType;
        }
    }

    private String getImageUrl(String subContentType) {
        // Video songs and movies use the original custom thumbnail when one is present; every
        // other case, dramas and telefilms included, falls back to CommonUtils.getImageUrl.
        if ((subContentType.equalsIgnoreCase("video_song") || subContentType.equalsIgnoreCase("movie")) && videoModel.getCustomThumbnails() != null && videoModel.getCustomThumbnails().getOriginal() != null) {
            return videoModel.getCustomThumbnails().getOriginal();
        } else {
            return CommonUtils.getImageUrl(videoModel);
        }
    }

}
