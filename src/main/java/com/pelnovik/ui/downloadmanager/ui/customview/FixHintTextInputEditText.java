package com.pelnovik.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field of a TextInputLayout whose hint stays its own: the field reports the layout's hint (so it is
 * announced and kept when the layout floats it), not null.
 */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        CharSequence hint = super.getHint();
        return hint != null ? hint : getTextInputLayoutHint();
    }

    private CharSequence getTextInputLayoutHint() {
        android.view.ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof com.google.android.material.textfield.TextInputLayout) {
                return ((com.google.android.material.textfield.TextInputLayout) parent).getHint();
            }
            parent = parent.getParent();
        }
        return null;
    }
}
