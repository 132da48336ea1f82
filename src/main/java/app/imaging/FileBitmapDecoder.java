/*
 * Decodes a Bitmap from an open file descriptor with the given decode options.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

public interface FileBitmapDecoder {
    Bitmap decodeFileDescriptor(FileDescriptor f, BitmapFactory.Options options);
}
