/*
 * An AppCompatEditText that reports three kinds of events to optional listeners. These are the
 * Back key seen before the input method handles it, every selection change together with the
 * selection recorded at the last touch down, and every setText call. Each listener is a single
 * field set through its setter, and a null listener is skipped.
 */
package com.quadarix.bobblesdk.core.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class BobbleEditText extends AppCompatEditText {

    private EditTextImeBackListener mOnImeBack;
    private SelectionUpdateListener mSelectionUpdateListener;
    /**
     * Selection captured at the last ACTION_DOWN, 0 until the first touch; passed to the selection
     * listener as the old range.
     */
    private int mOldSelectionStart;
    private int mOldSelectionEnd;
    private TextChangeListener mTextChangeListener;

    public BobbleEditText(Context context) {
        super(context);
    }

    public BobbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BobbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Returns the superclass connection unchanged.
        InputConnection ic = super.onCreateInputConnection(outAttrs);

        return ic;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The listener runs before the superclass sees the key, and the event is not consumed
            // here, so normal Back handling still follows.
            if (mOnImeBack != null) mOnImeBack.onImeBack(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mSelectionUpdateListener != null) {
            // The old range comes from the last touch down, not from the previous selection, so
            // keyboard or programmatic moves keep reporting the same old values until the next
            // touch.
            mSelectionUpdateListener.onSelectionUpdate(selStart, selEnd, mOldSelectionStart, mOldSelectionEnd);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded before super.onTouchEvent, so the snapshot precedes any cursor move the
            // touch causes.
            mOldSelectionEnd = getSelectionEnd();
            mOldSelectionStart = getSelectionStart();
        }
        return super.onTouchEvent(event);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        mOnImeBack = listener;
    }

    public void setSelectionUpdateListener(SelectionUpdateListener selectionUpdateListener) {
        this.mSelectionUpdateListener = selectionUpdateListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Clearing first means text watchers see two changes, first to empty and then to the new
        // text, even when the text is unchanged.
        super.setText("", type);
        super.setText(text, type);
        if (mTextChangeListener != null) {
            // The listener gets the text argument as passed, after both setText calls.
            mTextChangeListener.onTextChange(text, type);
        }
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.mTextChangeListener = textChangeListener;
    }

    public interface EditTextImeBackListener {
        void onImeBack(BobbleEditText ctrl);
    }

    public interface SelectionUpdateListener {
        void onSelectionUpdate(int selStart, int selEnd, int oldSelStart, int oldSelEnd);
    }

    public interface TextChangeListener {
        void onTextChange(CharSequence text, BufferType type);
    }
}
