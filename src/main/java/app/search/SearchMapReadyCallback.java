package app.search;

import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import app.util2.LocationProvider;

import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Configures the map once it is ready, and only then creates the location provider, which is given
 * this map.
 */
public final class SearchMapReadyCallback implements jk.d_2 {
    public final SearchFragment fragment;

    public SearchMapReadyCallback(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void a(jk.b_2 map) {
        SearchFragment searchFragment = this.fragment;
        qu.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // Stored first because the following steps read the map back from this fragment field.
        searchFragment.googleMap = map;
        c0.k1_2 settings = map.a();
        try {
            ((kk.h_2) settings.a).J();
            jk.b_2 googleMap = searchFragment.googleMap;
            if (googleMap == null) {
                qu.Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            c0.k1_2 settings2 = googleMap.a();
            try {
                ((kk.h_2) settings2.a).n();
                jk.b_2 googleMap2 = searchFragment.googleMap;
                if (googleMap2 == null) {
                    qu.Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                    throw null;
                }
                c0.k1_2 settings3 = googleMap2.a();
                try {
                    ((kk.h_2) settings3.a).x();
                    FragmentActivity requireActivity = searchFragment.requireActivity();
                    qu.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    searchFragment.locationProvider = new LocationProvider(requireActivity, new LocationUpdateCallback(searchFragment, map));
                } catch (RemoteException e) {
                    throw new lk.g_2(e);
                }
            } catch (RemoteException e2) {
                throw new lk.g_2(e2);
            }
        } catch (RemoteException e3) {
            throw new lk.g_2(e3);
        }
    }
}
