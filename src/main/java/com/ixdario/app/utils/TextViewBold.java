/*
 * All three constructors end in init, so the bold typeface from AppData is applied whether the
 * view is created in code or inflated from XML, with or without a default style attribute.
 */
package com.ixdario.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdario.app.appdata.AppData;

/**
 * TextView drawn in the app's bold typeface.
 */
public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        init(context);
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTypeface(AppData.getTypefaceBold(context));
    }
}
