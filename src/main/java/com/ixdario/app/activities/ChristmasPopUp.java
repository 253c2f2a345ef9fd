/*
 * Shows the holiday popup layout in a window sized relative to the display.
 */
package com.ixdario.app.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdario.app.R;

public class ChristmasPopUp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.christmas_popup_layout);
         DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // For example, a 1080 by 1920 display gives an 864 by 1152 window, about 80% of the width
        // and 60% of the height.
        getWindow().setLayout((int) (width * .8), (int) (height * .6));


    }
}
