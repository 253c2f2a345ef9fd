/*
 * Shows one calendar event's details from values passed in the launching intent: summary,
 * location, note, calendar name and date, plus a colour dot taken from the session's saved
 * calendar colour. Location and note HTML go into WebViews whose links open in an external viewer
 * when the device is online. After layout, the note's measured line count decides between two
 * views: an inline WebView of the full note, or a plain-text preview with a tap target that opens
 * NotesFragment. A colour edit screen can be launched for a result, and a changed colour is
 * repainted here and reported back to the caller on exit.
 */
package com.ixdario.app.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityEventDetailsBinding;
import com.ixdario.app.fragments.CalendarFragment;
import com.ixdario.app.fragments.NotesFragment;

public class EventDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static String TAG = "EventDetailsActivity";
    public static String TAG_FROM_PAGE = "tag_from_page";
    public static String TAG_CAL_NAME = "tag_cal_name";
    public static final String TAG_NOTE_CONTENT = "tag_note_content";
    public static final String TAG_HOME_COLOR_CHANGE = "tag_home_color";
    private String color = "";
    /**
     * Set from the edit screen's result and returned to the caller in onBackPressed, so a colour
     * change made from here is passed on.
     */
    private boolean home_cal_color_change = false;
    /**
     * Note as HTML, shown in wvNotesDetail or handed to NotesFragment in full.
     */
    private String description = "";
    /**
     * Plain-text form of the note shown in tvNotesDetail; its line count drives calendarNoteShow.
     */
    private String descriptionText = "";
    /**
     * Request code matched in onActivityResult for the colour edit screen.
     */
    private static final int REQUEST_CODE = 555;
    ActivityEventDetailsBinding viewBinderEventDetails;
    Animation animFadeIn;
    int deviceWidth;

    /**
     * Measured height of tvNotesDetail in pixels, read only once it has been laid out.
     */
    private int textViewHeight;
    /**
     * Pixel height of one text line; textViewHeight / eachLineHeight gives how many lines fit.
     */
    private int eachLineHeight;
    private int measuredTextHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBinding inflates the layout and keeps the binding that every other method uses.
        viewBinderEventDetails = DataBindingUtil.setContentView(this, R.layout.activity_event_details);
        // The fade-in is replayed on the toolbar title each time that title changes.
        animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);

        // Width in pixels of the default display, stored in deviceWidth.
        Display display = ((WindowManager) viewBinderEventDetails.tvNotesDetail.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceWidth = size.x;
        initView();
    }

    private void initView() {
        viewBinderEventDetails.toolbarInflate.tvMenuItem.setText(getString(R.string.key_event_details));
        viewBinderEventDetails.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        // If both historic data and a summary are passed, the summary wins because it is set
        // second.
        if (getIntent().hasExtra(CalendarFragment.TAG_HISTORIC_DATA)) {
            viewBinderEventDetails.tvSummaryShow.setText(getIntent().getExtras().getString(CalendarFragment.TAG_HISTORIC_DATA));
        }
        if (getIntent().hasExtra(CalendarFragment.TAG_CALENDAR_SUMMARY)) {
            viewBinderEventDetails.tvSummaryShow.setText(getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_SUMMARY));
        }
        // Note handling is nested inside this location check, so the note is only shown or hidden
        // when a location extra is present; an empty location hides the location views and handles
        // the note directly.
        if (getIntent().hasExtra(CalendarFragment.TAG_CALENDAR_LOCATION)) {
            if (!getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_LOCATION).equalsIgnoreCase("")) {

                viewBinderEventDetails.tvLocationShow.setWebChromeClient(new WebChromeClient());
                viewBinderEventDetails.tvLocationShow.getSettings().setJavaScriptEnabled(false);
                viewBinderEventDetails.tvLocationShow.getSettings().setPluginState(WebSettings.PluginState.ON);
                viewBinderEventDetails.tvLocationShow.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                // The location is rendered as HTML, with each newline turned into a <br> tag.
                String html = getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_LOCATION).toString().replace("\n", "<br>");
                viewBinderEventDetails.tvLocationShow.loadData(html, "text/html; charset=utf-8", "UTF-8");
                viewBinderEventDetails.tvLocationShow.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (AppData.internetOnline(getApplicationContext())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            Snackbar.make(viewBinderEventDetails.llMain, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG)
                                    .setAction("", null).show();
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Note measurement waits until the location page has loaded and then 200
                        // ms more, so the views above the note have their final size before
                        // tvNotesDetail is measured.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                textViewHeight = viewBinderEventDetails.tvLocationShow.getHeight();
                                textViewHeight = viewBinderEventDetails.tvNotesDetail.getHeight();

                                if (getIntent().hasExtra(CalendarFragment.TAG_CALENDAR_NOTE)) {
                                    if (!getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NOTE).equalsIgnoreCase("")) {
                                        // Literal two-character \n sequences in the extras become
                                        // the system line separator before display.
                                        description = getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NOTE).replace("\\n", System.getProperty("line.separator"));
                                        descriptionText = getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NOTE_TEXT).replace("\\n", System.getProperty("line.separator"));
                                        viewBinderEventDetails.tvNotesDetail.setText(descriptionText);

                                        // A further 200 ms delay gives tvNotesDetail time to lay
                                        // out the new text before calendarNoteShow reads its
                                        // height and line count.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                calendarNoteShow();
                                            }
                                        }, 200);

                                    } else {
                                        // An empty note hides the whole description section.
                                        viewBinderEventDetails.rlDescription.setVisibility(View.GONE);
                                    }

                                }

                            }
                        }, 200);
                    }

                });

            } else {
                // With no location, its WebView and divider are hidden and the note is handled
                // right away, with only the 200 ms layout delay.
                viewBinderEventDetails.tvLocationShow.setVisibility(View.GONE);
                viewBinderEventDetails.viewLocationDivider.setVisibility(View.GONE);

                if (getIntent().hasExtra(CalendarFragment.TAG_CALENDAR_NOTE)) {
                    if (!getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NOTE).equalsIgnoreCase("")) {
                        description = getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NOTE).replace("\\n", System.getProperty("line.separator"));
                        descriptionText = getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NOTE_TEXT).replace("\\n", System.getProperty("line.separator"));
                        viewBinderEventDetails.tvNotesDetail.setText(descriptionText);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                calendarNoteShow();
                            }
                        }, 200);

                    } else {
                        viewBinderEventDetails.rlDescription.setVisibility(View.GONE);
                    }

                }
            }
        }


        if (getIntent().hasExtra(CalendarFragment.TAG_CALENDAR_NAME)) {
            viewBinderEventDetails.tvCalName.setText(getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_NAME));
        }

        if (getIntent().hasExtra(CalendarFragment.TAG_CALENDAR_DATE)) {
            viewBinderEventDetails.tvDateDetailShow.setText(getIntent().getExtras().getString(CalendarFragment.TAG_CALENDAR_DATE));
        }
        // The colour dot comes from the session's saved calendar colour, not from the intent.
        calendarColorSetInDetailPage();

        // Back, colour info and the see-all row are the clickable views routed through onClick;
        // tvSave stays invisible on this screen.
        viewBinderEventDetails.toolbarInflate.ivBack.setOnClickListener(this);
        viewBinderEventDetails.toolbarInflate.tvSave.setVisibility(View.INVISIBLE);
        viewBinderEventDetails.ivColorInfo.setOnClickListener(this);
        viewBinderEventDetails.rlAllNote.setOnClickListener(this);
    }

    /**
     * Runs after tvNotesDetail is laid out and compares how many lines fit in its height with how
     * many the note text uses. Example: height 300 px and line height 50 px give 6 lines that fit;
     * a note of 6 or fewer lines, or of 7 lines (difference -1), hides rlAllNote, while 8 or more
     * lines (difference -2 or less) shows it.
     */
    private void calendarNoteShow() {
        viewBinderEventDetails.tvNotesDetail.post(new Runnable() {
            @Override
            public void run() {
                textViewHeight = viewBinderEventDetails.tvNotesDetail.getHeight();
                eachLineHeight = viewBinderEventDetails.tvNotesDetail.getLineHeight();

                int desNumOfLine = viewBinderEventDetails.tvNotesDetail.getLineCount();
                int noOfLines = textViewHeight / eachLineHeight;
                Log.e(TAG, "\n No. of lines: " + noOfLines);

                if (noOfLines - desNumOfLine > 0) {
                    viewBinderEventDetails.rlAllNote.setVisibility(View.GONE);
                } else if (noOfLines - desNumOfLine < 0) {
                    if (noOfLines - desNumOfLine == -1) {
                        viewBinderEventDetails.rlAllNote.setVisibility(View.GONE);
                    } else {
                        viewBinderEventDetails.rlAllNote.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (desNumOfLine - noOfLines < 5) {
                        viewBinderEventDetails.rlAllNote.setVisibility(View.GONE);
                    } else {
                        viewBinderEventDetails.rlAllNote.setVisibility(View.VISIBLE);
                    }
                }

                viewBinderEventDetails.tvNotesDetail.setText(descriptionText);

                // With the row shown, the plain-text preview stays visible in dark gray and the
                // WebView is hidden, so the full note is reached only through NotesFragment;
                // otherwise the whole note is rendered as HTML in wvNotesDetail instead.
                if (viewBinderEventDetails.rlAllNote.getVisibility() == View.VISIBLE) {
                    viewBinderEventDetails.tvNotesDetail.setText(descriptionText);
                    viewBinderEventDetails.tvNotesDetail.setTextColor(getResources().getColor(R.color.dark_gray_1));
                    viewBinderEventDetails.wvNotesDetail.setVisibility(View.GONE);
                } else {
                    viewBinderEventDetails.tvNotesDetail.setVisibility(View.GONE);
                    viewBinderEventDetails.wvNotesDetail.setVisibility(View.VISIBLE);
                    setNotesDetails(description);
                }
            }
        });
    }

    /**
     * Loads the note HTML into wvNotesDetail with a null base URL; its links follow the same
     * online check as the location view.
     */
    private void setNotesDetails(String noteContent) {
        viewBinderEventDetails.wvNotesDetail.setWebChromeClient(new WebChromeClient());
        viewBinderEventDetails.wvNotesDetail.getSettings().setJavaScriptEnabled(false);
        viewBinderEventDetails.wvNotesDetail.getSettings().setPluginState(WebSettings.PluginState.ON);
        viewBinderEventDetails.wvNotesDetail.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        // Newlines become <br> so that the note's line breaks stay in HTML.
        String html = noteContent.replace("\n", "<br>");
        viewBinderEventDetails.wvNotesDetail.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
        viewBinderEventDetails.wvNotesDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (AppData.internetOnline(getApplicationContext())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Snackbar.make(viewBinderEventDetails.llMain, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG)
                            .setAction("", null).show();
                }
                return true;
            }
        });
    }

    /**
     * Reads the colour name saved in SessionSave and paints ivColor with the matching circle
     * drawable.
     */
    private void calendarColorSetInDetailPage() {
        colorSetToView(colorSelectPositionFetch(SessionSave.getInstance().getCalColor()));
    }

    /**
     * Maps positions 0 to 6 to red, orange, yellow, green, blue, purple and brown circles; any
     * other position draws red.
     */
    private void colorSetToView(int color) {
        int selectedColorPos = color;
        if (selectedColorPos == 0) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_red);
        } else if (selectedColorPos == 1) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_orange);
        } else if (selectedColorPos == 2) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_yellow);
        } else if (selectedColorPos == 3) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_green);
        } else if (selectedColorPos == 4) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_blue);
        } else if (selectedColorPos == 5) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_purple);
        } else if (selectedColorPos == 6) {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_brown);
        } else {
            viewBinderEventDetails.ivColor.setImageResource(R.drawable.custom_circle_red);
        }
    }


    // Color names are matched in English, Spanish and Indonesian; unknown names fall back to blue
    private int colorSelectPositionFetch(String color) {
        // Matching ignores case, so "rojo" and "RED" both give 0.
        int selectedPos = 4;

        if (color.equalsIgnoreCase("Red") ||
                color.equalsIgnoreCase("Rojo") ||
                color.equalsIgnoreCase("Merah")) {
            selectedPos = 0;
        } else if (color.equalsIgnoreCase("Orange") ||
                color.equalsIgnoreCase("Naranja") ||
                color.equalsIgnoreCase("Jeruk")) {
            selectedPos = 1;
        } else if (color.equalsIgnoreCase("Yellow") ||
                color.equalsIgnoreCase("Amarillo") ||
                color.equalsIgnoreCase("Kuning")) {
            selectedPos = 2;
        } else if (color.equalsIgnoreCase("Green") ||
                color.equalsIgnoreCase("Verde") ||
                color.equalsIgnoreCase("Hijau")) {
            selectedPos = 3;
        } else if (color.equalsIgnoreCase("Blue") ||
                color.equalsIgnoreCase("Azul") ||
                color.equalsIgnoreCase("Biru")) {
            selectedPos = 4;
        } else if (color.equalsIgnoreCase("Purple") ||
                color.equalsIgnoreCase("P\u00farpura") ||
                color.equalsIgnoreCase("Ungu")) {
            selectedPos = 5;
        } else if (color.equalsIgnoreCase("Brown") ||
                color.equalsIgnoreCase("Marr\u00f3n") ||
                color.equalsIgnoreCase("Coklat")) {
            selectedPos = 6;
        }

        return selectedPos;
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks from the three views registered in initView by their ids.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_color_info:
                editCalendarPageOPen();
                break;
            case R.id.rl_allNote:
                noteFragmentOpen();
                break;

        }
    }

    /**
     * Shows the full HTML note in NotesFragment inside rlFragContent and retitles the toolbar;
     * onBackPressed undoes both when it finds that fragment by its tag.
     */
    private void noteFragmentOpen() {
        NotesFragment notesFragment = new NotesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_NOTE_CONTENT, description);
        notesFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
        viewBinderEventDetails.rlFragContent.setVisibility(View.VISIBLE);
        viewBinderEventDetails.toolbarInflate.tvMenuItem.setText(getString(R.string.key_notes));
        viewBinderEventDetails.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        // replace removes any fragment already in rl_frag_content, so repeated taps leave one
        // NotesFragment under NotesFragment.TAG.
        fragmentTransaction.replace(R.id.rl_frag_content, notesFragment, NotesFragment.TAG).commit();

    }

    /**
     * Opens EditCalendarActivity for a result, passing this activity's TAG as the source page and
     * the calendar name shown on screen.
     */
    private void editCalendarPageOPen() {
        Intent showNoteIntent = new Intent(this, EditCalendarActivity.class);
        showNoteIntent.putExtra(CalendarFragment.HIDE_CAL_NAME_VIEW, "2");
        showNoteIntent.putExtra(TAG_FROM_PAGE, TAG);
        showNoteIntent.putExtra(TAG_CAL_NAME, viewBinderEventDetails.tvCalName.getText().toString().trim());
        startActivityForResult(showNoteIntent, REQUEST_CODE);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open NotesFragment and restores the event details title, leaving
        // the activity open.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(NotesFragment.TAG);
        if (fragment != null) {
            // The fragment is removed with a plain commit, not popped, because noteFragmentOpen
            // never adds it to a back stack.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            viewBinderEventDetails.rlFragContent.setVisibility(View.GONE);
            viewBinderEventDetails.toolbarInflate.tvMenuItem.setText(getString(R.string.key_event_details));
            viewBinderEventDetails.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);

        } else {
            // A colour change made on the edit screen is returned as RESULT_OK with the flag;
            // otherwise no result is set here.
            if (home_cal_color_change) {
                Intent intent = new Intent();
                intent.putExtra(TAG_HOME_COLOR_CHANGE, home_cal_color_change);
                setResult(RESULT_OK, intent);
            }
            super.onBackPressed();
            finish();
            // The exit slides mirror the slide-in animations used when opening the edit screen and
            // the notes fragment.
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK carrying the colour flag updates home_cal_color_change; when it
                // is true, the dot is repainted from the session's saved colour.
                if (data.hasExtra(EditCalendarActivity.TAG_HOME_CAL_COLOR_UPDATE)) {
                    home_cal_color_change = data.getExtras().getBoolean(EditCalendarActivity.TAG_HOME_CAL_COLOR_UPDATE);
                    if (home_cal_color_change) {
                        calendarColorSetInDetailPage();
                    }
                }
            }
            // The toolbar title is set back to the event details title for every return from this
            // request code, whatever the result code was.
            viewBinderEventDetails.toolbarInflate.tvMenuItem.setText(getString(R.string.key_event_details));
            viewBinderEventDetails.toolbarInflate.tvMenuItem.startAnimation(animFadeIn);
        }

    }
}
