// Stand-in for zerobranch SwipeLayout (com.github.zerobranch:SwipeLayout, not served): a FrameLayout
// whose top child can be dragged sideways to uncover the children under it; past a third of its
// width it stays open and the listener hears onOpen, and dragged back it hears onClose.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private boolean enabledSwipe = true;
    private SwipeActionsListener listener;
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnabledSwipe(boolean enabled) {
        enabledSwipe = enabled;
        if (!enabled) {
            close();
        }
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        View top = draggedView();
        if (top != null) {
            top.animate().translationX(0f).start();
        }
        if (open) {
            open = false;
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    private View draggedView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabledSwipe || draggedView() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = draggedView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View top = draggedView();
        if (!enabledSwipe || top == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = top.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(startTranslation + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(top);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void settle(View top) {
        float moved = top.getTranslationX();
        float third = getWidth() / 3f;
        if (Math.abs(moved) < third) {
            close();
            return;
        }
        int direction = moved < 0 ? LEFT : RIGHT;
        top.animate().translationX(moved < 0 ? -third : third).start();
        open = true;
        if (listener != null) {
            // isContinuous is always false here, while the library passes true when the layout was
            // opened by a continuous full swipe.
            listener.onOpen(direction, false);
        }
    }

    public interface SwipeActionsListener {
        void onOpen(int direction, boolean isContinuous);

        void onClose();
    }
}
