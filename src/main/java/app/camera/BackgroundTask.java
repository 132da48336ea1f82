/*
 * Runs one of three background jobs chosen by the type code given at construction, casting
 * callback and another to the types each job expects. Code 0 drives an audio capture loop: it
 * reads samples from the controller's recorder into encoder input buffers, drains encoded output
 * into the shared muxer, then stops recorder and encoder and flags completion. Code 1 refreshes a
 * view updater. Any other code forces a highest-priority report upload and then counts down a
 * latch so a waiting thread can continue.
 */
package app.camera;

import android.database.SQLException;
import android.media.MediaCodec;
import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

import app.delivery.DefaultTransport;
import app.delivery.DeliveryContext;
import app.delivery.DeliveryRuntime;
import app.logging.LogTags;
import app.reports.ReportSender;
import app.transport.DeliveryPriority;
import app.transport.ReportTransport;
import app.ui.ViewUpdater;

public final class BackgroundTask implements Runnable {
    public final Object another;
    public final int type;
    public final Object callback;

    public BackgroundTask(int type, Object callback, Object another) {
        this.type = type;
        this.callback = callback;
        this.another = another;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object another = this.another;
        Object callback = this.callback;

        boolean endOfStream;
        // The casts must match the constructor arguments: for code 0 callback is a
        // CaptureController and another its SaveCallback, for code 1 callback is a ViewUpdater,
        // and otherwise they are a ReportSender and a CountDownLatch.
        switch (type) {
            case 0:
                endOfStream = false;

                CaptureController controller = (CaptureController)callback;
                CaptureController.SaveCallback saveCallback = (CaptureController.SaveCallback)another;

                while(true) {
                    if (endOfStream) {
                        break;
                    }
                    if (!controller.audioRecording) {
                        break;
                    }

                    // A pending stop request is consumed before this pass reads audio, so the
                    // buffer queued below carries the end-of-stream flag and the loop exits at the
                    // recording check on the next pass.
                    if (controller.audioStopRequested.get()) {
                        controller.audioStopRequested.set(false);
                        controller.audioRecording = false;
                    }

                    MediaCodec encoder = controller.audioEncoder;
                    if (encoder != null && controller.audioRecorder != null) {
                        // A timeout of -1 blocks until the encoder frees an input buffer, so this
                        // thread waits here rather than spinning.
                        int inputIndex = encoder.dequeueInputBuffer(-1L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = controller.audioEncoder.getInputBuffer(inputIndex);
                            inputBuffer.clear();
                            int read = controller.audioRecorder.read(inputBuffer, controller.audioBufferSize);
                            // Only a positive byte count is queued, with a timestamp in
                            // microseconds, e.g. 5,000,000,000 ns becomes 5,000,000 µs.
                            if (read > 0) {
                                // flag 4 marks the end of the stream once recording has stopped
                                controller.audioEncoder.queueInputBuffer(inputIndex, 0, read, System.nanoTime() / 1000L, controller.audioRecording ? 0 : 4);
                            }
                        }

                        int outputIndex;
                        // Drains the output that is ready without blocking (timeout 0); the loop
                        // stops on any negative status, a format change included, or once the
                        // encoded end of stream has been written.
                        do {
                            outputIndex = controller.audioEncoder.dequeueOutputBuffer(controller.audioBufferInfo, 0L);
                            // -2: output format changed, -1: no output yet
                            if (outputIndex == -2) {
                                // Track registration and muxer start happen under muxerLock, and
                                // start waits until the video track index is also non-negative,
                                // since a muxer takes no new tracks after it starts.
                                synchronized(controller.muxerLock) {
                                    controller.audioTrackIndex = controller.muxer.addTrack(controller.audioEncoder.getOutputFormat());
                                    if (controller.audioTrackIndex >= 0 && controller.videoTrackIndex >= 0) {
                                        controller.muxerStarted = true;
                                        controller.muxer.start();
                                    }
                                }
                            } else if (outputIndex != -1) {
                                // writeAudioEncodedBuffer reports whether the buffer it wrote
                                // ended the stream; true ends both the drain loop and the outer
                                // loop.
                                endOfStream = controller.writeAudioEncodedBuffer(outputIndex);
                            }
                        } while(outputIndex >= 0 && !endOfStream);
                    }
                }

                // Each stop has its own try, so a recorder failure still lets the encoder be
                // stopped; failures go to saveCallback with code 1 instead of being thrown.
                try {
                    Logger.logInfo("VideoCapture", "audioRecorder stop");
                    controller.audioRecorder.stop();
                } catch (IllegalStateException e) {
                    saveCallback.onError(1, "Audio recorder stop failed!", e);
                }

                try {
                    controller.audioEncoder.stop();
                } catch (IllegalStateException e) {
                    saveCallback.onError(1, "Audio encoder stop failed!", e);
                }

                Logger.logInfo("VideoCapture", "Audio encode thread end");
                // Set last, after both stop attempts, so a thread that checks this flag sees both
                // teardown steps already attempted.
                controller.audioEncoderStopped.set(true);
                return;

            case 1:
                ViewUpdater updater = (ViewUpdater)callback;
                androidx.appcompat.widget.d_2.b(another);
                updater.update();
                break;
            default:
                ReportSender sender = (ReportSender)callback;
                CountDownLatch latch = (CountDownLatch)another;

                try {
                    ReportTransport<CrashlyticsReport> transport = sender.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    // Only a DefaultTransport exposes a context whose priority can be raised; any
                    // other transport is logged at warning level (5) and nothing is uploaded.
                    if (transport instanceof DefaultTransport) {
                        DeliveryContext context = ((DefaultTransport)transport).transportContext.withPriority(priority);
                        DeliveryRuntime.getInstance().uploader.upload(context, 1);
                    } else {
                        String tag = LogTags.tagFor("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                }

                // Reached whether the upload ran, was skipped or threw SQLException, so the thread
                // awaiting the latch is released on each of these paths.
                latch.countDown();
        }

    }
}
