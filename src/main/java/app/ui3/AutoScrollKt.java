package app.ui3;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class AutoScrollKt {
    /**
     * Every call registers another page callback, so calling it again on the same pager adds
     * listeners instead of replacing them.
     */
    public static final void startAutoScroll(ViewPager2 viewPager, Handler handler, long delayMs, Function1<? super Integer, Unit> onPageChange ) {

        final Ref.IntRef pageCounter, callbackCounter;

        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");

        // One counter shared by the scroll task and the page callback
        callbackCounter = pageCounter = new Ref.IntRef();

        Runnable scrollTask = new Runnable() {
            @Override
            public void run() {

                int itemCount = 0;
                ViewPager2 pager = viewPager;
                RecyclerView.Adapter adapter = pager.getAdapter();
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                Ref.IntRef pageRef = pageCounter;
                int page = pageRef.element;
                // Stops reposting when there is no adapter, no items, or the counter has passed
                // itemCount; the modulo wraps the page, e.g. with 3 items a counter of 3 shows
                // page 0.
                if (itemCount > 0 && page <= itemCount) {
                    pageRef.element = page + 1;
                    pager.setCurrentItem(page % itemCount, true);
                    Integer index = pageRef.element;
                    // Receives the counter after the increment, which is one past the page just
                    // requested.
                    onPageChange.invoke(index);
                    handler.postDelayed(this, delayMs);
                }
            }
        };

        handler.removeMessages(0);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public final void onPageSelected(int i) {
                // Keeps the counter in step with swipes and wraps: selecting page 0 sets it to 1,
                // so the loop goes on past itemCount.
                callbackCounter.element = i + 1;
            }


            @Override
            public final void onPageScrollStateChanged(int i) {

                // State 1 is dragging, so a user touch clears pending messages with what 0.
                if (i == 1) {
                    handler.removeMessages(0);
                }
            }
        });
        handler.postDelayed(scrollTask, delayMs);

    }
}
