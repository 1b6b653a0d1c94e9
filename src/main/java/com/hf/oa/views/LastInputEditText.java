/*
 * Keeps the cursor pinned to the end of the text by moving any other caret or selection there.
 */
package com.hf.oa.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose cursor always goes after the last character.
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // This condition stops recursion: setSelection fires this method again, with start and end
        // already at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != selStart)) {
            setSelection(getText().length());
        }
    }
}
