package app.dashboard.listeners

import android.view.View
import androidx.core.content.ContextCompat
import app.util2.ImageLoaderUtils
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.MatchDialogFragment

private suspend fun MatchDialogFragment.closeDialogWithDelay() {
        // Cancelling the coroutine during this wait skips everything after it, including
        // showDialog.
        kotlinx.coroutines.delay(250)
        binding.pbRegister.visibility = View.GONE
        // The dialog is shown either way. Only a match swaps in a disabled check button.
        if (isMatched){
            val drawableCheck = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check)
            binding.btnSendMsg.setImageDrawable(drawableCheck)
            ImageLoaderUtils.setTintColor(binding.btnSendMsg,R.color.colorPrimary)
            binding.btnSendMsg.visibility = View.VISIBLE
            binding.btnSendMsg.isEnabled = false
        }
        showDialog()
    }
