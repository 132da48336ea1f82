/*
 * A parcelable list of Media that reads and writes the superclass state first and then the media
 * array. Reading and writing keep the same order.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable

class MediaList : VerifyMediaContinuation<MediaList, Any> {

    val items: List<Media<*, *>>

    constructor(source: Parcel) : super(source) {
        // A null array gives an empty list and null entries are dropped. A non-null element that
        // isn't Media makes the cast throw.
        items = source.readParcelableArray(Media::class.java.classLoader)?.mapNotNull { it as Media<*, *>? } ?: emptyList()

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelableArray(items.toTypedArray(), flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MediaList> = MediaListCreator()
    }

    class MediaListCreator : Parcelable.Creator<MediaList> {
        override fun createFromParcel(source: Parcel) = MediaList(source)

        override fun newArray(size: Int) = arrayOfNulls<MediaList>(size)
    }
}
