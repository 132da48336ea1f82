/*
 * Creates a view at inflation whose class is named by the odwClass XML attribute and adds it as a
 * full-size child. If that class cannot be loaded or built, the wrapper stays empty. Callers reach
 * the child through an interface with getDependentView.
 */
package com.quadarix.bobblesdk.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quadarix.bobblesdk.core.R

class OptionalDependencyWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var dependentView: View? = null

    init {
        val attributeArray =
            context.obtainStyledAttributes(attrs, R.styleable.OptionalDependencyWrapperView)
        val odwClassIndex = R.styleable.OptionalDependencyWrapperView_odwClass
        // A missing attribute throws IllegalArgumentException and a non-string value throws
        // IllegalStateException; neither is caught.
        require(attributeArray.hasValue(odwClassIndex)) { "Attribute not defined in set." }
        val odwClass = checkNotNull(attributeArray.getString(odwClassIndex)) {
            "Attribute value could not be coerced to String."
        }
        try {
            val newClassInstance: Class<*>?
            newClassInstance = Class.forName(odwClass)
            // The class needs a public constructor taking Context and AttributeSet, and the
            // wrapper's own XML attributes are passed on to it.
            dependentView = newClassInstance
                .getConstructor(
                    Context::class.java,
                    AttributeSet::class.java
                )
                .newInstance(context, attrs) as View
            addView(dependentView)
            dependentView?.layoutParams?.let {
                // -1 is MATCH_PARENT, so the child fills the wrapper.
                it.height = -1
                it.width = -1
            }
        } catch (exception: Exception) {
            // The optional dependency is not available; the wrapper stays empty
        }

        attributeArray.recycle()
    }

    fun <T> getDependentView(interfaceType: Class<T>): T? {
        // Returns null when there is no child or it does not implement the given type, because the
        // cast failure is caught.
        return interfaceType.runCatching { cast(dependentView) }.getOrNull()
    }

    fun isDependentViewAvailable(): Boolean {
        return dependentView != null
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        dependentView?.visibility = visibility
    }
}
