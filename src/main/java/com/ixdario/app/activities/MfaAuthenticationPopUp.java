/*
 * Shows a dialog-sized verification-code screen that takes 80% of the display width and 60% of its
 * height and cannot be closed by touching outside it. A 60-second countdown shows the remaining
 * seconds and, when it ends, turns the countdown text white and enables the resend link, which
 * starts disabled with white text. Cancel finishes the screen, and onDestroy cancels the timer so
 * it stops calling back into a destroyed screen.
 */
package com.ixdario.app.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdario.app.R;

public class MfaAuthenticationPopUp extends AppCompatActivity {

    public int counter;

    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfa_authentication_popup_layout);
        this.setFinishOnTouchOutside(false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        Window window = getWindow();
        // Example: on a 1080 x 2400 display the window becomes 864 x 1440 pixels; the casts drop
        // any fraction.
        window.setLayout((int) (width * .8), (int) (height * .6));

        Button verifyBtn = findViewById(R.id.auth_code_verify_btn);
        verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        Button cancelBtn = findViewById(R.id.auth_code_cancel_btn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        Button resendCode = findViewById(R.id.auth_resend_code_cancel_link);
        resendCode.setTextColor(Color.WHITE);
        resendCode.setEnabled(false);
        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        final TextView counttime = findViewById(R.id.auth_code_counttime);
        counttime.setTextColor(Color.parseColor("#000000"));

        // Ticks every 1000 ms for 60000 ms in total.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 59,999 ms remaining shows as 59.
                counttime.setText(String.valueOf(l / 1000));
                counter++;
            }

            @Override
            public void onFinish() {

                counttime.setText("0");
                counttime.setTextColor(Color.parseColor("#ffffff"));

                Button resendCode = findViewById(R.id.auth_resend_code_cancel_link);
                // Black text on the enabled link replaces the white it had while disabled.
                resendCode.setTextColor(Color.BLACK);
                resendCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
