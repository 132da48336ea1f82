/*
 * Runs one of two jobs chosen by type: code 0 releases an ImageProcessor's reader, surface and
 * close callback, and any other code launches a game activity from a GameEntryFragment, passing
 * JSON that describes the player, and records an analytics event.
 */
package app.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.analytics.AnalyticsEvent;
import app.analytics.GameAnalytics;
import app.debug.DebugLog;
import app.storage.SecurePrefs;

import com.google.gson.Gson;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.games.GameEntryFragment;

import java.util.HashMap;

public final class UiActionTask implements Runnable {
    public final int type;
    public final Object callback;

    public UiActionTask(Object callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object callback = this.callback;
        switch (type) {
            case 0:
                ImageProcessor processor = (ImageProcessor)callback;
                // The released flag is read and set under processor.lock, so repeated runs release
                // only once; it is set last, so if a close step throws, the processor stays marked
                // unreleased.
                synchronized(processor.lock) {
                    if (!processor.released) {
                        processor.inputReader.close();
                        processor.inputSurface.release();
                        // The close callback runs only after the reader and surface are freed.
                        processor.closeCallback.onClose();
                        processor.released = true;
                    }
                }

                return;

            default:
                GameEntryFragment
                fragment = (GameEntryFragment)callback;
                // read only; the value is unused
                int mode = GameEntryFragment.DEFAULT_MODE;
                HashMap payload = new HashMap();
                String playerId;
                SecurePrefs prefs = fragment.getSecurePrefs();
                String json;
                // Each link from prefs to login response to data may be null, and any null gives
                // an empty player id instead of failing.
                if (prefs != null) {
                    LoginModel.LoginResModel loginResponse = prefs.loginResponse;
                    if (loginResponse != null) {
                        LoginModel.Data data = loginResponse.getData();
                        if (data != null) {
                            playerId = data.getId();
                        } else playerId = null;
                    } else playerId = null;
                } else playerId = null;
                if (playerId == null) playerId = "";

                payload.put("playerId", playerId);
                payload.put("gametype", "matchfinding");
                Gson gson = new Gson();
                // Produces JSON such as {"playerId":"42","gametype":"matchfinding"}; HashMap order
                // is not fixed, so the two keys may appear in either order.
                json = gson.toJson(payload);
                String label = "Json Challenge : ";
                DebugLog.log(label, json);

                try {
                    Intent intent = new Intent();
                    // The target activity is named only by its class string, so if it is absent,
                    // launch throws the ActivityNotFoundException caught below.
                    intent.setClassName(fragment.requireContext(),"com.unity3d.player.UnityPlayerActivity");
                    intent.putExtra("user_id", json);
                    fragment.gameLauncher.launch(intent);
                    GameAnalytics analytics = fragment.gameAnalytics;
                    // Recorded only after launch returns; when the activity is not found, the
                    // event is skipped and the stack trace printed.
                    analytics.tracker.track(new AnalyticsEvent("default_game_play_start", null));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
        }
    }
}
