package app.dashboard;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.DashboardAct;

/**
 * Bottom navigation of the dashboard: each tab shows its page of the view pager, in the order of
 * DashboardAct's fragments (home, search, games, likes, chats).
 */
public final class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    public final DashboardAct activity;

    public NavigationItemListener(DashboardAct activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        int page;
        if (id == R.id.menu_home) {
            page = 0;
        } else if (id == R.id.menu_search) {
            page = 1;
        } else if (id == R.id.menu_game) {
            page = 2;
        } else if (id == R.id.menu_likes) {
            page = 3;
        } else if (id == R.id.menu_chat) {
            page = 4;
        } else {
            return false;
        }
        activity.getBinding().viewPager.setCurrentItem(page, false);
        return true;
    }
}
