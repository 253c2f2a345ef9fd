/*
 * Exposes 22 views of the fragment_calendar_display_option layout. Twenty of them form four
 * parallel groups, for historic data, calendar summary, duty detail and calendar duty detail. The
 * remaining two are a save/update text and the root rlMain. Each group has a tv text, an rl
 * container, an et text, a numbered drop-down ImageView and a RecyclerView. Inflate overloads
 * build the layout, and bind overloads wrap a view already built from it. The overloads without a
 * component pass the default component to the deprecated versions, which call ViewDataBinding with
 * R.layout.fragment_calendar_display_option.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.utils.TextViewRegular;

public abstract class FragmentCalendarDisplayOptionBinding extends ViewDataBinding {
  /**
   * Within each view kind, fields run alphabetically by group name, not in layout order. The
   * constructor parameters follow this same sequence.
   */
  @NonNull
  public final TextViewRegular etCalendarDutyDetail;

  @NonNull
  public final TextViewRegular etCalendarSummary;

  @NonNull
  public final TextViewRegular etDutyDetail;

  @NonNull
  public final TextViewRegular etHistoricData;

  /**
   * The drop-down images are numbered, not named. Going by their adjacent slots in the id table, 1
   * sits with historic data, 2 with calendar summary, 3 with duty detail and 4 with calendar duty
   * detail.
   */
  @NonNull
  public final ImageView ivDropDownLang1;

  @NonNull
  public final ImageView ivDropDownLang2;

  @NonNull
  public final ImageView ivDropDownLang3;

  @NonNull
  public final ImageView ivDropDownLang4;

  /**
   * The binding sets no adapter on any of the four lists; each must be filled through its field.
   */
  @NonNull
  public final RecyclerView recycleListCalendarDutyDetail;

  @NonNull
  public final RecyclerView recycleListCalendarSummmary;

  @NonNull
  public final RecyclerView recycleListDutyDetail;

  @NonNull
  public final RecyclerView recycleListHistoricData;

  /**
   * The four rl containers line up with the four et texts and drop-down images of the same group.
   */
  @NonNull
  public final RelativeLayout rlCalendarDutyDetail;

  @NonNull
  public final RelativeLayout rlCalendarSummary;

  @NonNull
  public final RelativeLayout rlDutyDetail;

  @NonNull
  public final RelativeLayout rlHistoricData;

  /**
   * rlMain is filled from slot 0 of the mapped views, the root, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewRegular tvCalendarDutyDetail;

  @NonNull
  public final TextViewRegular tvCalendarSummary;

  @NonNull
  public final TextViewRegular tvDutyDetail;

  @NonNull
  public final TextViewRegular tvHistoricData;

  /**
   * The only view outside the four groups apart from rlMain; it takes the last slot before the
   * lists.
   */
  @NonNull
  public final TextViewRegular tvSaveUpdate;

  /**
   * Takes 22 views after the three base arguments, in field order. Several views share a type, so
   * an argument passed in the wrong position still compiles but lands in the wrong field.
   */
  protected FragmentCalendarDisplayOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewRegular etCalendarDutyDetail,
      TextViewRegular etCalendarSummary, TextViewRegular etDutyDetail,
      TextViewRegular etHistoricData, ImageView ivDropDownLang1, ImageView ivDropDownLang2,
      ImageView ivDropDownLang3, ImageView ivDropDownLang4,
      RecyclerView recycleListCalendarDutyDetail, RecyclerView recycleListCalendarSummmary,
      RecyclerView recycleListDutyDetail, RecyclerView recycleListHistoricData,
      RelativeLayout rlCalendarDutyDetail, RelativeLayout rlCalendarSummary,
      RelativeLayout rlDutyDetail, RelativeLayout rlHistoricData, RelativeLayout rlMain,
      TextViewRegular tvCalendarDutyDetail, TextViewRegular tvCalendarSummary,
      TextViewRegular tvDutyDetail, TextViewRegular tvHistoricData, TextViewRegular tvSaveUpdate) {
    // The superclass keeps the component, the root and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCalendarDutyDetail = etCalendarDutyDetail;
    this.etCalendarSummary = etCalendarSummary;
    this.etDutyDetail = etDutyDetail;
    this.etHistoricData = etHistoricData;
    this.ivDropDownLang1 = ivDropDownLang1;
    this.ivDropDownLang2 = ivDropDownLang2;
    this.ivDropDownLang3 = ivDropDownLang3;
    this.ivDropDownLang4 = ivDropDownLang4;
    this.recycleListCalendarDutyDetail = recycleListCalendarDutyDetail;
    this.recycleListCalendarSummmary = recycleListCalendarSummmary;
    this.recycleListDutyDetail = recycleListDutyDetail;
    this.recycleListHistoricData = recycleListHistoricData;
    this.rlCalendarDutyDetail = rlCalendarDutyDetail;
    this.rlCalendarSummary = rlCalendarSummary;
    this.rlDutyDetail = rlDutyDetail;
    this.rlHistoricData = rlHistoricData;
    this.rlMain = rlMain;
    this.tvCalendarDutyDetail = tvCalendarDutyDetail;
    this.tvCalendarSummary = tvCalendarSummary;
    this.tvDutyDetail = tvDutyDetail;
    this.tvHistoricData = tvHistoricData;
    this.tvSaveUpdate = tvSaveUpdate;
  }

  @NonNull
  public static FragmentCalendarDisplayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the deprecated one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarDisplayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned view must be
    // added by the caller.
    return ViewDataBinding.<FragmentCalendarDisplayOptionBinding>inflateInternal(inflater, R.layout.fragment_calendar_display_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarDisplayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarDisplayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root detached.
    return ViewDataBinding.<FragmentCalendarDisplayOptionBinding>inflateInternal(inflater, R.layout.fragment_calendar_display_option, null, false, component);
  }

  public static FragmentCalendarDisplayOptionBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarDisplayOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_calendar_display_option.
    return (FragmentCalendarDisplayOptionBinding)bind(component, view, R.layout.fragment_calendar_display_option);
  }
}
