/*
 * Lets the user pick one of seven calendar colors from a vertical list and hands the choice back
 * to the screen that opened it. onCreate inflates the binding, then initView reads the intent
 * extras to set up the toolbar, the calendar name and from_page, and listPopulate builds the rows
 * with the session's current color preselected. Row taps come back through selectColor, which
 * moves the selection and records the chosen name in color. Save either returns that name as a
 * result extra (empty from_page) or writes it to SessionSave and returns an update flag (from
 * EventDetailsActivity).
 */
package com.ixdario.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.adapters.ColorItemAdapter;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityEditCalendarBinding;
import com.ixdario.app.fragments.CalendarFragment;
import com.ixdario.app.interfaces.OnColorItemSelectListener;
import com.ixdario.app.model.ColorItemModel;

import java.util.ArrayList;

public class EditCalendarActivity extends AppCompatActivity implements View.OnClickListener, OnColorItemSelectListener {

    public static String TAG = "EditCalendarActivity";


    public static final String TAG_CALENDAR_COLOR = "calendar_color";
    public static final String TAG_HOME_CAL_COLOR_UPDATE = "home_cal_color_update";
    ActivityEditCalendarBinding viewBinderEditCalendar;

    private ColorItemAdapter colorItemAdapter;
    private ArrayList<ColorItemModel> colorArrayList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private String[] colorNameList;
    /**
     * Index-aligned with colorNameList and with the positions returned by colorSelectPositionFetch
     * (red 0 through brown 6). listPopulate loops over this array's length and indexes
     * colorNameList with the same counter, so both arrays must keep the same length and order.
     */
    private int[] colorShadeList = {R.drawable.custom_circle_red, R.drawable.custom_circle_orange, R.drawable.custom_circle_yellow,
            R.drawable.custom_circle_green, R.drawable.custom_circle_blue,
            R.drawable.custom_circle_purple, R.drawable.custom_circle_brown};
    /**
     * Stays empty until a row is tapped, and Save does nothing while it is empty.
     */
    private String color = "";
    /**
     * Empty means the caller expects the color back in the result intent. A value equal to
     * EventDetailsActivity.TAG means the color is saved to the session instead.
     */
    private String from_page = "";

