/*
 * Feeds a RecyclerView with notification rows. Each row inflates notification_item, gets a holder
 * sharing the adapter's Glide RequestManager, and is filled from the list entry at its position.
 * The list passed in is kept by reference, so the item count follows its current size.
 */
package com.kh.vbox.ui.sideMenu.notifications.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.notifications.NotificationModel;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    RequestManager requestManager;
    ArrayList<NotificationModel> arrayList;

    public NotificationAdapter(RequestManager glideImageLoader, ArrayList<NotificationModel> list) {
        requestManager = glideImageLoader;
        arrayList = list;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationViewHolder(view,requestManager);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.bindData(arrayList.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull NotificationViewHolder holder) {
        // Marked non-recyclable on both attach and detach, so RecyclerView keeps the holder out of
        // its reuse pool rather than rebinding it for other positions.
        holder.setIsRecyclable(false);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull NotificationViewHolder holder) {
        holder.setIsRecyclable(false);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
