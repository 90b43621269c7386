/*
 * Wires LanguageActivity to its layout. The constructor finds the english, urdu, arabic and back
 * views under a root view, stores the three text views in the activity's fields, routes their
 * clicks to onLanguageClick and the back view's click to onBackPress, and resolves the colours and
 * fonts the activity styles with. unbind undoes the field and listener wiring and may run only
 * once per binding.
 */
package com.kh.vbox.ui.sideMenu.language;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kh.vbox.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View englishView;

  private View urduView;

  private View arabicView;

  private View backView;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // With no root given, the activity window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, naming the field and method it was needed for.
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'onLanguageClick'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
    englishView = view;
    // The debouncing listener ignores repeated taps arriving in quick succession, so a burst of
    // taps does not trigger onLanguageClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urdu, "field 'urdu' and method 'onLanguageClick'");
    target.urdu = Utils.castView(view, R.id.urdu, "field 'urdu'", TextView.class);
    urduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arabic, "field 'arabic' and method 'onLanguageClick'");
    target.arabic = Utils.castView(view, R.id.arabic, "field 'arabic'", TextView.class);
    arabicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    // Back is bound only for its click and has no activity field, yet the view is kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });

    Context context = source.getContext();
    target.selectedColor = ContextCompat.getColor(context, R.color.appLightThemeColor);
    target.unSelectedColor = ContextCompat.getColor(context, R.color.white);
    target.bold = ResourcesCompat.getFont(context, R.font.montserrat_bold);
    target.light = ResourcesCompat.getFont(context, R.font.montserrat_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A second unbind throws; target is cleared right after the check, so any later call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.english = null;
    target.urdu = null;
    target.arabic = null;

    englishView.setOnClickListener(null);
    englishView = null;
    urduView.setOnClickListener(null);
    urduView = null;
    arabicView.setOnClickListener(null);
    arabicView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
