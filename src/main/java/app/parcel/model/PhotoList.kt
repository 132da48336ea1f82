/*
 * A parcelable list of Photo. The superclass state is written and read before the photo array, in
 * the same order both ways. PhotoListBuilder gathers copies of photos in photoItems, but the only
 * constructor shown builds a PhotoList from a Parcel.
 */
package app.parcel.model

import android.os.Parcel
import android.os.Parcelable

class PhotoList : VerifyMediaContinuation<PhotoList, PhotoList.PhotoListBuilder> {

    val photos: List<Photo>

    constructor(source: Parcel) : super(source) {
        // Safe casts drop entries that aren't Photo, and null entries, instead of throwing. A null
        // array gives an empty list.
        photos = source.readParcelableArray(Media::class.java.classLoader)?.mapNotNull { it as? Media<*, *> }?.mapNotNull { it as? Photo } ?: emptyList()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelableArray(photos.toTypedArray(), flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoList> = PhotoListCreator()
    }

    class PhotoListBuilder : Builder<PhotoList, PhotoListBuilder>() {
        /**
         * Filled only by addPhotos, which adds a new Photo built from each non-null input.
         */
        val photoItems: ArrayList<Photo> = ArrayList()

        // Stores a copy of every non-null photo
        fun addPhotos(photoList: List<Photo?>?) {
            photoList?.forEach { photo -> photo?.let { photoItems.add(Photo(Photo.Builder().from(it))) } }
        }
    }

    class PhotoListCreator : Parcelable.Creator<PhotoList> {
        /**
         * Rebuilds the list through the Parcel constructor, so the superclass reads its part
         * before the photos are read.
         */
        override fun createFromParcel(parcel: Parcel): PhotoList {
            return PhotoList(parcel)
        }

        override fun newArray(size: Int) = arrayOfNulls<PhotoList>(size)
    }
}
