/*
 * Static helpers for Android views: conversions between px, dp and sp from the display metrics, a
 * status bar height lookup, removal of a view from its parent, and on-screen overlap and
 * visibility checks. getVisiblePercentage relies on isViewPartiallyVisible to return 0 early for
 * detached or hidden views.
 */
package com.quadarix.bobblesdk.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtil {

    private ViewUtil() {
    }

    public static float PxToDp(float pixelValue, Context context) {
        // densityDpi over 160 is the scale factor; at 480 dpi it is 3, so 30 px gives 10 dp.
        return pixelValue / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public static boolean areViewOverlapping(View view1, View view2) {
        try {
            int[] view1Location = new int[2];
            int[] view2Location = new int[2];
            view1.getLocationOnScreen(view1Location);
            view2.getLocationOnScreen(view2Location);
            // The rectangles use measured sizes, so a view that has not been measured yet has zero
            // width and height here.
            Rect view1Rect = new Rect(view1Location[0], view1Location[1], view1Location[0] + view1.getMeasuredWidth(), view1Location[1] + view1.getMeasuredHeight());
            Rect view2Rect = new Rect(view2Location[0], view2Location[1], view2Location[0] + view2.getMeasuredWidth(), view2Location[1] + view2.getMeasuredHeight());
            // intersect also shrinks view1Rect to the overlap, which has no effect outside this
            // method because the rectangle is local; any exception from the views yields false.
            return view1Rect.intersect(view2Rect);
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
    }

    public static void detachViewFromParent(View view) {
        final ViewParent parent = view.getParent();
        // Views without a parent, or whose parent is not a ViewGroup, are left untouched.
        if (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;
            parentViewGroup.removeView(view);
        }
    }

    public static int dpToPx(float dps, Context context) {
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.625 is 26.25, then 26.75, then 26.
        return (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int height = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform lacks this dimen, so the height stays 0.
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static int getVisiblePercentage(View view) {
        if (!isViewPartiallyVisible(view)) {
            return 0;
        }

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Visible area over full area: a 100 by 200 view showing a 100 by 50 part gives 25.
        return (int) (rect.width() * rect.height() * 100.0
                / (view.getWidth() * view.getHeight()));
    }

    public static boolean isViewPartiallyVisible(View view) {
        // Unparented or detached views count as not visible.
        if (view.getParent() == null) {
            return false;
        }

        if (!view.isAttachedToWindow()) {
            return false;
        }

        Rect rect = new Rect();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).getHitRect(rect);
        }

        // getGlobalVisibleRect is true when any part of the view is visible on screen.
        return view.getGlobalVisibleRect(rect);
    }

    public static float pixelsToSp(float px, Context context) {
        // scaledDensity includes the user's font scale, so the result changes with font size
        // settings.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int spToPx(float sp, Context context) {
        final Resources r = context.getResources();
        // The cast truncates, unlike dpToPx, so 10.9 px becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }
}
