package com.quadarix.bobblesdk.poptext.listeners

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.core.utils.Optional
import io.reactivex.rxjava3.core.Single
import java.io.File

@Keep
interface PopTextActionListener {

    /**
     * Clears the static references of PopText, including the font style used.
     */
    fun clearPopText()

    /**
     * Generates the PopText content for the preview.
     * @param text {String}: typed text
     * @param context {Context}: Application context
     * @param maxWidth {Int}:  Maximum width of the preview
     * @param maxHeight {Int}: Maximum height of the preview
     * */
    fun generatePreviewPopText(
        text: String,
        context: Context,
        maxWidth: Int,
        maxHeight: Int
    ): Single<BobbleContent>

    /**
     * Generates the sharable popText file.
     * @param otfText
     * */
    fun generateSharablePopText(otfText: String): Single<Optional<File>>

    /**
     * Get popText Preview
     * @param text
     * @param context: {Context}
     * @param maxWidth: {Int}
     * @param maxHeight: {Int}
     * */
    @Throws(InterruptedException::class)
    fun getPreviewPopText(
        text: String,
        context: Context,
        maxWidth: Int,
        maxHeight: Int
    ): Optional<Pair<String, Bitmap>>

    /**
     * Setup a pop-text before showing. PopText is taken randomly from the list for the language
     * code.
     *
     * @param languageCode OTF language code
     * @return false if pop text is not enabled for the session, true otherwise.
     */
    fun setupRandomPopText(languageCode: String): Boolean
}
