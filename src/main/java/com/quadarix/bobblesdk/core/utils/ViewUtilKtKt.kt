/*
 * Extensions for views: dp conversion, click callbacks that report where the press began, and lazy
 * delegates for a lifecycle owner and ViewModels. The click helper shares a small array between a
 * touch listener and a click listener, so the touch-down record must come before the click reads
 * it. The lifecycle and ViewModel delegates first look for an existing owner and otherwise build
 * one tied to the view's attach and detach events, so cleanup follows the view being removed from
 * its window.
 */
@file:JvmName("ViewUtilKtKt")
package com.quadarix.bobblesdk.core.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.quadarix.bobblesdk.core.BobbleCoreSDK

/**
 * Reads BobbleCoreSDK.applicationContext on each access, not the view's own context.
 */
val Int.dp: Int
    get() = ViewUtil.dpToPx(this.toFloat(), BobbleCoreSDK.applicationContext)

val Float.dp: Int
    get() = ViewUtil.dpToPx(this, BobbleCoreSDK.applicationContext)

val View.layoutInflater : LayoutInflater
    get() = LayoutInflater.from(context)

val View.locale : String
    get() = ContextUtils.getLocale(context).toString()

@SuppressLint("ClickableViewAccessibility")
fun View.setClickListenerWithPosition(listener: (x: Float, y: Float) -> Unit) {
    // Index 0 holds x and index 1 holds y; both read 0 until the first ACTION_DOWN arrives.
    val lastTouchDownXY = FloatArray(2)                 //To store last X,Y co-ordinate on touch

    this.setOnTouchListener { _, event ->               //Begin onTouchListener
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchDownXY[0] = event.x
                lastTouchDownXY[1] = event.y
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal handling still runs
        // and produces the click; returning true would stop the click listener from ever firing.
        false //return is important...
    }                                                   //End onTouchListener

    this.setOnClickListener {
        // Reports the coordinates of the latest ACTION_DOWN, so a click not caused by touch gets
        // stale or zero values.
        dispatchClickWithPosition(lastTouchDownXY, listener, it)
    }
}

private fun dispatchClickWithPosition(
    lastTouchDownXY: FloatArray,
    listener: (x: Float, y: Float) -> Unit,
    view: View
) {
    val clickX: Float = lastTouchDownXY[0]
    val clickY: Float = lastTouchDownXY[1]
    listener(clickX, clickY)
}

/**
 * Starts at the immediate parent, not the view itself, and returns the nearest ancestor that owns
 * a ViewModelStore; a view without a parent gives null.
 */
fun View.getParentViewModelStoreOwner(): ViewModelStoreOwner? {
    var parent = this.parent
    while (parent != null) {
        if (parent is ViewModelStoreOwner) {
            return parent
        }
        parent = parent.parent
    }
    return null
}
/**
 * Returns a [Lazy] delegate to access the View's
 * LifeCycleOwner. Use this to get the activity from context if it is available or
 * fallback to return a dummy [LifecycleOwner].
 *
 */
fun View.lifecycleOwner(): kotlin.Lazy<LifecycleOwner> {
    return lazy {
        // If no parent activity is found, a standalone owner is built whose registry is created on
        // first access.
        context.getParentActivity() ?: object : LifecycleOwner {
            val registry by lazy { LifecycleRegistry(this) }
            override val lifecycle: LifecycleRegistry
                get() = registry
        }.apply {
            // The fallback owner is CREATED at once and becomes STARTED only once the view is
            // attached.
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

            if (isAttachedToWindow) {
                // If it's already attached then lifecycle can be started.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
            } else {
                // else wait for the view to attach to the window.
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing itself means ON_START is sent at most once.
                        removeOnAttachStateChangeListener(this)
                        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
                    }
                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }

            // Also observe when the view is detached then destroy the lifecycle.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Both listeners remove themselves, so a destroyed owner is never restarted;
                    // because the Lazy caches it, later reads after reattachment get the destroyed
                    // instance.
                    removeOnAttachStateChangeListener(this)
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                }
            })
        }
    }
}

inline fun <reified VM : ViewModel> View.viewModels(
    key: String? = null
): Lazy<VM> = lazy {
    val context = context
    // Order of preference: the nearest ancestor owner, then the parent activity, then a private
    // store.
    var viewModelStoreOwner: ViewModelStoreOwner? = context.getParentActivity()
    val parentViewModelStoreOwner = getParentViewModelStoreOwner()
    if (parentViewModelStoreOwner == null) {
        if (viewModelStoreOwner == null) {
            // No owner found: keep a store that is cleared once the view is detached
            val store = ViewModelStore()
            // Clearing the store clears its ViewModels; this listener is never removed, so each
            // detach clears again.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit
                override fun onViewDetachedFromWindow(v: View) {
                    store.clear()
                }
            })
            viewModelStoreOwner = object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore
                    get() = store
            }
        }
    } else {
        viewModelStoreOwner = parentViewModelStoreOwner
    }
    // Without a default factory, NewInstanceFactory is used, which needs VM to have a no-argument
    // constructor.
    val viewModelProvider = ViewModelProvider(viewModelStoreOwner.viewModelStore,
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelProviderFactory else ViewModelProvider.NewInstanceFactory.instance,
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    )
    // An explicit key wins, then the view's tag; views that share an owner and a tag get the same
    // instance.
    val viewModelKey = key ?: tag?.toString()
    if (viewModelKey != null) viewModelProvider[viewModelKey, VM::class.java] else viewModelProvider[VM::class.java]
}
