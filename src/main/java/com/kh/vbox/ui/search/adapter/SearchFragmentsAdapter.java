/*
 * Turns a list of search sections into pager pages. Each page is a SearchDisplayFragment built
 * from its section and titled with that section's label.
 */
package com.kh.vbox.ui.search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.kh.vbox.data.models.home.ContentCategoryModel;
import com.kh.vbox.data.models.home.ProjectCategoryModel;
import com.kh.vbox.ui.search.searcgDisplayFragment.view.SearchDisplayFragment;

import java.util.ArrayList;

/**
 * One result page per section of the search answer, titled with the section's label.
 */
public class SearchFragmentsAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds a copy of the caller's list, so later changes to that list do not change the page
     * count.
     */
    private final ArrayList<Object> sections = new ArrayList<>();

    public SearchFragmentsAdapter(FragmentManager fm, ArrayList<Object> sections) {
        super(fm);
        this.sections.addAll(sections);
    }

    @Override
    public Fragment getItem(int position) {
        return SearchDisplayFragment.newInstance(sections.get(position));
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object section = sections.get(position);
        // A section that is not a ProjectCategoryModel is cast to ContentCategoryModel, so the
        // list may hold only these two kinds; any other kind throws ClassCastException.
        return section instanceof ProjectCategoryModel ? ((ProjectCategoryModel) section).getLabel()
                : ((ContentCategoryModel) section).getLabel();
    }

    /**
     * Drops every page, before the results of a new search arrive.
     */
    public void clear() {
        sections.clear();
        // The count is now 0, so notifying makes the pager drop its pages.
        notifyDataSetChanged();
    }
}
