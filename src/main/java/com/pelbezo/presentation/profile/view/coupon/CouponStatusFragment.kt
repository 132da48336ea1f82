/*
 * Shows the outcome of a coupon check and closes itself after three seconds. onCreateView reads
 * "coupon_status" and "coupon_desc" from its arguments to choose the success or failure animation
 * and subtitle, and puts the description in the title. onViewCreated then waits 3000 ms, publishes
 * the status under the result key "hi_hello_coupon" and triggers the activity's back handling.
 */
package com.pelbezo.presentation.profile.view.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.pelbezo.R
import app.databinding.LottieTextBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil

class CouponStatusFragment : Fragment(){

    lateinit var binding: LottieTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, and the root is returned from this method.
        binding = DataBindingUtil.inflate(inflater, R.layout.coupon_status_fragment, null, false)
        // With no arguments the status is null, and only true selects success, so missing
        // arguments show the failure screen.
        val status = arguments?.getBoolean("coupon_status", false)
        val desc = arguments?.getString("coupon_desc")
        if(status == true){


            binding.animationView.setAnimation("success_screen.json")
            val successStr = resources.getString(R.string.coupon_success)
            binding.subtitleText.text = successStr

        }else{

            binding.animationView.setAnimation("payment_failed.json")
            // Only the failure animation is enlarged, by 1.2 on both axes.
            binding.animationView.scaleX = 1.2f;
            binding.animationView.scaleY = 1.2f;
            val errorStr = resources.getString(R.string.coupon_error)
            binding.subtitleText.text = errorStr

        }
        binding.animationView.playAnimation()
        binding.titleText.text = desc
        binding.subtitleText.isVisible = true
        binding.titleText.isVisible = true
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = arguments?.getBoolean("coupon_status")
        // Bound to the view lifecycle, so destroying the view within the 3 seconds cancels both
        // the result and the back press.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)

           // Status is null only when arguments are absent. A missing key with arguments present
           // reads as false.
           setFragmentResult("hi_hello_coupon", bundleOf("coupon_status" to status))
            requireActivity().onBackPressed()
        }
    }
}
