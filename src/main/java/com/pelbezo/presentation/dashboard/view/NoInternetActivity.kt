package com.pelbezo.presentation.dashboard.view

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.pelbezo.R
import com.pelbezo.presentation.main.pre_auth.view.SplashAct
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.MultiActionClickListener
import app.dashboard.NoInternetBaseActivity
import javax.inject.Inject
import app.ui3.NetworkUtil

@AndroidEntryPoint
class NoInternetActivity : NoInternetBaseActivity() {

    @Inject
    lateinit var networkUtil: NetworkUtil
    private lateinit var observer: Observer<Boolean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)

        // Try again checks the connection at once; the observer below restarts the app when it is back.
        findViewById<MaterialButton>(R.id.btn_try_again)!!.setOnClickListener { networkUtil.value?.let { observer.onChanged(it) } }
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener(MultiActionClickListener(this, 0))
        // Registered with this activity as owner, so the callback follows its lifecycle and is
        // enabled from the start.
        onBackPressedDispatcher.addCallback(this, NoInternetBackCallback())

        observer = Observer { isNetworkConnected ->
            if (isNetworkConnected == true) {
                Intent(
                    this@NoInternetActivity,
                    SplashAct::class.java
                ).apply {
                    // Clears the task so the splash screen starts fresh once the connection is
                    // back.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
                // Finishes this screen and every activity below it in the task.
                finishAffinity()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The same observer instance is removed in onStop, which is why it is kept in a field.
        networkUtil.observeForever(observer)
    }

    override fun onStop() {
        super.onStop()
        networkUtil.removeObserver(observer)
    }

    class NoInternetBackCallback : OnBackPressedCallback(true) {
        // Consumes back presses so this screen cannot be left with the back button.
        override fun handleOnBackPressed() {
        }
    }
}
