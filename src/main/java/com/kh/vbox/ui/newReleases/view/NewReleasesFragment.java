/*
 * Shows the new-release videos of one browse category, with a collapsing header image and a bottom
 * sheet for switching between release lists. The fragment is the view of its presenter: initView
 * attaches it and asks for list names, and the presenter answers through setNameList,
 * setHeaderData, setAdapter and setMoreData. Scrolling to the last row asks for the next page, and
 * onCategorySelected reloads behind the progress loader. After a network error, a connectivity
 * receiver is registered on the activity until data arrives, another error occurs or the view is
 * destroyed. Tab-bar visibility changes and errors are posted through EventBus.
 */
package com.kh.vbox.ui.newReleases.view;

import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.cunoraz.gifview.library.GifView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kh.vbox.R;
import com.kh.vbox.application.Vbox;
import com.kh.vbox.data.models.analytics.AnalyticsEventType;
import com.kh.vbox.data.models.browse.BrowseCategoryModel;
import com.kh.vbox.data.models.enums.CellType;
import com.kh.vbox.data.models.enums.HomeEnums;
import com.kh.vbox.data.models.enums.TabBarEnum;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.newReleases.NewReleaseNameModel;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.data.network.AppApiClient;
import com.kh.vbox.ui.base.BaseFragment;
import com.kh.vbox.ui.homeFragments.homeFragment.sectionsFragments.generalCategoryFragment.adapter.GeneralCategoryAdapter;
import com.kh.vbox.ui.newReleases.NewReleasesContractor;
import com.kh.vbox.ui.newReleases.adapter.NewReleaseCategorySelectionAdapter;
import com.kh.vbox.ui.newReleases.presenter.NewReleasePresenter;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;
import com.kh.vbox.utils.SpacesItemDecoration;
import com.kh.vbox.utils.networkReceiver.NewReleaseNetworkReceiver;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class NewReleasesFragment extends BaseFragment implements NewReleasesContractor.NewReleaseView {
    /**
     * Bundle key that newInstance writes the category model under and initView reads it back from.
     */
    private static final String PARAM = "param";
    @Inject
    NewReleasePresenter<NewReleasesContractor.NewReleaseView> presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.image)
    ImageView headerImage;
    @BindView(R.id.app_bar_layout)
    AppBarLayout headerLayout;
    @BindView(R.id.CollapsingContainer)
    RelativeLayout collapsingContainer;
    @BindView(R.id.categorySelection)
    TextView categorySelection;
    @BindView(R.id.playIcon)
    ImageView playIcon;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;
    @BindView(R.id.moreProgressLoader)
    GifView moreProgressLoader;
    @BindView(R.id.lowerShadow)
    RelativeLayout lowerShadow;

    @Inject
    AppApiClient appApiClient;
    @Inject
    RequestManager requestManager;
    @Inject
    @Named("Square")
    RequestManager squareRequestManager;

    NewReleaseCategorySelectionAdapter categorySelectionAdapter;

    /**
     * Paging gate. It starts false, so nothing more loads until the presenter enables it through
     * setMoreData, and the scroll listener clears it before each request.
     */
    Boolean moreData = false;
    /**
     * Release list currently shown; each next-page request and each category change passes it to
     * the presenter.
     */
    NewReleaseNameModel selectedItem;

    /**
     * Built in setNameList, so it stays null, and onCategoryChange does nothing, until the
     * presenter has delivered the list names.
     */
    BottomSheetDialog categorySheetDialog;
    BottomSheetBehavior categoryBehaviorSheet;

    BrowseCategoryModel browseCategoryModel;
    NewReleaseNetworkReceiver newReleaseNetworkReceiver;
    /**
     * Serializes the model into the arguments so it survives fragment re-creation; initView reads
     * it back.
     */
    public static NewReleasesFragment newInstance(BrowseCategoryModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM, model);
        NewReleasesFragment fragment = new NewReleasesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_releases;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            browseCategoryModel = (BrowseCategoryModel) getArguments().getSerializable(PARAM);
        }
        // Must run before listner and before the presenter can call back, because the view is
        // attached here.
        initPresenter();
        listner();
        ((Vbox)getActivity().getApplication()).sendFirebaseSimpleEvent(AnalyticsEventType.new_releases_viewed);
           }

    private void initPresenter() {
        // Attaching comes first; getListNames below may call back into this view.
        presenter.attachView(this);
        presenter.provideContext(getContext());
        presenter.provideApiClient(appApiClient);
        // Without a category model no names are requested, so the screen keeps whatever the layout
        // shows first.
        if (browseCategoryModel!=null){
            presenter.getListNames(browseCategoryModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so the dark status bar returns after another screen has
        // changed it.
        setStatusBarColor();
    }

    @Override
    public void onError() {
        // Only a no-internet error starts the connectivity listener; onSomethingWentWrong just
        // hides the loader and reports.
        progressLoader.setVisibility( View.GONE);
        // Only the visible fragment posts, so a hidden instance does not raise a second error
        // banner.
        if (getUserVisibleHint())
            EventBus.getDefault().post(HomeEnums.noInternet);
        startNetworkListener();
    }


    @Override
    public void onSomethingWentWrong() {
        progressLoader.setVisibility( View.GONE);
        if (getUserVisibleHint())
            EventBus.getDefault().post(HomeEnums.somethingWentWrong);
    }

    @Override
    public void backPressed() {
        super.backPressed();
        // A child fragment on the child back stack handles back first; the first fragment in the
        // child manager gets the call.
        if (getUserVisibleHint() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            BaseFragment fragment = ((BaseFragment) getChildFragmentManager().getFragments().get(0));
            fragment.backPressed();
        } else if (getUserVisibleHint() && !isRemoving())
            getFragmentManager().popBackStack();


    }

    @OnClick(R.id.back)
    void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public RequestManager getRequestManger() {
        return requestManager;
    }

    @Override
    public RequestManager getSquareRequestManger() {
        return squareRequestManager;
    }


    @Override
    public void setNameList(NewReleaseCategorySelectionAdapter adapter, LinearLayoutManager manager, NewReleaseNameModel item) {
        // The presenter may answer after the fragment is detached; with no context the dialog
        // cannot be built, so the call is ignored.
        if ( getContext()==null)return;
        selectedItem=item;
        categorySelection.setText(item.getLabel());

        //bottomsheet initialization
        categorySheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetStyle);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.new_release_category_bottomsheet, null);
        categorySheetDialog.setContentView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        ImageView back = contentView.findViewById(R.id.back);

        categorySelectionAdapter = adapter;
        // Selections in the sheet come back through onCategorySelected.
        categorySelectionAdapter.setCallBack(this::onCategorySelected);
        recyclerView.setAdapter(categorySelectionAdapter);
        recyclerView.setLayoutManager(manager);

        setBottomSheetListner(contentView);

        back.setOnClickListener(view -> categorySheetDialog.dismiss());
    }

    private void setBottomSheetListner(View contentView) {
        ConstraintLayout sidemenuParent = contentView.findViewById(R.id.parent);
        // Makes the sheet content as tall as the screen so it opens full height.
        sidemenuParent.getLayoutParams().height = Consts.screenHeigth;
        // BottomSheetBehavior must be taken from the container that setContentView placed the
        // content in, not from the content itself.
        categoryBehaviorSheet = BottomSheetBehavior.from((View) contentView.getParent());

        categoryBehaviorSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                                          @Override
                                                          public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                                              // Any drag is snapped back to expanded, so the sheet
                                                              // closes only through its back button or dismiss.
                                                              if (newState == BottomSheetBehavior.STATE_DRAGGING)
                                                                  categoryBehaviorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                                                          }

                                                          @Override
                                                          public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                                                          }
                                                      }
        );
    }

    @OnClick(R.id.categorySelection)
    void onCategoryChange() {
        // The null check covers taps made before setNameList has run; isShowing stops a second
        // show. categoryBehaviorSheet is set whenever the dialog is, in the same call.
        if (categorySheetDialog != null && !categorySheetDialog.isShowing()) {
            categoryBehaviorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            categorySheetDialog.show();

        }
    }

    @Override
    public void setAdapter(GeneralCategoryAdapter adapter, RecyclerView.LayoutManager layoutManager, SpacesItemDecoration itemDecoration) {
        if ( getContext()==null)return;
        // Data has arrived, so the connectivity receiver from an earlier error is no longer
        // needed.
        unRegisterNetwordReceiver();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Replays the layout animation for the new items.
        recyclerView.scheduleLayoutAnimation();
        stopProgressLoader();
    }

    private void listner() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // When the last adapter position is visible and more pages exist, one request is
                // made. moreData is cleared before the call so later scroll events do not send
                // duplicates until setMoreData sets it again.
                if (lastVisible == recyclerView.getAdapter().getItemCount() - 1 && moreData) {
                    moreProgressLoader.setVisibility(View.VISIBLE);
                    moreData = false;
                    presenter.getNewReleaseContent(selectedItem);
                }
                // Tab-bar hiding follows only finger drags, not flings, and only on the visible
                // fragment at the root of the back stack. Scrolling down or not at all (dy >= 0)
                // hides it, and scrolling up shows it.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && getUserVisibleHint() && isStackEmpty()) {
                    if (dy >= 0) {
                        EventBus.getDefault().post(TabBarEnum.hide);
                    } else {
                        EventBus.getDefault().post(TabBarEnum.show);
                    }
                }
            }
        });

        headerLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Zero means fully collapsed; for example, a scroll range of 600 and an offset of -600
            // give 600 - 600 = 0. The play icon and tab bar are then hidden.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                playIcon.setVisibility(View.GONE);
                EventBus.getDefault().post(TabBarEnum.hide);
            } else if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount()>0) {
                playIcon.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(TabBarEnum.show);
            }
            Timber.e("" + verticalOffset);
        });
    }

    /**
     * Treats a back stack of zero or one entries as the root; with no fragment manager it answers
     * false.
     */
    private Boolean isStackEmpty() {
        if (getFragmentManager() != null) {
            if (getFragmentManager().getBackStackEntryCount() <= 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void setMoreData(Boolean value) {
        // Called when a page finishes, and it hides the bottom spinner whether or not more pages
        // remain.
        moreProgressLoader.setVisibility(View.GONE);
        moreData = value;
    }

    @Override
    public void setHeaderData(VideoModel model, CellType type) {
        setHeaderHeight(type);

        requestManager.load(CommonUtils.getImageUrl(model)).into(headerImage);
        // Tapping the header posts the video model on EventBus for whichever subscriber opens it.
        headerImage.setOnClickListener(v->EventBus.getDefault().post(model));
    }

    private void setHeaderHeight(CellType type) {
        // Fraction of screen height used for the header. portrait_detail uses 0.75, and every
        // other type 0.35; on a 2000 px screen that gives 1500 px or 700 px.
        float ratio = .35f;
        if (type == CellType.landscape_detail)
            ratio = .35f;
        else if (type == CellType.portrait_detail)
            ratio = .75f;
        else if (type == CellType.square_detail)
            ratio = .35f;

        headerLayout.getLayoutParams().height = (int) (Consts.screenHeigth * ratio);
    }

    private void stopProgressLoader() {
        // Exact inverse of showProgressLoader: the loader hides and the content views appear.
        progressLoader.setVisibility(View.GONE);
        playIcon.setVisibility(View.VISIBLE);
        lowerShadow.setVisibility(View.VISIBLE);
        categorySelection.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        collapsingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressLoader() {
        // Hides the content while a list loads; setAdapter undoes this through stopProgressLoader.
        progressLoader.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.GONE);
        lowerShadow.setVisibility(View.GONE);
        categorySelection.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        collapsingContainer.setVisibility(View.GONE);
    }

    public void onCategorySelected(NewReleaseNameModel model) {
        selectedItem = model;
        categorySelection.setText(model.getLabel());
        // The presenter is told of the change before the new content is requested.
        presenter.categoryChanged(selectedItem);
        presenter.getNewReleaseContent(selectedItem);

        categorySheetDialog.dismiss();
        showProgressLoader();
    }

    private void startNetworkListener() {
        // drop a receiver left from an earlier error before registering a new one
        unRegisterNetwordReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver each time, given the presenter and the category model.
        newReleaseNetworkReceiver = new NewReleaseNetworkReceiver();
        newReleaseNetworkReceiver.setPresenter(presenter,browseCategoryModel);
        // Registered on the activity, and removed again by unRegisterNetwordReceiver on the next
        // error, on setAdapter or when the view goes.
        getActivity().registerReceiver(newReleaseNetworkReceiver, filter);
    }
    private  void unRegisterNetwordReceiver(){
        // A null receiver is a no-op. Any exception from unregistering is caught and printed, so
        // the callers (setAdapter, onError and onDestroyView) carry on.
        try {
            if (newReleaseNetworkReceiver!=null)
                getActivity().unregisterReceiver(newReleaseNetworkReceiver);

            newReleaseNetworkReceiver=null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the activity-level receiver before the view goes.
        unRegisterNetwordReceiver();
        super.onDestroyView();
    }

    @Override
    public Telco getUserTelco() {
        return super.getUserTelco();
    }

    private void setStatusBarColor() {
        Window window = getActivity().getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#1c1d26"));
    }
}
