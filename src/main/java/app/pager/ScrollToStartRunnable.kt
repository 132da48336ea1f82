package app.pager

import androidx.viewpager2.widget.ViewPager2

/**
 * Posted after the last page of an auto-advancing pager: moves it back to the first page.
 */
class ScrollToStartRunnable(val view: ViewPager2, val kind: Int) : Runnable {
    override fun run() {
        view.setCurrentItem(0)
    }
}
