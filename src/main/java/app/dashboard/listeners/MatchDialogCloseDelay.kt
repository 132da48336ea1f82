package app.dashboard.listeners

import android.view.View
import androidx.core.content.ContextCompat
import app.util2.ImageLoaderUtils
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment

/** After a short wait: hides the progress, shows the sent tick when a message went out, then hands the result on. */
suspend fun MatchDialogFragment.closeDialogWithDelay() {
        // Cancelling the coroutine during this wait skips everything after it, including
        // showDialog.
        kotlinx.coroutines.delay(250)
        binding.progressBar.visibility = View.GONE
        // The dialog is shown either way. Only a match swaps in a disabled check button.
        if (messageSentFromMatch){
            val drawableCheck = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
            binding.imageView.setImageDrawable(drawableCheck)
            ImageLoaderUtils.setTintColor(binding.imageView,R.color.colorPrimary)
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.isEnabled = false
        }
        showDialog()
    }
