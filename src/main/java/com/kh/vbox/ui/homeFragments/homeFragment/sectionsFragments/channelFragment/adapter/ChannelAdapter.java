/*
 * Binds a list of channels to row cells, loading each thumbnail through the given Glide
 * RequestManager. The adapter keeps the caller's list reference and reads it on every bind, so the
 * caller must not change that list without notifying the adapter. A tap posts the bound
 * ChannelModel on the default EventBus, where subscribers for ChannelModel events act on it.
 */
package com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.channelFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.channel.ChannelModel;
import com.kh.vbox.utils.Consts;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The channels, each its picture, its name in the chosen language and a live mark; a tap posts
 * the channel, which opens its stream.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {

    private final ArrayList<ChannelModel> channels;
    private final RequestManager requestManager;

    public ChannelAdapter(ArrayList<ChannelModel> channels, RequestManager requestManager) {
        this.channels = channels;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelModel channel = channels.get(position);
        // getName() is shown when English is chosen globally or the channel has no getNameUr()
        // text; for example, with English off and getNameUr() returning "", getName() is used.
        boolean english = Consts.isLanguageEnglish || channel.getNameUr() == null || channel.getNameUr().isEmpty();
        holder.name.setText(english ? channel.getName() : channel.getNameUr());
        holder.live.setVisibility(channel.isLive() ? View.VISIBLE : View.GONE);
        requestManager.load(channel.getThumbnail()).into(holder.image);
        // The listener is set on every bind, so a recycled cell posts the channel now at its
        // position, not the one it held before.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView live;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            live = itemView.findViewById(R.id.live);
        }
    }
}
