package app.profile;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import logging.Logger;

/**
 * Implements several unrelated callback interfaces. The constructor arguments are ignored.
 */
public final class GoogleSignOutHandler implements OnCompleteListener, xg.i_2.a_2, ws.e_2, aj.v_2.a_2 {
    public GoogleSignOutHandler(yg.b_2.a_2 source, boolean flag) {
    }

    @Override
    public Object apply(Object obj) {
        cu.j_2 pair = (cu.j_2) obj;
        // Returns the pair's second value. It must be a Long, or the cast throws.
        return (Long) pair.b;
    }

    @Override
    public xg.i_2 d(Bundle bundle) {
        try {
            return new xg.p_2(bundle);
        } catch (Throwable thrown) {
            // Any throwable from the constructor is rethrown unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void invoke(Object obj) {
        ((yg.b_2) obj).O();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Logger.log("googleSingOut: " + task);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
