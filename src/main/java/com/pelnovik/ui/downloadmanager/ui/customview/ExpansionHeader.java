package com.pelnovik.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The header of a section that opens and closes (the add-download dialog's advanced options): its arrow points
 * down while closed and up while open, turning when animated.
 */
public class ExpansionHeader extends AppCompatTextView {

    public boolean expanded;

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        int arrow = expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float;
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrow, 0);
        if (animate) {
            animate().alpha(1f).setDuration(200).start();
        }
    }
}
