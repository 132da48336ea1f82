package billing

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.Purchase

/**
 * The purchases Play Billing last reported (an empty list when there are none).
 */
class PurchasesViewModel : ViewModel() {

    val purchases = MutableLiveData<List<Purchase>>()

    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
