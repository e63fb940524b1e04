// Stand-in for com.cretin.www:clearedittext (not served here): the EditText of two layouts.
package com.cretin.www.clearedittext.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
