/*
 * Runnable that exports a time range of a media URI to a new MP4 in the cache directory using the
 * LiTr MediaTransformer. It stores the output directory and the transformer on the fragment,
 * counts the tracks to keep, and builds one track transform for each kept track. It then starts
 * the transformation, which reports progress and its result to the fragment's callback. The random
 * UUID serves as both the request id and the output file name.
 */
package video.editor.tasks;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;

import com.pelbezo.video.editor.VideoEditorFragment;

import com.linkedin.android.litr.render.PassthroughSoftwareRenderer;
import com.linkedin.android.litr.render.Renderer;
import com.linkedin.android.litr.render.GlVideoRenderer;

import com.linkedin.android.litr.exception.MediaSourceException;
import com.linkedin.android.litr.exception.MediaTargetException;
import com.linkedin.android.litr.exception.MediaTransformationException;

import com.linkedin.android.litr.io.MediaRange;
import com.linkedin.android.litr.io.MediaMuxerMediaTarget;
import com.linkedin.android.litr.io.MediaExtractorMediaSource;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import storage.CacheDirs;

import com.linkedin.android.litr.TransformationListener;
import com.linkedin.android.litr.MediaTransformer;
import com.linkedin.android.litr.TrackTransform;

import com.linkedin.android.litr.codec.Decoder;
import com.linkedin.android.litr.codec.Encoder;
import com.linkedin.android.litr.codec.MediaCodecDecoder;
import com.linkedin.android.litr.codec.MediaCodecEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class ExportTask implements Runnable {

    public final VideoEditorFragment fragment;
    public final Uri sourceUri;
    public final boolean keepAudio;
    public final long startUs;
    public final long endUs;

    public ExportTask(VideoEditorFragment fragment, Uri sourceUri, long startUs, long endUs, boolean keepAudio) {
        this.fragment = fragment;
        this.sourceUri = sourceUri;
        this.startUs = startUs;
        this.endUs = endUs;
        this.keepAudio = keepAudio;
    }

    @Override
    public final void run() {
        VideoEditorFragment host = fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Uri uri = sourceUri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Context context = host.getContext();
        // A fragment without a context ends the task silently: no fragment field is set and no
        // callback is made.
        if (context == null) {
            return;
        }
        File file = CacheDirs.getCacheDir(context);
        host.outputDirPath = file.getAbsolutePath();
        // Each run replaces whatever transformer the fragment held before.
        host.transcoder = new MediaTransformer(context);
        String uuid = UUID.randomUUID().toString();
        // The range is passed to the source reader, so only that part of the source is read.
        MediaRange range = new MediaRange(startUs, endUs);
        String outputPath = host.outputDirPath;
        if (outputPath == null) {
            return;
        }
        MediaTransformer mediaTransformer = host.transcoder;
        if (mediaTransformer == null) {
            return;
        }
        Intrinsics.checkNotNull(uuid);
        TransformationListener exportCallback = host.callback;
        // Example: uuid "abc" writes to <cache dir>/abc.mp4, and the callback receives "abc" as
        // the request id.
        Uri tempUri = Uri.fromFile(new File(outputPath, uuid + ".mp4"));
        MediaTransformationException failure = null;
        MediaExtractorMediaSource sourceReader = null;
        try {
            // Walk the source's tracks to count how many output tracks survive, so the
            // muxer can be initialised with the right track count.
            sourceReader = new MediaExtractorMediaSource(context, uri, range);
            int muxedCount = 0;
            for (int track = 0; track < sourceReader.getTrackCount(); track++) {
                String mime = null;
                MediaFormat trackFormat = sourceReader.getTrackFormat(track);
                if (trackFormat.containsKey("mime")) {
                    mime = trackFormat.getString("mime");
                }
                if (isTrackWanted(mime, keepAudio)) {
                    muxedCount++;
                }
            }
            // If no track passes the filter, as with an audio-only source and keepAudio false, the
            // exception goes to the catch block and the callback instead of starting a transform.
            if (muxedCount <= 0) {
                throw new MediaTargetException(MediaTargetException.Error.INVALID_PARAMS, tempUri, 0, new IllegalArgumentException("No output tracks left"));
            }
            // The muxer is opened for exactly muxedCount tracks and keeps the source's orientation
            // hint.
            MediaMuxerMediaTarget muxerWriter = new MediaMuxerMediaTarget(context, tempUri, muxedCount, sourceReader.getOrientationHint(), 0);
            int trackCount = sourceReader.getTrackCount();
            ArrayList<TrackTransform> trackTasks = new ArrayList<>(trackCount);
            int taskCount = 0;
            while (taskCount < trackCount) {
                int next = taskCount + 1;
                MediaFormat trackFormat2 = sourceReader.getTrackFormat(taskCount);
                String mimeType = trackFormat2.containsKey("mime") ? trackFormat2.getString("mime") : null;
                // Skip unwanted tracks.
                if (!isTrackWanted(mimeType, keepAudio)) {
                    taskCount = next;
                    continue;
                }
                // The target track index is the number of transforms built so far, so kept tracks
                // get contiguous outputs. For example, with audio at source 0, video at source 1
                // and keepAudio false, source 1 goes to target 0.
                int size = trackTasks.size();
                Decoder encoder = null;
                Renderer processor = null;
                Encoder bufferPool = null;
                // mimeType is non-null here because isTrackWanted rejects null. Video is decoded,
                // rendered through OpenGL and re-encoded; audio is decoded and passed through a
                // software renderer into its encoder.
                if (mimeType.startsWith("video")) {
                    encoder = new MediaCodecDecoder();
                    processor = new GlVideoRenderer(null);
                    bufferPool = new MediaCodecEncoder();
                } else if (mimeType.startsWith("audio")) {
                    bufferPool = new MediaCodecEncoder();
                    encoder = new MediaCodecDecoder();
                    processor = new PassthroughSoftwareRenderer(bufferPool);
                }
                trackTasks.add(new TrackTransform.Builder(sourceReader, taskCount, muxerWriter).setDecoder(encoder).setRenderer(processor).setEncoder(bufferPool).setTargetFormat(null).setTargetTrack(size).build());
                taskCount = next;
            }
            // The last argument is the progress granularity, and progress and completion are
            // reported to the fragment's callback.
            mediaTransformer.transform(uuid, trackTasks, exportCallback, 100);
        } catch (MediaSourceException | MediaTargetException exception) {
            failure = exception;
            if (sourceReader != null) {
                sourceReader.release();
            }
            exportCallback.onError(uuid, failure, null);
        }
    }

    /**
     * Video tracks are always kept; audio tracks only when keepAudio is set; tracks without a mime
     * type are dropped.
     */
    static boolean isTrackWanted(String mime, boolean keepAudio) {
        if (mime == null) {
            return false;
        }
        return mime.startsWith("video") || (keepAudio && mime.startsWith("audio"));
    }
}
