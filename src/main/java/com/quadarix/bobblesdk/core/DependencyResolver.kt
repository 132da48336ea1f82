/*
 * Creates components by class name through reflection and hands them back typed as interfaces of
 * this package, or null when they cannot be built. Each component is described by a Dependency
 * holding an implementation class name and constructor parameter types. The public new* methods
 * pass one of these, with their arguments, to newInstance, which loads the class and calls the
 * matching constructor. exists answers whether an implementation can be loaded, using a map from
 * interface to Dependency that the init block fills.
 */
package com.quadarix.bobblesdk.core

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.quadarix.bobblesdk.core.interfaces.BobbleFSTTransliterator
import com.quadarix.bobblesdk.core.interfaces.ai_predictions.NativeDictionary
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView
import com.quadarix.bobblesdk.core.interfaces.head.HeadFloatingIcon
import com.quadarix.bobblesdk.core.interfaces.promotional_offers.BobblePromotionalOffersView
import com.quadarix.bobblesdk.core.utils.BLog
import java.util.Locale

@Keep
object DependencyResolver {
    /**
     * Holds the implementation class name and the exact parameter types of the constructor to
     * call. The types must match the argument order used by the matching new* method, because
     * getConstructor looks them up exactly.
     */
    class Dependency(var className: String, var constructor: Array<Class<*>> = arrayOf())

    /**
     * Keys are interface types. Only the four pairs put in by the init block are seen by exists,
     * so the promotional offers view is never reported by it.
     */
    private val IMPLEMENTATION_CLASS_MAP: Map<Class<*>, Dependency>

    /**
     * Returns true only when the mapped implementation class can be loaded. An unmapped type gives
     * false, and so does a ClassNotFoundException. Nothing is instantiated.
     */
    @JvmStatic
    fun exists(classType: Class<*>): Boolean {
        val dependency = IMPLEMENTATION_CLASS_MAP[classType]
        if (dependency != null) {
            val className = dependency.className
            if (className != null) {
                try {
                    // Class.forName also runs the class's static initialisation on first load.
                    Class.forName(className)
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
        }
        return false
    }

    private val TRANSLITERATION =
        Dependency("com.quadarix.bobbleapp.translitrationG2pfst.BobbleFSTTransliteratorImpl")
    private val CHOOSE_HEAD_VIEW = Dependency(
        "com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl",
        arrayOf(
            Context::class.java,
            ChooseHeadView.ThemeParams::class.java
        )
    )

    @JvmStatic
    fun newBobbleFSTTransliterator(): BobbleFSTTransliterator? {
        return newInstance(TRANSLITERATION)
    }

    /**
     * themeParams defaults to null but is still passed as the second argument. args therefore has
     * two elements, and the (Context, ThemeParams) constructor is looked up rather than the no-arg
     * one.
     */
    @JvmStatic
    fun newChooseHeadView(
        context: Context,
        themeParams: ChooseHeadView.ThemeParams? = null
    ): ChooseHeadView? {
        return newInstance(CHOOSE_HEAD_VIEW, context, themeParams)
    }

    private val BOBBLE_PROMOTIONAL_OFFERS_VIEW = Dependency(
        "com.quadarix.bobblesdk.promotional_offers.sdk.views.BobblePromotionalOffersViewImpl",
        arrayOf(
            Context::class.java,
            AttributeSet::class.java
        )
    )

    @JvmStatic
    fun newBobblePromotionalOffersView(context: Context): BobblePromotionalOffersView? {
        // Passes null for the AttributeSet so the (Context, AttributeSet) constructor is used, as
        // for a view created in code without XML attributes.
        return newInstance(BOBBLE_PROMOTIONAL_OFFERS_VIEW, context, null)
    }

    private val HEAD_FLOATING_ICON = Dependency(
        "com.quadarix.bobblesdk.torvirel.sdk.views.HeadFloatingIconImpl",
        arrayOf(
            Context::class.java
        )
    )

    @JvmStatic
    fun newHeadFloatingIcon(context: Context): HeadFloatingIcon? {
        return newInstance(HEAD_FLOATING_ICON, context)
    }

    /**
     * Loads dependency.className and builds an instance from it. Any Exception is logged through
     * BLog and turned into null, so callers only ever see an instance or null.
     */
    private fun <T> newInstance(dependency: Dependency, vararg args: Any?): T? {
        val instance = try {
            val clazz = Class.forName(dependency.className)
            // The branch follows the argument count, not dependency.constructor.
            // newBobbleFSTTransliterator passes no arguments, so TRANSLITERATION is built through
            // its public no-arg constructor.
            if (args.isEmpty()) {
                clazz.newInstance()
            } else {
                clazz.getConstructor(*dependency.constructor).newInstance(*args)
            }
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            null
        }
        return instance as T?
    }

    /**
     * Uses the primitive long and boolean classes so that getConstructor matches a constructor
     * declared with primitives. The boxed Long and Boolean arguments are unboxed by reflection
     * when the constructor is invoked.
     */
    private val NATIVE_DICTIONARY =
        Dependency(
            "com.android.inputmethod.latin.NativeDictionaryImpl",
            arrayOf(
                String::class.java,
                Long::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Locale::class.java,
                String::class.java
            )
        )

    @JvmStatic
    fun newNativeDictionary(
        filename: String,
        offset: Long,
        length: Long,
        useFullEditDistance: Boolean,
        locale: Locale?,
        dictType: String
    ): NativeDictionary? {
        // Argument order must match NATIVE_DICTIONARY's type list: filename, offset, length,
        // useFullEditDistance, locale, dictType.
        return newInstance(
            NATIVE_DICTIONARY,
            filename,
            offset,
            length,
            useFullEditDistance,
            locale,
            dictType
        )
    }

    /**
     * Returns the singleton of the Kotlin object declaration named className. A class that is not
     * an object gives null from objectInstance, and a missing class gives null through the catch.
     */
    fun <T> getObjectInstance(className: String): T? {
        try {
            val classObject = Class.forName(className)
            val objectInstance = classObject.kotlin.objectInstance
            return objectInstance as T
        } catch (e: Exception) {
            return null
        }


    }

    /**
     * Runs after the Dependency values declared above it, since an object's initializers execute
     * in text order. Keep this block after them so the map is built from values that are already
     * set.
     */
    init {
        IMPLEMENTATION_CLASS_MAP = mapOf(
            Pair(BobbleFSTTransliterator::class.java, TRANSLITERATION),
            Pair(ChooseHeadView::class.java, CHOOSE_HEAD_VIEW),
            Pair(HeadFloatingIcon::class.java, HEAD_FLOATING_ICON),
            Pair(NativeDictionary::class.java, NATIVE_DICTIONARY)
        )
    }
}
