/*
 * Binds ProfileActivity's views and click handlers to its layout, and later undoes the binding.
 * The constructors look up each required view by id and store it in the activity's field. They
 * attach click listeners: onImageClick for both the avatar and its edit button, onBack for back
 * and onProfileSave for save. Clicked views are also kept in fields so unbind can remove their
 * listeners. unbind then clears every reference to the activity and may run only once.
 */
package com.kh.vbox.ui.sideMenu.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View view7f0a0065;

  private View view7f0a0224;

  private View view7f0a0247;

  private View view7f0a0225;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is missing or the view has another type, so
    // a layout mismatch shows up at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", ImageView.class);
    target.nameSave = Utils.findRequiredViewAsType(source, R.id.nameSave, "field 'nameSave'", ImageView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", ImageView.class);
    target.emailSave = Utils.findRequiredViewAsType(source, R.id.emailSave, "field 'emailSave'", ImageView.class);
    // The avatar is both a bound field and a click target. It is found once as a plain View, cast
    // for the field, and kept in view7f0a0225 for its listener.
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onImageClick'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    view7f0a0225 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.msisdn = Utils.findRequiredViewAsType(source, R.id.msisdn, "field 'msisdn'", TextView.class);
    // profileEdit has no field, only a listener, so it is kept just in view7f0a0224 for unbinding.
    view = Utils.findRequiredView(source, R.id.profileEdit, "method 'onImageClick'");
    view7f0a0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view7f0a0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveProfile, "method 'onProfileSave'");
    view7f0a0247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileSave();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.nameEdit = null;
    target.nameSave = null;
    target.email = null;
    target.emailEdit = null;
    target.emailSave = null;
    target.profileImage = null;
    target.parent = null;
    target.msisdn = null;

    // Each listener's closure holds the activity, so the listeners are removed as well, leaving
    // these views with no reference to it.
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
    view7f0a0247.setOnClickListener(null);
    view7f0a0247 = null;
  }
}
