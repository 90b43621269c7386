/*
 * Shows the new-release category names as a single-selection list. A click on a row clears the
 * selected flag on every model, sets it on the clicked one and redraws all rows, which become bold
 * and accent-coloured when selected. It then reports the chosen model through the callback, which
 * must be set through setCallBack before any click.
 */
package com.kh.vbox.ui.newReleases.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.kh.vbox.R;
import com.kh.vbox.data.models.newReleases.NewReleaseNameModel;

import java.util.ArrayList;

public class NewReleaseCategorySelectionAdapter extends RecyclerView.Adapter<NewReleaseCategorySelectionAdapter.CategorySelectionHolder> {

    ArrayList<NewReleaseNameModel> arrayList;
    NewReleaseSelectionCallBack callBack;

    public NewReleaseCategorySelectionAdapter(ArrayList<NewReleaseNameModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setCallBack(NewReleaseSelectionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public CategorySelectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategorySelectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_release_category_name_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySelectionHolder holder, int position) {
        // The listener captures the position at bind time. notifyDataSetChanged in setSelected
        // rebinds every row, so the listeners are recreated with fresh positions.
        holder.bindData(arrayList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected(position);
            }
        });
    }

    /**
     * Selection state lives in the models themselves, so the same list object held by the
     * presenter also sees the change.
     */
    private void setSelected(int position){
        for (NewReleaseNameModel model : arrayList){
            model.setSelected(false);
        }

        arrayList.get(position).setSelected(true);
        notifyDataSetChanged();

        // callBack is dereferenced without a check. A click before setCallBack throws a
        // NullPointerException.
        callBack.onCategorySelected(arrayList.get(position));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class CategorySelectionHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name) TextView name;
        @BindColor(R.color.appLightThemeColor) int lightThemeColor;
        @BindColor(R.color.white) int white;
        @BindFont(R.font.montserrat_light) Typeface light;
        @BindFont(R.font.montserrat_bold) Typeface bold;

        public CategorySelectionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Styles from the model on every bind, so recycled rows never keep the look of a previous
         * item.
         */
        void bindData(NewReleaseNameModel model){

            name.setText(model.getLabel());
            name.setTextColor(model.getSelected() ? lightThemeColor : white);
            name.setTypeface(model.getSelected() ? bold : light);

        }

    }
}
