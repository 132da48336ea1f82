/*
 * Runs the debounced search for ZalveTroInterestFrag: a query longer than one character loads from
 * the current offset with searchText, anything shorter resets offset to 0 and loads with an empty
 * query.
 */
package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the interests for the debounced search text.
 */
public final class ZalveTroSearchHandler extends Lambda implements Function1 {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroSearchHandler(ZalveTroInterestFrag zalveTroInterestFrag) {
        super(1);
        this.fragment = zalveTroInterestFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "searchText");
        if (str.length() > 1) {
            // offset is not reset on this path, so the page loaded is whatever offset the caller
            // left, e.g. 0 after ZalveTroSearchWatcher.
            this.fragment.loadInterests(this.fragment.offset, this.fragment.searchText);
        } else {
            this.fragment.offset = 0;
            this.fragment.loadInterests(0, "");
        }
        return Unit.INSTANCE;
    }
}
