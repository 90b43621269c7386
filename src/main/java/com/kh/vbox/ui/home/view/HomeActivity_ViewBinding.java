/*
 * Binds HomeActivity's layout views to its fields and routes nine clickable views to
 * onMenuItemClick. The constructor looks each view up by id and throws if a required one is
 * missing. unbind later clears the fields and detaches every listener, and it may run only once.
 */
package com.kh.vbox.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kh.vbox.R;
import com.kh.vbox.utils.CustomViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. A null value marks cleared bindings, and unbind uses that to reject a
   * second call.
   */
  private HomeActivity target;

  /**
   * Each of these nine fields holds a click source for the single purpose of letting unbind remove
   * its listener.
   */
  private View view7f0a0225;

  private View view7f0a0266;

  private View view7f0a0174;

  private View view7f0a0186;

  private View view7f0a01ec;

  private View view7f0a0159;

  private View view7f0a01ff;

  private View view7f0a0198;

  private View view7f0a02ef;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window, so the activity's content must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws with the quoted field name when the id is absent or the view has a different
    // type. Dropping or retyping one of these views in the layout therefore breaks binding at
    // construction time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabLayout'", TabLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // profileImage serves as both a field and a click source, so a single lookup feeds both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onMenuItemClick'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    view7f0a0225 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap reaches onMenuItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same handler with the clicked view, so onMenuItemClick has
        // to distinguish them by that view.
        target.onMenuItemClick(clickedView);
      }
    });
    target.homeSelector = Utils.findRequiredViewAsType(source, R.id.homeSelector, "field 'homeSelector'", ImageView.class);
    target.notificationSelector = Utils.findRequiredViewAsType(source, R.id.notificationSelector, "field 'notificationSelector'", ImageView.class);
    target.settingSelector = Utils.findRequiredViewAsType(source, R.id.settingSelector, "field 'settingSelector'", ImageView.class);
    target.inviteFriendSelector = Utils.findRequiredViewAsType(source, R.id.inviteFriendSelector, "field 'inviteFriendSelector'", ImageView.class);
    target.languageSelector = Utils.findRequiredViewAsType(source, R.id.languageSelector, "field 'languageSelector'", ImageView.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.castMiniController = Utils.findRequiredView(source, R.id.castMiniController, "field 'castMiniController'");
    target.groupUnsub = Utils.findRequiredViewAsType(source, R.id.groupUnsub, "field 'groupUnsub'", Group.class);
    // From here on, views are bound only for clicks. The view fields in this class are their sole
    // references.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onMenuItemClick'");
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteFriend, "method 'onMenuItemClick'");
    view7f0a0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanuage, "method 'onMenuItemClick'");
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.navBack, "method 'onMenuItemClick'");
    view7f0a01ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onMenuItemClick'");
    view7f0a0159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification, "method 'onMenuItemClick'");
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onMenuItemClick'");
    view7f0a0198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsub, "method 'onMenuItemClick'");
    view7f0a02ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuItemClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the destroyed layout's views be released.
    target.tabLayout = null;
    target.drawerLayout = null;
    target.viewPager = null;
    target.userName = null;
    target.profileImage = null;
    target.homeSelector = null;
    target.notificationSelector = null;
    target.settingSelector = null;
    target.inviteFriendSelector = null;
    target.languageSelector = null;
    target.castMiniController = null;
    target.groupUnsub = null;

    // Listeners must be removed before the references are dropped. Each anonymous listener
    // captures target, so a listener left in place would keep the activity reachable from its
    // view.
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    view7f0a0174.setOnClickListener(null);
    view7f0a0174 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
    view7f0a01ec.setOnClickListener(null);
    view7f0a01ec = null;
    view7f0a0159.setOnClickListener(null);
    view7f0a0159 = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
    view7f0a0198.setOnClickListener(null);
    view7f0a0198 = null;
    view7f0a02ef.setOnClickListener(null);
    view7f0a02ef = null;
  }
}
