/*
 * Limits annotated Int values to the codes 1, 2 and 3 for lint checks, and runtime retention keeps
 * the annotation visible to reflection.
 */
package com.quadarix.bobblesdk.core.enums

import androidx.annotation.IntDef

@IntDef(KeyboardDeepLink.STICKERS, KeyboardDeepLink.GIFS, KeyboardDeepLink.CUSTOMIZATION)
@Retention(AnnotationRetention.RUNTIME)
annotation class KeyboardDeepLink {
    companion object {
        const val STICKERS = 1
        const val GIFS = 2
        const val CUSTOMIZATION = 3
    }
}