    Animation animFadeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinderEditCalendar = DataBindingUtil.setContentView(EditCalendarActivity.this, R.layout.activity_edit_calendar);
        // initView must run first because listPopulate reads colorNameList, which is only filled
        // there.
        initView();
        listPopulate();

    }

    /*---------------------------------------------->>>>>>>>> ViewInit <<<<<<<<<<<-------------------------------------------*/
    private void initView() {
        colorNameList = new String[]{getString(R.string.key_red), getResources().getString(R.string.key_orange), getString(R.string.key_yellow), getString(R.string.key_green), getString(R.string.key_blue),
                getString(R.string.key_purple),
                getString(R.string.key_brown)};

        if (getIntent().hasExtra(CalendarFragment.HIDE_CAL_NAME_VIEW)) {
            // The value "1" swaps the back arrow for a cross and hides tvBlank. The calendar-name
            // branch is only reached when that value is something else, and from_page is only read
            // when this extra is present at all.
            if (getIntent().getExtras().getString(CalendarFragment.HIDE_CAL_NAME_VIEW).equalsIgnoreCase("1")) {
                viewBinderEditCalendar.toolbarInflate.ivBack.setVisibility(View.INVISIBLE);
                viewBinderEditCalendar.toolbarInflate.ivCross.setVisibility(View.VISIBLE);
                viewBinderEditCalendar.tvBlank.setVisibility(View.GONE);
            } else if(getIntent().hasExtra(EventDetailsActivity.TAG_CAL_NAME)){
                viewBinderEditCalendar.tvBlank.setVisibility(View.VISIBLE);
                viewBinderEditCalendar.tvCalName.setText(getIntent().getExtras().getString(EventDetailsActivity.TAG_CAL_NAME));
            }
            if (getIntent().hasExtra(EventDetailsActivity.TAG_FROM_PAGE)) {
                from_page = getIntent().getExtras().getString(EventDetailsActivity.TAG_FROM_PAGE);
            }

        }

        viewBinderEditCalendar.toolbarInflate.tvSave.setVisibility(View.VISIBLE);
        viewBinderEditCalendar.toolbarInflate.tvMenuItem.setText(getString(R.string.key_edit_calendar));

        /*FadeInAnimation*/
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        viewBinderEditCalendar.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        viewBinderEditCalendar.toolbarInflate.tvSave.startAnimation(animFadeIn);

        viewBinderEditCalendar.toolbarInflate.ivBack.setOnClickListener(this);
        viewBinderEditCalendar.toolbarInflate.ivCross.setOnClickListener(this);
        viewBinderEditCalendar.toolbarInflate.tvSave.setOnClickListener(this);

    }

    /*---------------------------------------------->>>>>>>>> ListPopulate <<<<<<<<<<<-------------------------------------------*/
    private void listPopulate() {
        // Preselects the row matching the stored session color, e.g. "Verde" gives 3, so the green
        // row starts selected.
        int colorSelectPosition = colorSelectPositionFetch(SessionSave.getInstance().getCalColor());

        for (int x = 0; x < colorShadeList.length; x++) {
            ColorItemModel colorItemModel = new ColorItemModel();
            colorItemModel.setColorName(colorNameList[x]);
            colorItemModel.setColorShade(colorShadeList[x]);
            if (x == colorSelectPosition) {
                colorItemModel.setSelect(true);
            } else {
                colorItemModel.setSelect(false);
            }
            colorArrayList.add(colorItemModel);
        }


        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        colorItemAdapter = new ColorItemAdapter(this, colorArrayList);
        // Registers this activity as the listener, so row taps call selectColor.
        colorItemAdapter.selectedColorTriger(this);

        viewBinderEditCalendar.rvColorList.setLayoutManager(mLayoutManager);
        viewBinderEditCalendar.rvColorList.setAdapter(colorItemAdapter);
        colorItemAdapter.notifyDataSetChanged();
    }

    // Maps a (localized) color name to its list position; unknown names fall back to blue.
    private int colorSelectPositionFetch(String color) {
        int colorPos = 4;
        // Matching is case-insensitive across English, Spanish and Indonesian names, so "RED",
        // "rojo" and "Merah" all give 0.
        if (color.equalsIgnoreCase("Red") || color.equalsIgnoreCase("Rojo") || color.equalsIgnoreCase("Merah")) {
            colorPos = 0;
        } else if (color.equalsIgnoreCase("Orange") || color.equalsIgnoreCase("Naranja") || color.equalsIgnoreCase("Jeruk")) {
            colorPos = 1;
        } else if (color.equalsIgnoreCase("Yellow") || color.equalsIgnoreCase("Amarillo") || color.equalsIgnoreCase("Kuning")) {
            colorPos = 2;
        } else if (color.equalsIgnoreCase("Green") || color.equalsIgnoreCase("Verde") || color.equalsIgnoreCase("Hijau")) {
            colorPos = 3;
        } else if (color.equalsIgnoreCase("Blue") || color.equalsIgnoreCase("Azul") || color.equalsIgnoreCase("Biru")) {
            colorPos = 4;
        } else if (color.equalsIgnoreCase("Purple") || color.equalsIgnoreCase("Púrpura") || color.equalsIgnoreCase("Ungu")) {
            colorPos = 5;
        } else if (color.equalsIgnoreCase("Brown") || color.equalsIgnoreCase("Marrón") || color.equalsIgnoreCase("Coklat")) {
            colorPos = 6;
        }
        return colorPos;
    }

    /*---------------------------------------------->>>>>>>>> OnClick <<<<<<<<<<<-------------------------------------------*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // With no selection yet, tapping Save neither sets a result nor closes the screen.
                if (from_page.equalsIgnoreCase("")) {
                    if (!color.equalsIgnoreCase("")) {
                        Intent data = new Intent();
                        data.putExtra(TAG_CALENDAR_COLOR, color);
                        setResult(RESULT_OK, data);
                        this.finish();
                    }
                } else {
                    // Any other non-empty from_page leaves Save with no effect. In this branch the
                    // caller only receives a boolean flag and must read the new color from
                    // SessionSave.
                    if (from_page.equalsIgnoreCase(EventDetailsActivity.TAG)) {
                        if (!color.equalsIgnoreCase(""))
                        {
                            Intent data = new Intent();
                            SessionSave.getInstance().setCalColor(color);
                            data.putExtra(TAG_HOME_CAL_COLOR_UPDATE, true);
                            setResult(RESULT_OK, data);
                            this.finish();
                            // Called after finish so the closing slide animation replaces the
                            // default transition.
                            this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                        }

                    }

                }
                break;
            case R.id.iv_cross:
                // The caller gets RESULT_OK but an intent with no color extra, so it must treat a
                // missing TAG_CALENDAR_COLOR as "no change".
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                this.finish();
                break;
            case R.id.iv_back:
                // No setResult here, so a caller started for a result receives Android's default
                // RESULT_CANCELED.
                this.finish();
                this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

                break;

        }
    }

    @Override
    public void selectColor(int pos) {
        // Sets the tapped row as selected and clears every other row, so at most one row stays
        // selected at a time.
        for (int item = 0; item < colorArrayList.size(); item++) {
            if (item == pos) {
                colorArrayList.get(item).setSelect(true);
            } else {
                colorArrayList.get(item).setSelect(false);
            }
            colorItemAdapter.notifyDataSetChanged();
        }
        // Stores the displayed, localized name, for example "Verde" under Spanish strings. That is
        // the form colorSelectPositionFetch maps back to 3 when the session color is read on the
        // next visit.
        color = colorArrayList.get(pos).getColorName();

    }


    /*---------------------------------------------->>>>>>>>> OnBackPress <<<<<<<<<<<-------------------------------------------*/
    @Override
    public void onBackPressed() {
        // Mirrors the cross button when from_page is empty: RESULT_OK with no color. Otherwise the
        // normal back handling runs, followed by the slide-out animation.
        if (from_page.equalsIgnoreCase("")) {
            Intent data = new Intent();
            setResult(RESULT_OK, data);
            this.finish();
        } else {
            super.onBackPressed();
            finish();
            this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }
}
