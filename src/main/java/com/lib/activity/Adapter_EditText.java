package com.lib.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the add-text dialog (act_text layout).
 */
public class Adapter_EditText extends EditText {
    public Adapter_EditText(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from the act_text layout.
     */
    public Adapter_EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
