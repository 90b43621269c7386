/*
 * Shows related videos in a RecyclerView, using a portrait movie cell or a landscape episode cell
 * for each item, and tracks which item is playing. A tap, or a call to getNextVideo, stores the
 * position, clears every item's playing flag, sets the flag on the chosen item, redraws the list
 * and posts a RelatedTransportModel for that video on the default EventBus.
 * setCurrentPlayingInList marks a video chosen elsewhere, and setMoreData appends later pages to
 * the same list.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.transportModel.RelatedTransportModel;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RelatedContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; any value
     * other than PORTRAIT gets the landscape episode cell.
     */
    private static int LANDSCAPE=111;
    private static int PORTRAIT=222;
    private RequestManager requestManager;
    private int screenWidth;


    private ArrayList<VideoModel> arrayList;
    /**
     * Index of the playing item in arrayList. A value of -1 means nothing is playing, which makes
     * the next-video checks start from index 0.
     */
    private int playingPoisition=-1;

    public RelatedContentAdapter(ArrayList<VideoModel> arrayList, RequestManager requestManager,int screenWidth) {
        this.arrayList = arrayList;
        this.requestManager = requestManager;
        this.screenWidth = screenWidth;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        if (viewType==PORTRAIT){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_view_item, parent, false);
            viewHolder = new RelatedContentMovieViewHolder(view,requestManager);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.related_content_item, parent, false);
            viewHolder = new RelatedContentViewHolder(view, requestManager,screenWidth);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof RelatedContentViewHolder){
             ((RelatedContentViewHolder)holder).bindData(arrayList.get(position));
        }else if (holder instanceof RelatedContentMovieViewHolder){
            ((RelatedContentMovieViewHolder)holder).bindData(arrayList.get(position));
        }



        // The lambda captures the position given at bind time, and playVideo looks the item up by
        // that index.
        holder.itemView.setOnClickListener(view->{

            playVideo(position);

        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends in place to the list passed to the constructor, so playingPoisition still points at
     * the same item, then redraws every row.
     */
    public void setMoreData(ArrayList<VideoModel> data) {
        arrayList.addAll(data);
        notifyDataSetChanged();
    }
    private void playVideo(int position) {
        playingPoisition = position;
        setNewPlaying();
        EventBus.getDefault().post(new RelatedTransportModel(arrayList.get(position)));
    }

    /**
     * Walks the whole list so at most one item keeps the playing flag; with -1, every flag ends
     * cleared.
     */
    private void setNewPlaying() {

        for (VideoModel videoModel : arrayList) {
            videoModel.setPlaying(false);
        }
        if (playingPoisition !=-1){
            arrayList.get(playingPoisition).setPlaying(true);
        }
        notifyDataSetChanged();

    }

    /**
     * Matches by id, and only the match stays flagged as playing. If nothing matches,
     * playingPoisition and the flags stay as they were.
     */
    public void setCurrentPlayingInList(VideoModel videoModel) {

        for (int i=0;i< arrayList.size();i++){
            if (arrayList.get(i).getId()== videoModel.getId()){
                for (VideoModel model : arrayList) {
                    model.setPlaying(false);
                }
                playingPoisition=i;
                arrayList.get(i).setPlaying(true);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        VideoModel videoModel = arrayList.get(position);
        // The comparison ignores case, so "Movie" and "MOVIE" also get the portrait cell.
        if (videoModel.getSubContentType().equalsIgnoreCase("movie")){
            return PORTRAIT;
        }else {
            return LANDSCAPE;
        }
    }

    /**
     * Example: with three items and item 2 playing, 3 < 3 is false. With nothing playing, 0 < 3 is
     * true, so the first item would come next.
     */
    public Boolean isNextVideoAvailable(){

        return playingPoisition+1<arrayList.size();
    }

    /**
     * Does nothing on the last item. Otherwise it advances the index and plays that item, which
     * also posts the EventBus event.
     */
    public void getNextVideo(){

        if (playingPoisition+1<arrayList.size()){
            playingPoisition++;
            playVideo(playingPoisition);
        }
    }

    public int getPlayingPoisition() {
        return playingPoisition;
    }
}
