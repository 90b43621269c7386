/*
 * Looks up the subscription screen's views under a given root view, stores them in the activity's
 * fields, and connects taps to activity methods; unbind later undoes both. The one-argument
 * constructor uses the window's decor view as the root, so it only finds views once the activity's
 * layout is in place. Each view that gets a click handler is also kept in a field of this class,
 * so unbind can remove its listener. Views that only hold state are kept on the target alone and
 * cleared there. The constructor also loads three colors and two fonts into the target.
 */
package com.kh.vbox.ui.subscription.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kh.vbox.R;
import com.kh.vbox.utils.ProgressBarView;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the bindings count as released,
   * and a second unbind call throws.
   */
  private SubscriptionActivity target;

  /**
   * Each view-prefixed field below keeps one clickable view only so unbind can detach its listener
   * and drop the reference; the names are used as they stand.
   */
  private View view2131361894;

  private View view2131362367;

  private View view2131362036;

  private View view2131361933;

  private View view2131362115;

  private View view2131362114;

  private View view2131362459;

  private View view2131361931;

  private View view2131362315;

  private View view2131362539;

  private View view2131362510;

  private View view2131362118;

  private View view2131362110;

  private View view2131362421;

  private View view2131362409;

  private View view2131362061;

  private View view2131362296;

  private View view2131362579;

  private View view2131361903;

  private View view2131362295;

  private View view2131361982;

  /**
   * Uses the whole window as the search root, so every required id must appear somewhere in the
   * activity's view tree when this runs.
   */
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence, so the first missing or mistyped view stops the
   * constructor. Fields bound before that failure stay set on the target, and no unbind is
   * possible because the constructor never returns.
   */
  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description text names both
    // the field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBack'");
    // castView checks that the found view is an ImageView and fails with the field description if
    // it is not.
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    view2131361894 = view;
    // target is final so the anonymous listener can capture it; the listener then holds the
    // activity until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Views without a click handler are found and cast in one call and get no view field here,
    // since there is no listener to remove later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resendPin, "field 'resendPin' and method 'resendPin'");
    target.resendPin = Utils.castView(view, R.id.resendPin, "field 'resendPin'", TextView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendPin();
      }
    });
    target.didnotReceiveText = Utils.findRequiredViewAsType(source, R.id.didnotReceiveText, "field 'didnotReceiveText'", TextView.class);
    target.resendIcon = Utils.findRequiredViewAsType(source, R.id.resendIcon, "field 'resendIcon'", ImageView.class);
    target.textProgressBar = Utils.findRequiredViewAsType(source, R.id.textProgressBar, "field 'textProgressBar'", TextView.class);
    // displayPhoneNumber is both a stored TextView and a tap target for displayEnterPhoneScreen,
    // so it needs both a target field and a view field.
    view = Utils.findRequiredView(source, R.id.displayPhoneNumber, "field 'displayPhoneNumber' and method 'displayEnterPhoneScreen'");
    target.displayPhoneNumber = Utils.castView(view, R.id.displayPhoneNumber, "field 'displayPhoneNumber'", TextView.class);
    view2131362036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayEnterPhoneScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.carrierName, "field 'carrierName' and method 'onCarrierSelection'");
    target.carrierName = Utils.castView(view, R.id.carrierName, "field 'carrierName'", TextView.class);
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarrierSelection();
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.pricePoint = Utils.findRequiredViewAsType(source, R.id.pricePoint, "field 'pricePoint'", TextView.class);
    target.pinField = Utils.findRequiredViewAsType(source, R.id.pinField, "field 'pinField'", EditText.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.countryCode, "field 'countryCode'", TextView.class);
    // The view with id flagImage is stored as countryFlag. Both it and flagDropDown call
    // onCountrySelection, so a tap on either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.flagImage, "field 'countryFlag' and method 'onCountrySelection'");
    target.countryFlag = Utils.castView(view, R.id.flagImage, "field 'countryFlag'", ImageView.class);
    view2131362115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountrySelection();
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.enterPhoneLayout = Utils.findRequiredViewAsType(source, R.id.enterPhoneLayout, "field 'enterPhoneLayout'", ConstraintLayout.class);
    target.confirmPinLayout = Utils.findRequiredViewAsType(source, R.id.confirmPinLayout, "field 'confirmPinLayout'", ConstraintLayout.class);
    // ProgressBarView is the app's own view type, so the cast fails if the layout puts a different
    // widget under this id.
    target.timeProgressbar = Utils.findRequiredViewAsType(source, R.id.timeProgressbar, "field 'timeProgressbar'", ProgressBarView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.flagDropDown, "field 'flagDropDown' and method 'onCountrySelection'");
    target.flagDropDown = Utils.castView(view, R.id.flagDropDown, "field 'flagDropDown'", ImageView.class);
    view2131362114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountrySelection();
      }
    });
    // languageRecycler is stored without a listener; RecyclerView items get their clicks
    // elsewhere, not through this binding.
    target.languageRecycler = Utils.findRequiredViewAsType(source, R.id.languageRecycler, "field 'languageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subscriptionLanguage, "field 'subscriptionLanguage' and method 'onSubscriptionLanguagePress'");
    target.subscriptionLanguage = Utils.castView(view, R.id.subscriptionLanguage, "field 'subscriptionLanguage'", ImageView.class);
    view2131362459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscriptionLanguagePress();
      }
    });
    // carrerDropDown has no field on the target and is only a tap target. It shares
    // onCarrierSelection with carrierName, so either view starts carrier selection.
    view = Utils.findRequiredView(source, R.id.carrerDropDown, "method 'onCarrierSelection'");
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarrierSelection();
      }
    });
    // The ten digit keys and backspace all pass the tapped view p0 to one handler, onKeypadClick.
    // That handler can only tell the eleven keys apart from the view it receives; a tap on the
    // view with id seven passes that view, not a digit.
    view = Utils.findRequiredView(source, R.id.one, "method 'onKeypadClick'");
    view2131362315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "method 'onKeypadClick'");
    view2131362539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "method 'onKeypadClick'");
    view2131362510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "method 'onKeypadClick'");
    view2131362118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "method 'onKeypadClick'");
    view2131362110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "method 'onKeypadClick'");
    view2131362421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "method 'onKeypadClick'");
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "method 'onKeypadClick'");
    view2131362061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nine, "method 'onKeypadClick'");
    view2131362296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero, "method 'onKeypadClick'");
    view2131362579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    // Backspace goes to the same handler as the digits rather than to its own method, so
    // onKeypadClick must handle the backspace view as well.
    view = Utils.findRequiredView(source, R.id.backspace, "method 'onKeypadClick'");
    view2131361903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeypadClick(p0);
      }
    });
    // next and confirmPin are bound only to methods, sendPin and confirmPin, and are not stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.next, "method 'sendPin'");
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmPin, "method 'confirmPin'");
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPin();
      }
    });
    // Colors and fonts are read through the source view's context, so the values follow that
    // context's resources.
    Context context = source.getContext();
    // The error_red color is stored in progressColor, so the field name and the resource name
    // differ.
    target.progressColor = ContextCompat.getColor(context, R.color.error_red);
    target.appLightThemeColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.white = ContextCompat.getColor(context, R.color.white);
    // ResourcesCompat.getFont loads the font resource at bind time, so a missing font resource
    // makes the constructor fail instead of a later draw.
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
    target.bold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
  }

  /**
   * Releases everything the constructor set on the target and on the clicked views.
   */
  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // A second call, or a call after a failed release, throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a failure later in unbind still leaves
    // this binding marked as released.
    this.target = null;

    // Nulls only the view fields this binding set. The color ints and fonts stay on the target
    // because they hold no view references.
    target.backButton = null;
    target.title = null;
    target.resendPin = null;
    target.didnotReceiveText = null;
    target.resendIcon = null;
    target.textProgressBar = null;
    target.displayPhoneNumber = null;
    target.carrierName = null;
    target.phoneNumber = null;
    target.pricePoint = null;
    target.pinField = null;
    target.countryCode = null;
    target.countryFlag = null;
    target.parent = null;
    target.enterPhoneLayout = null;
    target.confirmPinLayout = null;
    target.timeProgressbar = null;
    target.keyboardLayout = null;
    target.flagDropDown = null;
    target.languageRecycler = null;
    target.subscriptionLanguage = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity,
    // then the view field itself is cleared. Each pair depends only on its own field, so their
    // order does not matter.
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131362115.setOnClickListener(null);
    view2131362115 = null;
    view2131362114.setOnClickListener(null);
    view2131362114 = null;
    view2131362459.setOnClickListener(null);
    view2131362459 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131362315.setOnClickListener(null);
    view2131362315 = null;
    view2131362539.setOnClickListener(null);
    view2131362539 = null;
    view2131362510.setOnClickListener(null);
    view2131362510 = null;
    view2131362118.setOnClickListener(null);
    view2131362118 = null;
    view2131362110.setOnClickListener(null);
    view2131362110 = null;
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
    view2131362061.setOnClickListener(null);
    view2131362061 = null;
    view2131362296.setOnClickListener(null);
    view2131362296 = null;
    view2131362579.setOnClickListener(null);
    view2131362579 = null;
    view2131361903.setOnClickListener(null);
    view2131361903 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
