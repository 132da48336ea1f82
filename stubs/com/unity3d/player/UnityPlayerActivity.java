// Stand-in for the Unity game's player activity (com.unity3d.player, an engine host that is not in
// the build): no game runs. It shows the challenge it was handed as JSON in the "user_id" extra, and
// a tap on it ends the game, returning RESULT_OK (the only thing the app's launcher callback reads);
// back returns RESULT_CANCELED.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView challenge = new TextView(this);
        challenge.setText(getIntent().getStringExtra("user_id"));
        challenge.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        setContentView(challenge);
    }
}
