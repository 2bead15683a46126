/*
 * Binds the act_sign_in layout, whose ConstraintLayout root holds a CalendarView, several
 * LinearLayout rows, image and text views, and an included header. Callers get an instance from
 * inflate or bind. bind checks all twenty children in a fixed order and stores each one in a
 * public final field, so a returned binding never has a null view. The header arrives as its own
 * nested binding. If any id is missing, construction stops and the exception names that id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.zalvalio.ornaments.R;

public final class ActSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the calendar library's CalendarView, so the view found at calendarView must be that
   * class when bind runs.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * A ConstraintLayout nested under the root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fl;

  /**
   * Declared a TextView, so bind expects a TextView at image_mx.
   */
  @NonNull
  public final TextView imageMx;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout linLastMonth;

  @NonNull
  public final LinearLayout linLastYear;

  @NonNull
  public final LinearLayout linNextMonth;

  @NonNull
  public final LinearLayout linNextYear;

  @NonNull
  public final LinearLayout linSignIn;

  /**
   * Holds the header's binding rather than its view; the header's children are reached through
   * this object's fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvNextYear;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignIn1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call at the end of bind.
   */
  private ActSignInBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout fl, @NonNull TextView imageMx, @NonNull ImageView iv,
      @NonNull ImageView ivChange, @NonNull LinearLayout linLastMonth,
      @NonNull LinearLayout linLastYear, @NonNull LinearLayout linNextMonth,
      @NonNull LinearLayout linNextYear, @NonNull LinearLayout linSignIn,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvDate, @NonNull TextView tvGz,
      @NonNull TextView tvIntegral, @NonNull TextView tvLastMonth, @NonNull TextView tvLastYear,
      @NonNull TextView tvNextMonth, @NonNull TextView tvNextYear, @NonNull TextView tvSignIn,
      @NonNull TextView tvSignIn1) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.fl = fl;
    this.imageMx = imageMx;
    this.iv = iv;
    this.ivChange = ivChange;
    this.linLastMonth = linLastMonth;
    this.linLastYear = linLastYear;
    this.linNextMonth = linNextMonth;
    this.linNextYear = linNextYear;
    this.linSignIn = linSignIn;
    this.top = top;
    this.tvDate = tvDate;
    this.tvGz = tvGz;
    this.tvIntegral = tvIntegral;
    this.tvLastMonth = tvLastMonth;
    this.tvLastYear = tvLastYear;
    this.tvNextMonth = tvNextMonth;
    this.tvNextYear = tvNextYear;
    this.tvSignIn = tvSignIn;
    this.tvSignIn1 = tvSignIn1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching is done by hand afterwards,
    // so attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming that view.
    // For example, if both tv_date and tv_gz are missing, only tv_date is reported.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById infers its return type from this variable. A view with this id but of
      // another class therefore throws ClassCastException at the assignment instead of yielding
      // null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl;
      ConstraintLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image_mx;
      TextView imageMx = ViewBindings.findChildViewById(rootView, id);
      if (imageMx == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.lin_last_month;
      LinearLayout linLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (linLastMonth == null) {
        break missingId;
      }

      id = R.id.lin_last_year;
      LinearLayout linLastYear = ViewBindings.findChildViewById(rootView, id);
      if (linLastYear == null) {
        break missingId;
      }

      id = R.id.lin_next_month;
      LinearLayout linNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (linNextMonth == null) {
        break missingId;
      }

      id = R.id.lin_next_year;
      LinearLayout linNextYear = ViewBindings.findChildViewById(rootView, id);
      if (linNextYear == null) {
        break missingId;
      }

      id = R.id.lin_sign_in;
      LinearLayout linSignIn = ViewBindings.findChildViewById(rootView, id);
      if (linSignIn == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is checked for presence first; only then is it converted into
      // IncludeTop2Binding.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_year;
      TextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_next_year;
      TextView tvNextYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNextYear == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in1;
      TextView tvSignIn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn1 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. rootView is cast to
      // ConstraintLayout, so a layout with another root type throws ClassCastException here.
      return new ActSignInBinding((ConstraintLayout) rootView, calendarView, fl, imageMx, iv,
          ivChange, linLastMonth, linLastYear, linNextMonth, linNextYear, linSignIn, binding_top,
          tvDate, tvGz, tvIntegral, tvLastMonth, tvLastYear, tvNextMonth, tvNextYear, tvSignIn,
          tvSignIn1);
    }
    // Reached only through a break, so id always holds the last id tried, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
