/*
 * Feeds the promotion banners to a RecyclerView as a list that seems endless. getItemCount reports
 * a fixed virtual count whenever any banner exists, and onBindViewHolder folds each virtual
 * position back onto the real list. Each holder loads the banner's original thumbnail through
 * Glide. A tap posts that banner's VideoModel on the default EventBus.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.promotionFragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.videoModels.VideoModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PromotionRecyclerAdapter extends RecyclerView.Adapter<PromotionRecyclerAdapter.PromotionViewHolder> {

    private Context context;
    private List<VideoModel> videoModelList = new ArrayList<>();

    /**
     * The adapter keeps the caller's list object itself, not a copy.
     */
    public PromotionRecyclerAdapter(Context context, List<VideoModel> videoModelList) {
        this.context = context;
        this.videoModelList = videoModelList;
    }

    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_promotion_image,parent,false);
        return new PromotionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionViewHolder holder, int position) {
        // the item count is virtual, so map the position back onto the real list
          position = position % videoModelList.size();
        holder.setData(videoModelList.get(position));

  int finalPosition = position;
  // finalPosition holds the folded index, so a tap on any repeat posts the same VideoModel the row
  // displays.
  holder.itemView.setOnClickListener(view -> EventBus.getDefault().post(videoModelList.get(finalPosition)));
    }

    @Override
    public int getItemCount() {
        // With no banners the count is 0, so onBindViewHolder is never reached and the modulo
        // there never divides by zero.
        if (videoModelList.size()==0) return 0;
        // A fixed 1000 virtual rows lets the user scroll on without reaching an end. With 4
        // banners, each one appears 250 times.
        return 1000;
    }

    public class PromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bannerImage)
        ImageView bannerImage;

        RequestManager requestManager;
        public PromotionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Each holder gets its own RequestManager from the application, with the placeholder
            // drawable passed for both image arguments.
            requestManager = ((Vbox)context.getApplicationContext()).provideGlide(R.drawable.placeholder,R.drawable.placeholder);
        }

        public void setData(VideoModel videoModel) {
            requestManager.load(videoModel.getThumbs().getOriginal()).into(bannerImage);
        }
    }

    public void setDataInAdapter(List<VideoModel> videoModelList){
        // Because the constructor stored the caller's list, clearing here also empties that list
        // object before the new items are copied in.
        this.videoModelList.clear();
        this.videoModelList.addAll(videoModelList);
        notifyDataSetChanged();
    }

}
