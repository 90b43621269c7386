/*
 * Holds one portrait movie cell. The constructor binds the image view, then sizes it from two
 * fractional dimension resources scaled by the screen size kept in Consts. bindData loads the
 * video's image URL into the view with Glide.
 */
package com.kh.vbox.ui.playerScreen.innerFragments.relatedContentFragment.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.kh.vbox.R;
import com.kh.vbox.data.models.videoModels.VideoModel;
import com.kh.vbox.utils.CommonUtils;
import com.kh.vbox.utils.Consts;

public class RelatedContentMovieViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_movie)
    ImageView imageView;

    RequestManager requestManager;
    Context context;
    public RelatedContentMovieViewHolder(View view, RequestManager requestManager) {
        super(view);
        ButterKnife.bind(this,view);
        this.requestManager = requestManager;
        context = view.getContext();
        // Runs after ButterKnife.bind and after context is assigned, since it reads both the image
        // view and the resources.
        setViewHeight();
    }

    public void bindData(VideoModel videoModel) {
        requestManager.load(CommonUtils.getImageUrl(videoModel)).into(imageView);
    }

    private void setViewHeight() {

        TypedValue typedValue = new TypedValue();
        Resources resources = context.getResources();
        // Resolves the dimension as a float fraction; for example, a width fraction of 0.3 on a
        // 1080-pixel screen gives 324 pixels.
        resources.getValue(R.dimen.RELATED_IMAGE_MOVIE_WIDTH, typedValue, true);
        float width = typedValue.getFloat();
        resources.getValue(R.dimen.RELATED_IMAGE_MOVIE_HEIGHT, typedValue, true);
        float height = typedValue.getFloat();

        ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        para.width = (int) (width * Consts.screenWidth);
        // Unlike the episode cell, the height here scales with the screen height, not the screen
        // width.
        para.height = (int) (height * Consts.screenHeigth);
    }


}
