/*
 * Fills one landscape episode cell in the related list: title, description, duration, age, image,
 * a now-playing label, a watch-progress bar and a download button. Each bind rereads the saved
 * download list and the continue-watching JSON from shared preferences, so the icon and the bar
 * follow what is stored. The download button opens a quality dialog. Confirming it starts the
 * download, unless the saved list has no space, and switches the icon to a tick.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.kh.vbox.R;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadSharedPref;
import com.kh.vbox.ui.offlineDownloadModule.helperClasses.DownloadStates;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.SharedPrefs;
import com.kh.vbox.utils.offlineDownloadQualities.DownloadQualitiesAlertView;

import java.util.List;

public class RelatedContentViewHolder extends RecyclerView.ViewHolder{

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
    @BindView(R.id.downloadEpisode)
    ImageView downloadEpisode;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.nowPlaying)
    TextView nowPlaying;


    private Context context;
    private RequestManager requestManager;
    private VideoModel videoModel;
    /**
     * Set when the video is in the saved download list or a download was started from this cell;
     * while it is true, the download button does nothing. Every bind resets it.
     */
    private Boolean isAlreadyDownloaded = false;

    /**
     * context is read from the view before setViewHeight, which needs its resources.
     */
    public RelatedContentViewHolder(View view, RequestManager requestManager,int screenWidth) {
        super(view);
        ButterKnife.bind(this,view);
        context = view.getContext();
        this.requestManager = requestManager;
        setViewHeight(screenWidth);
    }

    public void bindData(VideoModel videoModel){

        this.videoModel = videoModel;

        // An order of "0" shows the title. Any other order shows the episode string followed by
        // the order, so "3" becomes that string plus "3".
        String text   =videoModel.getOrder().equalsIgnoreCase("0") ?
                videoModel.getTitle(): context.getString(R.string.episode)+videoModel.getOrder();

        title.setText(text);
        description.setText(videoModel.getDescription());
        duration.setText(context.getString(R.string.duration)+" "+ CommonUtils.convertDurationToMinutes(videoModel.getDuration()));

        String imageUrl = CommonUtils.getImageUrl(videoModel);
        requestManager.load(imageUrl).into(image);

        // The progress check must run before the playing check below, which hides the bar again
        // for the playing item.
        checkIfVideoExistsInMyDownloads();
        checkIfVideoIsInContinueWatching();
        nowPlaying.setVisibility(videoModel.getPlaying()?View.VISIBLE:View.GONE);

        if (videoModel.getPlaying()){
            seekBar.setVisibility(View.GONE);
        }
        daysAgo.setText(CommonUtils.convertDateToDaysAgo(videoModel.getCreatedAt(),context));

        // The listener is replaced on each bind and reads the videoModel field, so a reused cell
        // acts on the video it currently shows.
        downloadEpisode.setOnClickListener(view -> showDownloadQualityList());
    }

    private void checkIfVideoIsInContinueWatching() {

        ContinueWatchingModel continueWatching = getContinueWatching();
        if (continueWatching.isAlreadyPresent(videoModel)){
            seekBar.setVisibility(View.VISIBLE);
            setSeekBar(continueWatching.getAlreadyPresentVideo(videoModel));
        }
        else
        {
            seekBar.setVisibility(View.GONE);
        }
    }


    /**
     * Both sides scale with the screen width, so the cell keeps a fixed aspect ratio; for example,
     * fractions of 0.4 and 0.225 on a 1080-pixel width give 432 by 243 pixels.
     */
    private void setViewHeight(int screenWidth) {

        TypedValue typedValue = new TypedValue();
        Resources resources = context.getResources();
        resources.getValue(R.dimen.RELATED_IMAGE_DRAMA_WIDTH, typedValue, true);
        float width = typedValue.getFloat();
        resources.getValue(R.dimen.RELATED_IMAGE_DRAMA_HEIGHT, typedValue, true);
        float height = typedValue.getFloat();

        ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        para.width = (int) (width * screenWidth);
        para.height = (int) (height * screenWidth);
    }
    private void showDownloadQualityList() {


        // Returns without opening a dialog when the video is already complete or is saved.
        if (videoModel.getDownLoadState() == DownloadStates.DOWNLOAD_COMPLETE || isAlreadyDownloaded) {
           return;
        }

        // The cast requires the cell's view to have been inflated with an Activity context.
        DownloadQualitiesAlertView downloadQualitiesAlertView = new DownloadQualitiesAlertView((Activity) context);
        downloadQualitiesAlertView.initDialog(videoModel);
        downloadQualitiesAlertView.downloadNow.setOnClickListener(view-> {
            // If no quality was picked, a toast is shown and the dialog stays open.
            if (downloadQualitiesAlertView.urlQuality==null || downloadQualitiesAlertView.urlQuality.isEmpty()){
                Toast.makeText(context,"Select Quality",Toast.LENGTH_SHORT).show();
                return;
            }
            videoModel.setUrlToDownload(downloadQualitiesAlertView.urlQuality);
            downloadVideo();
            downloadQualitiesAlertView.dismiss();

        });
    }

    private void downloadVideo() {


        if (!DownloadSharedPref.isListHasSpace(context)){
            Toast.makeText(context,context.getResources().getString(R.string.noSpace), Toast.LENGTH_LONG).show();
            return;
        }
        // Set before the download starts, so later taps on this cell return early until the next
        // bind resets the flag.
        isAlreadyDownloaded = true;
        Toast.makeText(context,context.getString(R.string.video_is_downloading),Toast.LENGTH_LONG).show();
        CommonUtils.downloadThisVideo((Activity) context,videoModel);
        downloadEpisode.setImageResource(R.drawable.tick_small);
    }

    private void checkIfVideoExistsInMyDownloads() {
        // The state is overwritten on every bind, before the saved list is consulted, and so are
        // the icon and flag a reused holder showed.
        videoModel.setDownLoadState(DownloadStates.DOWNLOAD_ADDED);
        isAlreadyDownloaded = false;
        downloadEpisode.setImageResource(R.drawable.downloade_ep);

        // A null list keeps the defaults set above: not downloaded, with the download icon.
        List<VideoModel> downloadedList = DownloadSharedPref.getSavedList(context);
        if (downloadedList==null){
            return;
        }
        // Matching is by id. The else branch restores the defaults on each non-match, so only a
        // match ends with the tick and the flag set.
        for (int i=0;i<downloadedList.size();i++){
            if (downloadedList.get(i).getId()== videoModel.getId()){
                isAlreadyDownloaded = true;
                downloadEpisode.setImageResource(R.drawable.tick_small);
                break;
            }else {
                isAlreadyDownloaded = false;
                downloadEpisode.setImageResource(R.drawable.downloade_ep);
            }
        }

    }
    /**
     * An empty stored string, which is also the default when the key is absent, yields a new empty
     * model; any other value is parsed with Gson.
     */
    public ContinueWatchingModel getContinueWatching(){
        String json = SharedPrefs.getString(context,SharedPrefs.PREF_KEY_CONTINUE_WATCHING,"");
        if (json.equalsIgnoreCase("")){
            return new ContinueWatchingModel();
        }else {
            return new Gson().fromJson(json,ContinueWatchingModel.class);
        }

    }

    private void setSeekBar(VideoModel videoModel){

        // With a max of 99, a percentage of 100 is clamped to 99 by the progress bar.
        seekBar.setMax(99);
        int percentage = getSeekTimePercentage(videoModel);
        seekBar.setProgress(percentage);
        seekBar.setPadding(0,0,0,0);

    }

    /**
     * Returns 0 for a missing or empty duration. Example: a duration of "600" and a seek time of
     * 150 give 150 / 600 = 0.25, times 100, which is 25.
     */
    private int getSeekTimePercentage(VideoModel dataModel) {
        if (dataModel.getDuration()==null || dataModel.getDuration().isEmpty()){
            return  0;
        }
        float duration = Float.parseFloat(dataModel.getDuration());
        return (int) ((dataModel.getSeekTime()/duration)*100);
    }
}
