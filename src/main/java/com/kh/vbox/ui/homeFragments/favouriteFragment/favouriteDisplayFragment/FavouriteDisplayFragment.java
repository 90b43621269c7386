/*
 * Shows the favourited videos of one content type in a grid, with an empty-state label when there
 * are none. The content type arrives through the arguments bundle built by newInstance. It is read
 * in initView before the adapter is built, because setAdapter does nothing while the type is
 * empty. Cell style and column count are both chosen from that same type string. Scrolling drags
 * post show or hide events for the tab bar on the default EventBus. refreshData rebuilds the list
 * on demand.
 */
package com.kh.vbox.ui.homeFragments.favouriteFragment.favouriteDisplayFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FavouriteDisplayFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.noItem)
    TextView noItem;

    private static final String PARAM = "PARAM";

    /**
     * Starts empty and stays empty if no arguments were set, which disables setAdapter.
     */
    String contentType = "";

    @Inject
    RequestManager requestManager;

    @Inject
    @Named("Square")
    RequestManager squareRequestManager;

    public FavouriteDisplayFragment() {}

    /**
     * Use this instead of the constructor so the type survives fragment recreation through the
     * arguments bundle.
     */
    public static FavouriteDisplayFragment newInstance(String contentType) {
        FavouriteDisplayFragment fragment = new FavouriteDisplayFragment();
        Bundle args = new Bundle();
        args.putString(PARAM, contentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View mainView) {
        super.initView(mainView);
        if (getArguments() != null) {
            contentType = getArguments().getString(PARAM);
        }
        setAdapter();
        recyclerViewListner();
    }

    private void setAdapter(){
        // Guard: with no content type, no adapter is attached and the empty label keeps its layout
        // state.
        if (contentType.isEmpty()) return;
        // The adapter is rebuilt from the current favourites each call, so refreshData picks up
        // additions and removals.
        GeneralCategoryAdapter adapter = new GeneralCategoryAdapter(getFavourites().getVideosByContentType(contentType), getCellType(), requestManager, true, squareRequestManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(getManager());
        // The label is shown only when the filtered list has no items.
        noItem.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private CellType getCellType(){
        // Matching ignores case. "movie" maps to portrait_detail, "video songs" to
        // square_two_lines, and every other type, including "drama", to landscape_detail.
        if (contentType.equalsIgnoreCase("drama")){
            return CellType.landscape_detail;
        }else if (contentType.equalsIgnoreCase("video songs")){
            return CellType.square_two_lines;
        }else if (contentType.equalsIgnoreCase("movie")){
            return CellType.portrait_detail;
        }else{
            return CellType.landscape_detail;
        }
    }

    private RecyclerView.LayoutManager getManager(){
        // Two columns is the default. "video songs" and "movie" get three, while "drama" and any
        // other type keep two.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        if (contentType.equalsIgnoreCase("drama")){
            manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        }else if (contentType.equalsIgnoreCase("video songs")){
            manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        }else if (contentType.equalsIgnoreCase("movie")){
            manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        }
        return manager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_display;
    }

    private void recyclerViewListner() {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only drags by the user count, and only while this page is the visible one, so
                // fling settling and hidden pages post nothing.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint()) {
                    // Zero or downward movement hides the tab bar, and upward movement shows it.
                    if (dy >= 0) {
                        EventBus.getDefault().post(TabBarEnum.hide);
                    } else {
                        EventBus.getDefault().post(TabBarEnum.show);
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Timber.e("Hint: " + isVisibleToUser + ": " + contentType);
    }

    /**
     * Does nothing visible while contentType is empty, because setAdapter returns early.
     */
    public void refreshData(){
        setAdapter();
        Timber.e("Hint: RefreshData " + contentType);
    }
}
