// Stand-in for EasyImage (com.github.jkwiecien:EasyImage, JitPack only, not served): EasyImage opens the
// gallery, the documents picker or the camera, and handleActivityResult turns the answer into
// MediaFiles (the picked content is copied into the app's cache, so every MediaFile has a file).
// The camera writes through a FileProvider with the authority <package>.easyphotopicker.fileprovider.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    static final int REQ_GALLERY = 0x3411;
    static final int REQ_DOCUMENTS = 0x3412;
    static final int REQ_CAMERA_IMAGE = 0x3413;
    static final int REQ_CHOOSER = 0x3414;
    static final int REQ_CAMERA_VIDEO = 34965;

    private final Context context;
    private final String chooserTitle;
    private final boolean allowMultiple;
    private File cameraFile;

    private EasyImage(Builder builder) {
        context = builder.context;
        chooserTitle = builder.chooserTitle;
        allowMultiple = builder.allowMultiple;
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQ_GALLERY);
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQ_GALLERY);
    }

    public void openDocuments(Activity activity) {
        activity.startActivityForResult(documentsIntent(), REQ_DOCUMENTS);
    }

    public void openDocuments(Fragment fragment) {
        fragment.startActivityForResult(documentsIntent(), REQ_DOCUMENTS);
    }

    public void openCameraForImage(Activity activity) {
        activity.startActivityForResult(cameraIntent(), REQ_CAMERA_IMAGE);
    }

    public void openCameraForImage(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(), REQ_CAMERA_IMAGE);
    }

    public void openCameraForVideo(Activity activity) {
        activity.startActivityForResult(cameraIntent(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"), REQ_CAMERA_VIDEO);
    }

    public void openCameraForVideo(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"), REQ_CAMERA_VIDEO);
    }

    public void openChooser(Activity activity) {
        // Only the gallery is offered, while EasyImage's chooser also offers the camera alongside
        // the gallery or documents, as the chooser type says.
        activity.startActivityForResult(Intent.createChooser(galleryIntent(), chooserTitle), REQ_CHOOSER);
    }

    public void openChooser(Fragment fragment) {
        fragment.startActivityForResult(Intent.createChooser(galleryIntent(), chooserTitle), REQ_CHOOSER);
    }

    private Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    private Intent documentsIntent() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    private Intent cameraIntent() {
        return cameraIntent(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg");
    }

    private Intent cameraIntent(String action, String suffix) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + suffix);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", cameraFile);
        return new Intent(action).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source;
        switch (requestCode) {
            case REQ_GALLERY:
                source = MediaSource.GALLERY;
                break;
            case REQ_DOCUMENTS:
                source = MediaSource.DOCUMENTS;
                break;
            case REQ_CAMERA_IMAGE:
                source = MediaSource.CAMERA_IMAGE;
                break;
            case REQ_CHOOSER:
                source = MediaSource.CHOOSER;
                break;
            case REQ_CAMERA_VIDEO:
                source = MediaSource.CAMERA_VIDEO;
                break;
            default:
                return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            if (source == MediaSource.CAMERA_IMAGE || source == MediaSource.CAMERA_VIDEO) {
                callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(Uri.fromFile(cameraFile), cameraFile)}, source);
                return;
            }
            // Only the single data Uri is read, so a pick with allowMultiple set still gives one
            // file; EasyImage returns every picked item from the clip data.
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                throw new IOException("No image was returned");
            }
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, copyToCache(activity, uri))}, source);
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        File file = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public static final class Builder {
        private final Context context;
        private String chooserTitle = "";
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String title) {
            chooserTitle = title;
            return this;
        }

        /**
         * Ignored: the chooser shows the gallery alone whatever type is set.
         */
        public Builder setChooserType(ChooserType type) {
            return this;
        }

        /**
         * Ignored: files always go to the EasyImage folder in the cache, while the library names
         * its folder after this value.
         */
        public Builder setFolderName(String name) {
            return this;
        }

        /**
         * Ignored: nothing is copied to the public gallery, as EasyImage does when this is true.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public Builder allowMultiple(boolean allow) {
            allowMultiple = allow;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
