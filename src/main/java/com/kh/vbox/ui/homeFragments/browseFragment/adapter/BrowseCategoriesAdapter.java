/*
 * Shows browse categories in a RecyclerView. Each row is inflated from category_list_single_item
 * and wrapped in a BrowseCategoryViewHolder that shares the adapter's RequestManager. Binding
 * passes the model at a position to the holder's bindData. The list is kept by reference, so later
 * changes to it appear only once the adapter is notified.
 */
package com.kh.vbox.ui.homeFragments.browseFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;

import java.util.ArrayList;

public class BrowseCategoriesAdapter extends RecyclerView.Adapter<BrowseCategoryViewHolder> {

    /**
     * getItemCount reads this list's size, so a null list throws as soon as the RecyclerView asks
     * for the count.
     */
    private ArrayList<BrowseCategoryModel> categoryModels;
    private RequestManager requestManager;

    public BrowseCategoriesAdapter(ArrayList<BrowseCategoryModel> categoryModels,RequestManager requestManager) {
        this.categoryModels = categoryModels;
        this.requestManager = requestManager;
    }

    @Override
    public BrowseCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing true
        // would make it throw.
        View categoryView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_list_single_item,viewGroup,false);
        return  new BrowseCategoryViewHolder(categoryView,requestManager);
    }

    @Override
    public void onBindViewHolder(BrowseCategoryViewHolder browseCategoryViewHolder, int i) {
        // The RecyclerView supplies positions from 0 to size - 1. For a list of 3, i is 0, 1 or 2.
        browseCategoryViewHolder.bindData(categoryModels.get(i));
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }


}
