/*
 * Shows one web page with a matching title, chosen by the first true boolean flag in the launching
 * intent's extras, with the URL taken from the English entry of prefs.appData links. With no
 * extras or no true flag, the title and web view stay as the layout defines them. lodePage
 * installs a WebViewClient that keeps every followed link inside the same web view before loading
 * the first URL.
 */
package com.pelbezo.presentation.entrymodule.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebContentBinding
import app.entrymodule.wiring.BaseTermsOfUseActivity
import com.pelbezo.R
import com.pelbezo.presentation.profile.vm.ProfileVM
import logging.Logger2

class TermsOfUseAct : BaseTermsOfUseActivity<WebContentBinding, ProfileVM>() {

    override fun needsLoadingState(): Boolean = true

    override fun init() {
        val bundle: Bundle? = intent.extras

        // getBoolean gives false for a missing key, so only a key set to true picks a branch; if
        // both terms and about are true, terms wins because it is checked first.
        if (bundle != null && bundle.getBoolean("bundle_terms")) {
            val appData = prefs.appData
            Logger2.log("URL: pref - ${appData?.links?.terms?.en}")
            binding.title.text = getString(R.string.txt_terms_of_use)

            // If appData, its links or the English URL is null, the title still changes but no
            // page loads.
            prefs.appData?.links?.terms?.en?.let { lodePage(it) }
        } else if (bundle != null && bundle.getBoolean("bundle_about")) {
            val appData = prefs.appData
            Logger2.log("URL: pref - ${appData?.links?.about?.en}")
            binding.title.text = getString(R.string.about_hi_hello)

            prefs.appData?.links?.about?.en?.let { lodePage(it) }
        } else if (bundle != null && bundle.getBoolean("bundle_privacy")) {
            val appData = prefs.appData
            Logger2.log("URL: pref - ${appData?.links?.privacy?.en}")
            binding.title.text = getString(R.string.privacy_and_cookies_policy)

            prefs.appData?.links?.privacy?.en?.let { lodePage(it) }
        } else if (bundle != null && bundle.getBoolean("bundle_community_guidelines")) {
            binding.title.text = getString(R.string.community_guidelines)

            val appData = prefs.appData
            Logger2.log("URL: pref - ${appData?.links?.community_safety?.en}")
            prefs.appData?.links?.community_safety?.en?.let { lodePage(it) }
        } else if (bundle != null && bundle.getBoolean("bundle_safety_tips")) {
            // Unlike the other branches, this one logs no URL.
            binding.title.text = getString(R.string.safety_tips)

            prefs.appData?.links?.safetyTips?.en?.let { lodePage(it) }
        }
    }

    /**
     * The client is set before loadUrl so links followed from the first page already go through
     * it.
     */
    private fun lodePage(url: String) {
        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                Logger2.log("URL: url - $url")
                // Loading the link here and returning true keeps navigation inside this web view
                // instead of passing it to another app.
                view?.loadUrl(url ?: "")
                return true
            }
        }

        binding.webView.loadUrl(url)
    }

    /**
     * Only the icon view closes the screen, calling finish directly with no keyboard handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.icon -> finish()
        }
    }
}
