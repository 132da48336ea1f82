package video.editor.tasks;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;

import com.pelbezo.video.editor.VideoEditorFragment;

import processing.AudioProcessor;
import processing.SampleProcessor;
import processing.VideoProcessor;

import app.transform.MediaSourceException;
import app.transform.MuxerException;
import app.transform.TransformationException;

import media.ClipRange;
import media.MuxerWriter;
import media.SourceReader;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import storage.CacheDirs;

import transcoder.ExportCallback;
import transcoder.MediaTransformer;
import transcoder.TrackTask;

import codec.BufferPool;
import codec.Encoder;

import app.util3.Intrinsics;

/**
 * Builds one TrackTask per wanted source track in the range startUs to endUs and hands them to the
 * transformer. Setup failures are reported through the fragment's callback.
 */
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
        // A fragment without a context gets no export and no callback.
        if (context == null) {
            return;
        }
        File file = CacheDirs.getCacheDir(context);
        // The directory path and transformer are stored on the fragment, then read back through
        // the null checks below.
        host.outputDirPath = file.getAbsolutePath();
        host.transcoder = new MediaTransformer(context);
        // The uuid identifies this job to both transcode and onError.
        String uuid = UUID.randomUUID().toString();
        ClipRange range = new ClipRange(startUs, endUs);
        String outputPath = host.outputDirPath;
        if (outputPath == null) {
            return;
        }
        MediaTransformer mediaTransformer = host.transcoder;
        if (mediaTransformer == null) {
            return;
        }
        Intrinsics.checkNotNull(uuid);
        ExportCallback exportCallback = host.callback;
        Uri tempUri = Uri.fromFile(new File(outputPath));
        TransformationException failure = null;
        try {
            // Walk the source's tracks to count how many output tracks survive, so the
            // muxer can be initialised with the right track count.
            SourceReader sourceReader = new SourceReader(mediaTransformer.context, uri, range);
            int muxedCount = 0;
            for (int track = 0; track < sourceReader.getTrackCount(); track++) {
                String mime = null;
                MediaFormat trackFormat = sourceReader.getTrackFormat(track);
                if (trackFormat.containsKey("mime")) {
                    mime = trackFormat.getString("mime");
                }
                if (MediaTransformer.isTrackWanted(mime, keepAudio)) {
                    muxedCount++;
                }
            }
            // With no wanted tracks the task fails before the muxer is opened.
            if (muxedCount <= 0) {
                throw new MuxerException(4, tempUri, 0, new IllegalArgumentException("No output tracks left"));
            }
            // This count must equal the number of TrackTasks added below. Both loops apply the
            // same isTrackWanted test to the same tracks.
            MuxerWriter muxerWriter = new MuxerWriter(mediaTransformer.context, tempUri, muxedCount, sourceReader.sourceInfo, 0);
            int trackCount = sourceReader.getTrackCount();
            ArrayList<TrackTask> trackTasks = new ArrayList<>(trackCount);
            int taskCount = 0;
            while (taskCount < trackCount) {
                int next = taskCount + 1;
                MediaFormat trackFormat2 = sourceReader.getTrackFormat(taskCount);
                String mimeType = trackFormat2.containsKey("mime") ? trackFormat2.getString("mime") : null;
                // Skip unwanted tracks.
                if (!MediaTransformer.isTrackWanted(mimeType, keepAudio)) {
                    taskCount = next;
                    continue;
                }
                // This is the output track index, which counts only wanted tracks. If source track
                // 1 is skipped, source track 2 gets output index 1.
                int size = trackTasks.size();
                Encoder encoder = null;
                SampleProcessor processor = null;
                BufferPool bufferPool = null;
                // A wanted track that is neither video nor audio gets a null encoder, processor
                // and buffer pool.
                if (mimeType.startsWith("video")) {
                    encoder = new Encoder();
                    processor = new VideoProcessor();
                    bufferPool = new BufferPool();
                } else if (mimeType.startsWith("audio")) {
                    bufferPool = new BufferPool();
                    encoder = new Encoder();
                    processor = new AudioProcessor(bufferPool, null);
                }
                trackTasks.add(new TrackTask(sourceReader, encoder, processor, bufferPool, muxerWriter, null, taskCount, size));
                taskCount = next;
            }
            mediaTransformer.transcode(uuid, trackTasks, exportCallback, 100);
        } catch (MediaSourceException | MuxerException exception) {
            failure = exception;
            exportCallback.onError(uuid, failure);
        }
    }
}
