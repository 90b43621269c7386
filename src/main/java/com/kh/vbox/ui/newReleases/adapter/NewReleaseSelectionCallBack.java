/*
 * Reports which new-release category the user picked.
 */
package com.kh.vbox.ui.newReleases.adapter;

import com.kh.vbox.data.models.newReleases.NewReleaseNameModel;

public interface NewReleaseSelectionCallBack {

    void onCategorySelected(NewReleaseNameModel model);

}
