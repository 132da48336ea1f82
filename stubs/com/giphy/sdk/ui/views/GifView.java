// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): GifView, an image view that shows a
// still of the GIF file it is given (from the app's assets, or else from a file path).
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends AppCompatImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAsset(String path) {
        Bitmap bitmap;
        try (InputStream in = getContext().getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException notAnAsset) {
            bitmap = BitmapFactory.decodeFile(path);
        }
        setImageBitmap(bitmap);
    }
}
