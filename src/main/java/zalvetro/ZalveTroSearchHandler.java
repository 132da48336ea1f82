package zalvetro;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

import cu.r_2;

import pu.l_2;

import app.util3.o_2;
import app.util3.q_2;

/**
 * Reloads the interests for the debounced search text.
 */
public final class ZalveTroSearchHandler extends q_2 implements l_2 {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroSearchHandler(ZalveTroInterestFrag zalveTroInterestFrag) {
        super(1);
        this.fragment = zalveTroInterestFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        o_2.f(str, "searchText");
        // Two or more characters load with the current offset and the stored searchText, not with
        // the debounced argument. Shorter text resets to offset 0 and loads the default.
        if (str.length() > 1) {
            this.fragment.loadInterests(this.fragment.offset, this.fragment.searchText);
        } else {
            this.fragment.offset = 0;
            ZalveTroInterestFrag.loadInterestsDefault$default(this.fragment, 0, null, 2);
        }
        return r_2.a;
    }
}
