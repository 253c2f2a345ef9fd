/*
 * Lets a new user pick an airline before registration continues. On creation it may schedule the
 * holiday popup and requests the airline list through RetroClient; the reply fills two lists that
 * back AirlinesItemAdapter_change, whose filter is driven by text typed in the search field.
 * Picking an item through the OnAirlineSelectListener callback marks it selected, writes its name
 * into the search field and keeps its id, name, image, product id and scraping flag, which Next
 * passes as extras to ConfirmRegistrationActivity. onPause clears the whole selection, so
 * returning to this screen starts with nothing chosen.
 */
package com.ixdario.app.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.adapters.AirlinesItemAdapter_change;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.ActivityRegistrationBinding;
import com.ixdario.app.interfaces.OnAirlineSelectListener;
import com.ixdario.app.interfaces.RetrofitListener;
import com.ixdario.app.model.airline.AirlineListParent;
import com.ixdario.app.model.airline.Airlineslist;
import com.ixdario.app.retrofit_classes.RetroClient;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity implements RetrofitListener, OnAirlineSelectListener, View.OnClickListener, TextWatcher, View.OnTouchListener {
    private ActivityRegistrationBinding viewBinderRegistration;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Handed to the adapter next to airlinesArrayList; after a load it is the server's own list
     * object, while airlinesArrayList holds a copy of its entries.
     */
    private List<Airlineslist> airlinesArrayList_temp;
    /**
     * Copy used for selection lookups in selectAirlineItem and onPause.
     */
    private List<Airlineslist> airlinesArrayList;
    private AirlinesItemAdapter_change airlinesItemAdapter;
    private static String TAG = "RegistrationActivity";
    /**
     * Selection fields, empty or false until selectAirlineItem sets them; onPause resets them.
     */
    private String airlineId = "";
    private String airlineName = "";
    private String airlineImage = "";
    private String productId = "";
    private boolean is_scraping = false;
    private ProgressDialog progressDoalog;
    RetroClient rest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinderRegistration = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        showChristmassPopup();
        initViews();
    }

    private void showChristmassPopup() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Same once-per-Christmas-Day rule as the login screen and the same SessionSave flag, so
        // whichever of the two screens opens first on 25 December shows the popup.
        if (date == 25 && month == 12) {
            boolean christmassPopup = SessionSave.getInstance().getChristmasPopupShow();
            if (!christmassPopup) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(RegistrationActivity.this, ChristmasPopUp.class));
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        SessionSave.getInstance().setChristmasPopupShow(true);
                    }
                }, 800);
            }
        } else {
            SessionSave.getInstance().setChristmasPopupShow(false);
        }
    }

    private void initViews() {
        if (Build.VERSION.SDK_INT <= 21) {
            viewBinderRegistration.etAirlineNameSearch.setBackgroundColor(Color.TRANSPARENT);
        }
        // The list is requested on every creation; with no connection an alert is shown and the
        // list stays empty.
        airlineListData();
        // Touching the search field attaches the text watcher; until then typing does not filter.
        viewBinderRegistration.etAirlineNameSearch.setOnTouchListener(this);
        viewBinderRegistration.ivBack.setOnClickListener(this);
        viewBinderRegistration.tvNext.setOnClickListener(this);
    }

    private void airlineListData() {
        if (AppData.internetOnline(RegistrationActivity.this)) {
            progressDialogCall();
            rest = new RetroClient(this, RegistrationActivity.this);
            Call<List<AirlineListParent>> call = rest.retrofit.create(RetroClient.RestInterface.class).getAirlineList();
            // The endpoint string is also the tag onSuccess compares against.
            rest.makeHttpRequest(call, "RegistrationService.svc/getairlines");
        } else {
            AppData.showAlertDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
        }
    }

    private void progressDialogCall() {
        progressDoalog = new ProgressDialog(RegistrationActivity.this);
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
    }

    @Override
    public void onSuccess(Call call, Response response, String method) {
        if (response != null && response.code() == 200) {
            if (method.equalsIgnoreCase("RegistrationService.svc/getairlines")) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.dismiss();
                }

                List<AirlineListParent> airlineListParentsList = (List<AirlineListParent>) response.body();
                // Only the first parent element is read; an empty reply leaves the lists unset,
                // and the dialog has already been dismissed above.
                if (airlineListParentsList.size() > 0) {
                    AirlineListParent airlineListParent = airlineListParentsList.get(0);
                    airlinesArrayList = new ArrayList<>();
                    airlinesArrayList_temp = new ArrayList<>();
                    airlinesArrayList_temp = airlineListParent.getAirlineslist();
                    // The server's list is kept as the temp list and its entries are copied into
                    // airlinesArrayList, so the adapter gets two separate list objects with the
                    // same items.
                    airlinesArrayList.addAll(airlinesArrayList_temp);
                    setDatatoList();
                }
            }
        } else {
            AppData.showAlertDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
            if (progressDoalog != null && progressDoalog.isShowing()) {
                progressDoalog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        AppData.showAlertDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.server_unreachable));
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
    }

    private void setDatatoList() {
        // The adapter gets both lists and this activity as its selection callback, which reaches
        // selectAirlineItem.
        airlinesItemAdapter = new AirlinesItemAdapter_change(RegistrationActivity.this, airlinesArrayList, airlinesArrayList_temp);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        airlinesItemAdapter.selectedAirlineTriger(this);
        viewBinderRegistration.recycleList.addItemDecoration(new SimpleDividerItemDecoration(this));
        viewBinderRegistration.recycleList.setLayoutManager(mLayoutManager);
        viewBinderRegistration.recycleList.setAdapter(airlinesItemAdapter);
    }

    @Override
    public void selectAirlineItem(View view, int position, String airline_id) {
        // The watcher is removed before setText so that writing the chosen name does not run the
        // adapter filter; it is attached again on the next touch.
        viewBinderRegistration.etAirlineNameSearch.removeTextChangedListener(this);
        int selectedIndex = 0;
        // Marks the airline whose id matches and clears all others. If no id matches,
        // selectedIndex stays 0 and the fields below come from the first airline.
        for (int i = 0; i < airlinesArrayList.size(); i++) {
            if (airline_id.equals(airlinesArrayList.get(i).getAirlinesid())) {
                airlinesArrayList.get(i).setSelect(true);
                viewBinderRegistration.etAirlineNameSearch.setText(airlinesArrayList.get(i).getAirlinesname());
                // Places the cursor after the inserted name.
                viewBinderRegistration.etAirlineNameSearch.setSelection(viewBinderRegistration.etAirlineNameSearch.getText().length());
                selectedIndex = i;
            } else {
                airlinesArrayList.get(i).setSelect(false);
            }
        }
        airlineId = airlinesArrayList.get(selectedIndex).getAirlinesid();
        airlineName = airlinesArrayList.get(selectedIndex).getAirlinesname();
        airlineImage = airlinesArrayList.get(selectedIndex).getAirlinesimage();
        productId = airlinesArrayList.get(selectedIndex).getProductid();
        is_scraping = airlinesArrayList.get(selectedIndex).getIs_scraping();
        // Redraws the list so the new selected flags show.
        airlinesItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;

            case R.id.tv_next:
                if (AppData.internetOnline(RegistrationActivity.this)) {
                    // Next needs both non-empty search text and an airline id; typing a name
                    // without picking an item leaves airlineId empty and shows the
                    // select-an-airline alert.
                    if (viewBinderRegistration.etAirlineNameSearch.getText().toString().trim().equalsIgnoreCase("") || airlineId.equalsIgnoreCase("")) {
                        AppData.showAlertDialog(RegistrationActivity.this, RegistrationActivity.this.getString(R.string.alert), getString(R.string.please_select_an_airline));
                    } else {
                        // The five values kept by selectAirlineItem travel to the confirmation
                        // screen as extras under these keys.
                        Intent i = new Intent(RegistrationActivity.this, ConfirmRegistrationActivity.class);
                        i.putExtra("AIRLINE_ID", airlineId);
                        i.putExtra("AIRLINE_NAME", airlineName);
                        i.putExtra("AIRLINE_IMAGE", airlineImage);
                        i.putExtra("AIRLINE_PRODUCT_ID", productId);
                        i.putExtra("IS_SCRAPING", is_scraping);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                } else {
                    AppData.showAlertDialog(RegistrationActivity.this, getString(R.string.error), getString(R.string.key_offline_mode_registration_alert));
                }
                break;

            case R.id.et_airlineNameSearch:
                // Same watcher attach as onTouch, removing first so it is never registered twice.
                viewBinderRegistration.etAirlineNameSearch.setFocusableInTouchMode(true);
                viewBinderRegistration.etAirlineNameSearch.removeTextChangedListener(this);
                viewBinderRegistration.etAirlineNameSearch.addTextChangedListener(this);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Clears the choice each time the screen leaves the foreground, including when Next opens
        // the confirmation screen, so coming back needs a new pick.
        airlineId = "";
        airlineName = "";
        airlineImage = "";
        productId = "";
        is_scraping = false;
        // Emptying the field while the watcher is attached runs afterTextChanged, which passes the
        // empty text to the adapter's filter when online.
        viewBinderRegistration.etAirlineNameSearch.setText("");
        if (airlinesArrayList != null) {

            for (int i = 0; i < airlinesArrayList.size(); i++) {
                airlinesArrayList.get(i).setSelect(false);
            }
            if (airlinesItemAdapter != null) {
                airlinesItemAdapter.notifyDataSetChanged();
            }
        }
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Filtering runs only while online and once the adapter exists, which happens only after
        // the airline list has loaded.
        if (AppData.internetOnline(RegistrationActivity.this)) {
            if (airlinesItemAdapter != null) {
                airlinesItemAdapter.filter(s);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        viewBinderRegistration.etAirlineNameSearch.setFocusableInTouchMode(true);
        // Removing before adding keeps the watcher registered once however many touch events
        // arrive; returning false lets the field handle the touch normally.
        viewBinderRegistration.etAirlineNameSearch.removeTextChangedListener(this);
        viewBinderRegistration.etAirlineNameSearch.addTextChangedListener(this);
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onDestroy() {
        if (progressDoalog != null && progressDoalog.isShowing()) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }
}
