/*
 * Binds a section's videos to cells sized by cell type and layout mode. In a row the width is
 * Consts.screenWidth times a share, and the image height is that width times a height-to-width
 * ratio; in a grid the cell fills its column and the image keeps its own shape. Square types load
 * through squareRequestManager, all others through requestManager.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The videos of one section, each a picture with its title. In a row (isGrid false) a cell is a
 * fixed share of the screen's width by cell type; in a grid it fills its column. A tap posts the
 * video, which opens the player.
 */
public class GeneralCategoryAdapter extends RecyclerView.Adapter<GeneralCategoryAdapter.ViewHolder> {

    private final ArrayList<VideoModel> videos;
    private final CellType cellType;
    private final RequestManager requestManager;
    private final boolean isGrid;
    private final RequestManager squareRequestManager;

    public GeneralCategoryAdapter(ArrayList<VideoModel> videos, CellType cellType, RequestManager requestManager,
                                  boolean isGrid, RequestManager squareRequestManager) {
        // A null list becomes an empty one so counting and appending still work; a non-null list
        // is kept by reference, so appendNewData also grows the caller's list.
        this.videos = videos == null ? new ArrayList<>() : videos;
        this.cellType = cellType;
        this.requestManager = requestManager;
        this.isGrid = isGrid;
        this.squareRequestManager = squareRequestManager;
    }

    public void appendNewData(ArrayList<VideoModel> newVideos) {
        // Inserted positions start at the old size: with 8 videos and 8 new ones, positions 8 to
        // 15 are announced. newVideos must not be null.
        int start = videos.size();
        videos.addAll(newVideos);
        notifyItemRangeInserted(start, newVideos.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoModel video = videos.get(position);
        holder.title.setText(video.getTitle());
        float ratio = heightToWidth();
        // Grid width is MATCH_PARENT, a negative flag, so the ratio is applied only in row mode.
        // Row example with a 1080 screen: landscape gives 486 wide and 273 high, portrait 324 by
        // 486.
        int width = isGrid ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (Consts.screenWidth * widthShare());
        holder.itemView.getLayoutParams().width = width;
        holder.image.getLayoutParams().height = isGrid ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (width * ratio);
        // adjustViewBounds lets the grid image take its height from the picture's aspect ratio
        // under WRAP_CONTENT; in a row the fixed height governs.
        holder.image.setAdjustViewBounds(isGrid);
        (isSquare() ? squareRequestManager : requestManager).load(CommonUtils.getImageUrl(video)).into(holder.image);
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    private boolean isSquare() {
        return cellType == CellType.square_detail || cellType == CellType.square_two_lines;
    }

    private float widthShare() {
        // full_cell takes 0.9 of the screen; every type not listed, squares included, takes 0.3.
        if (cellType == CellType.full_cell) return 0.9f;
        if (cellType == CellType.landscape || cellType == CellType.landscape_detail) return 0.45f;
        return 0.3f;
    }

    private float heightToWidth() {
        if (isSquare()) return 1f;
        if (cellType == CellType.portrait || cellType == CellType.portrait_detail) return 1.5f;
        // 0.5625 is 9/16, used for landscape, full_cell and any other type not matched above.
        return 0.5625f;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
