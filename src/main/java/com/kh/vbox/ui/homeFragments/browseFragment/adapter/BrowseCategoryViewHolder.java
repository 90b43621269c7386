/*
 * Displays one category row and turns a tap into an EventBus event. ButterKnife fills the image
 * and title in the constructor. bindData then loads the model's image through the shared Glide
 * RequestManager, or shows a bundled blurred background when the URL equals "ADD". It also sets
 * the title and, on click, posts the model itself to the default bus.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;

import org.greenrobot.eventbus.EventBus;

public class BrowseCategoryViewHolder extends RecyclerView.ViewHolder {
    private RequestManager requestManager;
    @BindView(R.id.backgroundImage)
    ImageView backgroundImage;
    @BindView(R.id.categoryTitle)
    TextView categoryTitle;

    public BrowseCategoryViewHolder(View itemView, RequestManager requestManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.requestManager = requestManager;
    }

    public void bindData(BrowseCategoryModel model){
        // getImgUrl must not return null, or equals throws. The "ADD" marker selects the local
        // drawable instead of a network load.
        if(!model.getImgUrl().equals("ADD"))
            requestManager.load(model.getImgUrl()).into(backgroundImage);
        else
            backgroundImage.setImageResource(R.drawable.blurred_background);
        categoryTitle.setText(model.getName());
        // The listener is replaced on every bind, so a recycled holder posts its current model
        // rather than an earlier one.
        itemView.setOnClickListener(view -> EventBus.getDefault().post(model));
    }
}
