/*
 * Shows a post-registration screen whose two buttons both start HomeActivity in a cleared task and
 * finish this screen; the advanced-option button also adds a FROM_PAGE extra holding this class's
 * simple name.
 */
package com.ixdario.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixdario.app.R;
import com.ixdario.app.databinding.ActivityAfterRegistrationBinding;

public class AfterRegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    public static String TAG = AfterRegistrationActivity.class.getSimpleName();
    private ActivityAfterRegistrationBinding viewBindingAfterRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBindingAfterRegistration = DataBindingUtil.setContentView(this, R.layout.activity_after_registration);

        getIntetData();
        clickEvents();
    }

    private void getIntetData() {
        if (getIntent().hasExtra("CALENDAR_LINK")) {

        }
    }

    private void clickEvents() {
        viewBindingAfterRegistration.tvNext.setOnClickListener(this);
        viewBindingAfterRegistration.tvAdvencedOption.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.tv_next:
                i = new Intent(this, HomeActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK with CLEAR_TASK clears the existing task, so back from HomeActivity
                // does not come back to this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case R.id.tv_advenced_option:
                i = new Intent(this, HomeActivity.class);
                // FROM_PAGE carrying TAG is the only difference from the Next button path.
                i.putExtra("FROM_PAGE", TAG);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
        }
    }
}
