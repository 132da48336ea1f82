/*
 * Base fragment that inflates a data-binding layout and binds three things to it: the subclass's
 * view model, the fragment itself as handler, and an optional loading flag. Once the view exists,
 * it calls setupViews. When a view model is supplied, its uiStates are collected on the view
 * lifecycle and passed to handleState. Its apiResults are collected once per fragment, so a 401
 * logs the user out through the hosting BaseAct. The class also starts activities with a fade
 * animation, forwards permission and activity results to two optional handlers, and shows a red
 * error snackbar over the bound root.
 */
package com.pelbezo.presentation.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.pelbezo.BR
import com.pelbezo.R
import app.factory.ResponseHolder
import androidx.core.content.ContextCompat
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permission.PermissionDialogBuilder
import state.UiState
import app.util2.LocationProvider
import app.util2.SnackbarDismissCallback

abstract class BaseFrag<B : ViewDataBinding, VM : BaseVM>(@LayoutRes val layoutId: Int) : Fragment(),
    View.OnClickListener {
    /**
     * This throws if read before onCreateView has assigned binding.
     */
    lateinit var binding: B
    /**
     * Receives every permission result, and every activity result with only its request and result
     * codes.
     */
    var resultDispatcher: LocationProvider? = null
    /**
     * Receives every permission result, but an activity result only when the request code equals
     * its own requestCode.
     */
    var requestHandler: PermissionDialogBuilder? = null
    /**
     * Stays null unless hasLoadingState returns true, in which case showLoading and hideLoading do
     * nothing.
     */
    var loading: ObservableField<Boolean>? = null
    private var apiResultsJob: Job? = null

    abstract fun setupViews()
    abstract fun hasLoadingState(): Boolean
    abstract fun handleState(state: UiState)

    /**
     * Null by default; a subclass must override it to get the viewModel binding variable,
     * handleState calls and the 401 logout.
     */
    open val viewModel: VM? get() = null
    override fun onClick(v: View) {}

    /**
     * Final and only delegates to super, so subclasses cannot override creation.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // FLAG_SECURE on the host window blocks screenshots and screen capture; nothing is set if
        // the fragment has no activity.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val mBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Binding updates follow the fragment lifecycle here, not the view lifecycle.
        mBinding.lifecycleOwner = this
        this.viewModel?.let { viewModel ->
            mBinding.setVariable(BR.viewModel, viewModel)
            // Scoped to the view lifecycle, so collection stops at onDestroyView and restarts with
            // the next view; uiStates has no replay, so states emitted while no view exists are
            // lost.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiStates.collect { state ->
                    handleState(state)
                }
            }
            // This uses the fragment lifecycle, so 401 handling continues while the view is gone,
            // until the fragment is destroyed. It is started once per fragment, not per view.
            if (apiResultsJob?.isActive != true) {
                apiResultsJob = lifecycleScope.launch {
                    viewModel.apiResults.collect { errorEvent ->
                        // 401: the session is no longer valid, so the hosting activity logs out
                        if (errorEvent.resCode == 401) {
                            (requireActivity() as BaseAct<ViewDataBinding, BaseVM>).logoutAndNavigateLogin()
                        }
                    }
                }
            }
        }
        mBinding.setVariable(BR.handler, this)
        // The cast is not checked here, so a mismatch between B and the class generated for
        // layoutId only fails later where binding is used as B.
        binding = mBinding as B
        if (hasLoadingState()) {
            // A fresh field for each new view, starting with a null value, so the previous view's
            // loading state is not carried over.
            loading = ObservableField()
            binding.setVariable(BR.loading, loading)
        }

        return binding.root
    }

    /**
     * Each entry of list is OR-ed into the intent flags; with animate, the new activity fades in
     * while this one fades out.
     */
    fun launchActivity(
        cls: Class<*>,
        bundle: Bundle? = null,
        list: List<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(requireActivity(), cls)
        bundle?.let { intent.putExtras(bundle) }
        if (!list.isNullOrEmpty()) {
            list.forEach {
                intent.addFlags(it)
            }
        }
        if (animate) {
            startActivity(
                intent, ActivityOptions.makeCustomAnimation(
                    context, R.anim.fade_in, R.anim.fade_out
                ).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    /**
     * requestCode defaults to 0, and the result returns through onActivityResult below, where it
     * is routed by that code.
     */
    fun launchActivityForResult(
        cls: Class<*>,
        requestCode: Int = 0,
        bundle: Bundle? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(requireActivity(), cls)
        bundle?.let { intent.putExtras(bundle) }
        if (animate) {
            startActivityForResult(
                intent,
                requestCode,
                ActivityOptions.makeCustomAnimation(
                    context, R.anim.fade_in, R.anim.fade_out
                ).toBundle()
            )
        } else {
            startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    /**
     * setupViews runs after onCreateView has returned, so binding and loading are already
     * assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun showLoading() {
        loading?.set(true)
    }

    fun hideLoading() {
        loading?.set(false)
    }

    /**
     * Returns null when the fragment is not attached; otherwise reads payload from the
     * ResponseHolder.ResultSource entry point on the application.
     */
    fun getAppComponent() = context?.let {
        EntryPointAccessors.fromApplication(
            it, ResponseHolder.ResultSource::class.java
        ).payload
    }


    @Deprecated("Deprecated in Java")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Both handlers get every result regardless of requestCode, then the call continues to
        // super.
        resultDispatcher?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        requestHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes reach the handlers; the data Intent goes to super
        // alone.
        resultDispatcher?.onActivityResult(requestCode, resultCode)
        requestHandler?.let {
            if (requestCode == it.requestCode) {
                it.onActivityResult()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmStatic
        fun showErrorSnackbar(context: BaseFrag<*, *>, errorMsg: String) {
            val binder = context.binding
            Log.e("errorSnakeMsg", errorMsg)

            val root = binder.root
            // LENGTH_LONG snackbar attached to the bound root, which must exist, since binding is
            // lateinit.
            val snackBar: Snackbar = Snackbar.make(root, errorMsg, Snackbar.LENGTH_LONG)
            val bar = snackBar.view
            bar.setBackgroundResource(R.drawable.snackbar_bg)
            // Tinting after setting the drawable recolours snackbar_bg with red_400 instead of
            // replacing it.
            bar.setBackgroundTintList(ContextCompat.getColorStateList(root.context, R.color.red_400))
            snackBar.addCallback(SnackbarDismissCallback(null))
            snackBar.show()


        }
    }
}
