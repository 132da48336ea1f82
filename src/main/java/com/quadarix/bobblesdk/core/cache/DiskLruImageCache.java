/*
 * Stores bitmaps on disk under string keys through a DiskLruCache with one value per entry,
 * compressed in the configured format and quality. The constructor picks a directory, reads the
 * version from BobbleCoreSDK and calls init, which opens the cache into mDiskCache; every other
 * method works on that shared field. When put, getBitmap or forceUpdateJournal hit an IOException
 * they delete the whole cache and call init again, so one bad entry costs every entry. The class
 * does no locking of its own.
 */
package com.quadarix.bobblesdk.core.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import app.camera.z2_2;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.api.ApiStrings;
import com.quadarix.bobblesdk.core.executor.BobbleCore;
import com.quadarix.bobblesdk.core.utils.BLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class DiskLruImageCache {
    /**
     * Chosen once in the constructor and reused by every init, including reopens after a wipe.
     */
    private File diskCacheDir;
    private int mDiskCacheSize;
    private DiskLruCache mDiskCache = null;
    /**
     * These defaults stay only if the constructor throws before overwriting them.
     */
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.PNG;
    private int mCompressQuality = 70;
    private final int VALUE_COUNT = 1;
    private int APP_VERSION = 0;

    /**
     * i is the size limit passed to DiskLruCache.open and i2 the Bitmap.compress quality; any
     * exception is logged, leaving mDiskCache possibly null.
     */
    public DiskLruImageCache(Context context, String str, int i, Bitmap.CompressFormat compressFormat, int i2) {
        try {
            this.mDiskCacheSize = i;
            this.diskCacheDir = getDiskCacheDir(context, str);
            this.APP_VERSION = BobbleCoreSDK.getVersion();
            this.mCompressFormat = compressFormat;
            this.mCompressQuality = i2;
            init();
        } catch (Exception e) {
            BLog.printStackTrace(e);
        }
    }

    private File getDiskCacheDir(Context context, String str) {
        String path;
        try {
            // The internal cache dir is used only when external storage is not mounted and is
            // removable; a mounted card, or an unmounted built-in store, goes to the external
            // cache dir.
            if (!"mounted".equals(Environment.getExternalStorageState()) && DiskUtils.isExternalStorageRemovable()) {
                path = context.getCacheDir().getPath();
                return new File(z2_2.e(ApiStrings.startBuilder(path), File.separator, str));
            }
            path = DiskUtils.getExternalCacheDir(context).getPath();
            return new File(z2_2.e(ApiStrings.startBuilder(path), File.separator, str));
        } catch (Exception e) {
            path = context.getCacheDir().getPath();
            BLog.printStackTrace(e);
            return new File(z2_2.e(ApiStrings.startBuilder(path), File.separator, str));
        }
    }

    private boolean writeBitmapToFile(Bitmap bitmap, DiskLruCache.Editor editor) throws IOException {
        OutputStream outputStream = null;
        try {
            // Index 0 is the single value per entry opened in init.
            outputStream = new BufferedOutputStream(editor.newOutputStream(0), 8192);
            return bitmap.compress(this.mCompressFormat, this.mCompressQuality, outputStream);
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    public void clearCache() {
        try {
            this.mDiskCache.delete();
        } catch (IOException e) {
            BLog.printStackTrace(e);
        }
    }

    public void clearCacheWithoutClosingDisk() {
        try {
            this.mDiskCache.deleteAndDoNotCloseDisk();
        } catch (Exception e) {
            BLog.printStackTrace(e);
        }
    }

    /**
     * Reports false for a closed cache, a missing key or an IOException; the snapshot is closed at
     * once since only its existence matters.
     */
    public boolean containsKey(String str) {
        boolean found = false;
        try {
            DiskLruCache.Snapshot snapshot = this.mDiskCache.isClosed() ? null : this.mDiskCache.get(str);
            found = snapshot != null;
            if (snapshot != null) {
                snapshot.close();
            }
        } catch (IOException e) {
            BLog.printStackTrace(e);
        }
        return found;
    }

    public void deleteForParticularKey(String str) {
        try {
            this.mDiskCache.remove(str);
        } catch (IOException e) {
            BLog.printStackTrace(e);
        }
    }

    public void forceUpdateJournal(String str) {
        DiskLruCache.Editor edit = null;
        try {
            edit = this.mDiskCache.edit(str);
            // A null editor ends the call with nothing committed.
            if (edit == null) {
                return;
            }
            this.mDiskCache.flush();
            edit.commit();
        } catch (IOException e) {
            // The cache is considered broken: wipe it and reopen.
            try {
                this.mDiskCache.delete();
                init();
            } catch (Exception e2) {
                BLog.printStackTrace(e2);
            }
            // Aborting after the wipe can itself fail; that failure is ignored.
            if (edit != null) {
                try {
                    edit.abort();
                } catch (IOException unused) {
                }
            }
        }
    }

    /**
     * Returns null for a closed cache, a missing key, a null stream or data BitmapFactory cannot
     * decode.
     */
    public Bitmap getBitmap(String str) {
        Bitmap bitmap = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            if (this.mDiskCache.isClosed()) {
                return null;
            }
            snapshot = this.mDiskCache.get(str);
            if (snapshot == null) {
                return null;
            }
            InputStream inputStream = snapshot.getInputStream(0);
            if (inputStream != null) {
                bitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream, 8192));
            }
        } catch (IOException e) {
            // A read error wipes and reopens the cache, so null is returned and every entry is
            // gone.
            try {
                this.mDiskCache.delete();
                init();
            } catch (Exception e2) {
                BLog.printStackTrace(e2);
            }
            BLog.printStackTrace(e);
        } finally {
            // Runs on every path, so the snapshot is released even after an IOException.
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return bitmap;
    }

    public File getCacheFolder() {
        DiskLruCache diskLruCache = this.mDiskCache;
        if (diskLruCache != null) {
            return diskLruCache.getDirectory();
        }
        // Cache not opened yet: init is scheduled on the common-thread executor and an empty File
        // returns at once; a later call can see the directory once init succeeds.
        BobbleCore.getInstance().getExecutorSupplier().forCommonThreadTasks().executeCommonTask(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DiskLruImageCache.this.init();
                return null;
            }
        });
        return new File("");
    }

    public DiskLruCache getDiskCache() {
        return this.mDiskCache;
    }

    private void init() {
        try {
            // Value count 1 matches the index 0 used for reads and writes; on failure mDiskCache
            // keeps its previous value, which after a wipe is the deleted cache.
            this.mDiskCache = DiskLruCache.open(this.diskCacheDir, this.APP_VERSION, 1, this.mDiskCacheSize);
        } catch (Exception e) {
            BLog.printStackTrace(e);
        }
    }

    public void put(String str, Bitmap bitmap) {
        DiskLruCache.Editor edit = null;
        try {
            edit = this.mDiskCache.edit(str);
            if (edit == null) {
                return;
            }
            // A false compress aborts the editor so no partial entry is committed; a null editor
            // earlier returns with nothing stored.
            if (writeBitmapToFile(bitmap, edit)) {
                this.mDiskCache.flush();
                edit.commit();
            } else {
                edit.abort();
            }
        } catch (IOException e) {
            // The cache is considered broken: wipe it and reopen.
            try {
                this.mDiskCache.delete();
                init();
            } catch (Exception e2) {
                BLog.printStackTrace(e2);
            }
            if (edit != null) {
                try {
                    edit.abort();
                } catch (IOException unused) {
                }
            }
        }
    }
}
