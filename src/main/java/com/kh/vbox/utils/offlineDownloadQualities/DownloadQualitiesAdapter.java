/*
 * Shows a list of Quality entries as rows, each with a height label, a name chosen by height, and
 * a selection icon and font. At most one row is selected at a time. Selection is stored on the
 * Quality objects themselves, so the caller's list is changed in place. The constructor preselects
 * the 480 entry and reports its URL through the callback. Each tap clears every flag, sets the
 * tapped one, sends its URL to the callback and redraws every row.
 */
package com.kh.vbox.utils.offlineDownloadQualities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindFont;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.Quality;

import java.util.ArrayList;

public class DownloadQualitiesAdapter extends RecyclerView.Adapter<DownloadQualitiesAdapter.ViewHolder> {
    private ArrayList<Quality> arrayList;
    private DownloadQualityCallback callback;
    /**
     * Position of the 480 entry found by the constructor, or -1 when there is none.
     */
    int index = -1;


    public DownloadQualitiesAdapter(ArrayList<Quality> arrayList, DownloadQualityCallback callback) {
        this.arrayList = arrayList;
        this.callback = callback;
        // If several entries have height 480, each is flagged here, but index ends at the last
        // one, and setQualitySelected then leaves only that one selected.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).height == 480) {
                arrayList.get(i).setDownloadSelected(true);
                index = i;
            } else {
                arrayList.get(i).setDownloadSelected(false);
            }
        }
        // With no 480 entry, nothing is selected and the callback is not called, so no URL is
        // reported until the user taps a row.
        if (index != -1)
            setQualitySelected(index);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_quality_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
        // The listener keeps the position given at bind time; this list is never reordered here,
        // so that position keeps pointing at the same entry.
        holder.itemView.setOnClickListener(view -> {
            setQualitySelected(position);
        });
    }

    /**
     * position must be within the list, or get throws; callback must be non-null.
     */
    private void setQualitySelected(int position) {
        for (int j = 0; j < arrayList.size(); j++) {
            arrayList.get(j).setDownloadSelected(false);
        }
        arrayList.get(position).setDownloadSelected(true);
        callback.setDownloadUrl(arrayList.get(position).getUrl());
        // A full refresh rebinds every row, so both the old and the new selection are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quality)
        TextView qualityType;
        @BindView(R.id.selectIcon)
        ImageView seletIcon;
        @BindView(R.id.qualityName)
        TextView qualityName;
        @BindFont(R.font.montserrat_bold)
        Typeface semiBold;
        @BindFont(R.font.montserrat_light)
        Typeface light;
        Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view and font fields from itemView.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        public void bindData(Quality quality) {
            // For example, height 720 is shown as "720p".
            qualityType.setText(quality.getHeight() + "p");
            qualityName.setText(getQualityName(quality.getHeight()));
            if (quality.getDownloadSelected()) {
                seletIcon.setVisibility(View.VISIBLE);
                qualityType.setTypeface(semiBold);
                qualityName.setTypeface(semiBold);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
                // when the selection moves.
                seletIcon.setVisibility(View.INVISIBLE);
                qualityType.setTypeface(light);
                qualityName.setTypeface(light);

            }


        }

        /**
         * Heights outside the listed cases, such as 1440, return an empty string, so the name
         * field is left blank.
         */
        private String getQualityName(int height) {
            String heightName = "";
            switch (height) {
                case 144:
                    heightName = context.getString(R.string.low);
                    break;
                case 240:
                    heightName = context.getString(R.string.sd);
                    break;
                case 360:
                    heightName = context.getString(R.string.medium);
                    break;
                case 480:
                    heightName = context.getString(R.string.high);
                    break;
                case 720:
                    heightName = context.getString(R.string.halfHd);
                    break;
                case 1080:
                    heightName = context.getString(R.string.fullHd);
                    break;
                case 2160:
                    heightName = context.getString(R.string.ultraHd);
                    break;
            }
            return heightName;
        }
    }
}
