/*
 * Backs a tab pager with a fixed list of fragments and a parallel list of labels, matched by
 * index. Page titles come from each label, translated into a string resource for known content
 * types. The saved state keeps the base bundle but removes its per-fragment states entry.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kh.vbox.R;

import java.util.ArrayList;

public class FavouriteAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private ArrayList<String> labels;
    private ArrayList<Fragment> fragments;
    private Context context;

    public FavouriteAdapter(@NonNull FragmentManager fm, ArrayList<String> labels, ArrayList<Fragment> fragments, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.labels = labels;
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the list as passed in, so labels must have at least as many entries as
        // fragments, or getPageTitle fails.
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, a label of "MOVIE" matches "movie" without regard to case and shows
        // R.string.movies.
        return getSubContentType(labels.get(position));
    }

    private String getSubContentType(String type){
        if (type.equalsIgnoreCase("drama")){
            return context.getString(R.string.dramas);
        }else if (type.equalsIgnoreCase("movie")){
            return context.getString(R.string.movies);
        }else if (type.equalsIgnoreCase("tele_film")){
            return context.getString(R.string.telefilm);
        }else if (type.equalsIgnoreCase("video songs")){
            return context.getString(R.string.videoSongs);
        }else if (type.equalsIgnoreCase("cricket")){
            return context.getString(R.string.cricket);
        }else{
            // Unknown types, such as "news", are shown exactly as stored.
            return type;
        }
    }

    @Override
    public Parcelable saveState() {
        // The base state is cast to Bundle, and a null result is returned unchanged.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Storing null under "states" drops the saved fragment states, so those states are not
            // written into the returned bundle.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
