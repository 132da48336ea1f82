/*
 * Supplies a placeholder ImgHolder, built anew on every read and never cached.
 */
package com.pelbezo.core.model

object Dummy {
    val dummyImage: ImgHolder get() = ImgHolder("")
}
