/*
 * Loads its layout and then throws a RuntimeException from onCreate, so opening this screen always
 * crashes the app.
 */
package com.ixdario.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdario.app.R;

public class FabricCrashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabric_crash);
        forceCrash();
    }

    /**
     * Public, so it can also be called directly.
     */
    public void forceCrash() {
        throw new RuntimeException("this is a crash");
    }
}
