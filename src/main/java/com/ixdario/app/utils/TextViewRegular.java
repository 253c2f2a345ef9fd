/*
 * Each constructor, whether used from code or by XML inflation, finishes by calling init. That
 * sets the regular typeface from AppData, so every instance draws in that face.
 */
package com.ixdario.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdario.app.appdata.AppData;

/**
 * TextView drawn in the app's regular typeface.
 */
public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        super(context);
        init(context);
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTypeface(AppData.getTypefaceRegular(context));
    }
}
