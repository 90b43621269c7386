/*
 * Lists a video's qualities as rows labelled by height, with an icon on the selected row. A tap
 * clears the selected flag on every quality and sets it on the tapped one. It then refreshes all
 * rows and passes that quality's URL and height to the callback. The list is kept by reference, so
 * the flags change in the caller's Quality objects too.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.playerFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.Quality;

import java.util.ArrayList;

/**
 * The qualities a video plays in, the one playing marked. A tap marks that one and hands its URL
 * and height to the callback.
 */
public class VideoQualityAdapter extends RecyclerView.Adapter<VideoQualityAdapter.ViewHolder> {

    public interface QualityCallback {
        void onQualitySelected(String url, int height);
    }

    private final ArrayList<Quality> qualities;
    private final QualityCallback callback;

    public VideoQualityAdapter(ArrayList<Quality> qualities, QualityCallback callback) {
        this.qualities = qualities;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_quality_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Quality quality = qualities.get(position);
        // The label is the height with a p suffix; for example, 720 becomes 720p.
        holder.quality.setText(quality.getHeight() + "p");
        // A null selected flag counts as not selected. INVISIBLE keeps the icon's space, so the
        // labels stay aligned.
        holder.selectIcon.setVisibility(Boolean.TRUE.equals(quality.getSelected()) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Clearing every flag first leaves exactly one quality selected.
            for (Quality other : qualities) {
                other.setSelected(false);
            }
            quality.setSelected(true);
            // The whole list is refreshed because the row selected before is not tracked.
            notifyDataSetChanged();
            callback.onQualitySelected(quality.getUrl(), quality.getHeight());
        });
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView quality;
        final ImageView selectIcon;

        ViewHolder(View itemView) {
            super(itemView);
            quality = itemView.findViewById(R.id.quality);
            selectIcon = itemView.findViewById(R.id.selectIcon);
        }
    }
}
