/*
 * Gathers unrelated single-method callbacks into one stateless class, so one instance can be
 * passed wherever any of these interfaces is expected. Its methods share no fields and can be
 * called in any order. One moves a text selection when a handle is dragged, one serializes a
 * performance metric, one rebuilds a flag rating from a bundle and one turns a serialized AES-CMAC
 * key record into a key object. The rest either forward their argument to another class or only
 * check it for null.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.JsonReader;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.perf.v1.PerfMetric;

import app.bytes.Bytes;
import app.checks.Assertions;
import app.cmac.CmacKey;
import app.cmac.CmacParameters;
import app.cmac.CmacVariants;
import app.encoding.PayloadEncoder;
import app.keyproto.CmacKeyProto;
import app.keyserial.KeyParsers;
import app.keyserial.KeyRecord;
import app.keyserial.SerializedKey;
import app.media.FlagRating;
import app.media.FragmentProvider;
import app.media.RatingFields;
import app.results.ResultCallbacks;
import app.secret.KeyMaterial;
import app.textselection.FallbackAdjuster;
import app.textselection.SelectableInfo;
import app.textselection.SelectionAdjuster;
import app.textselection.SelectionHelpers;
import app.textselection.SelectionInput;
import app.textselection.SelectionRange;
import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;

/**
 * Implements several single-method callback interfaces in one class.
 */
public final class CompositeCallbacks implements OnCompleteListener, SelectionAdjuster, androidx.activity.result.b_2, KeyParsers.Parser, CrashlyticsReportJsonTransform.a_2, PayloadEncoder, FragmentProvider.Factory {

    /**
     * Keeps the fixed anchor and recomputes only the dragged one. For the start handle, oldAnchor
     * already holds the previous start. For the end handle, the variables are swapped so oldAnchor
     * holds the previous end and end takes the new anchor, which lets one equality check serve
     * both cases.
     */
    @Override
    public SelectionRange adjust(SelectionInput input) {
        SelectionRange previous = input.previousSelection;
        // With no earlier selection there is nothing to keep fixed, so the whole adjustment goes
        // to the fallback adjuster.
        if (previous == null) {
            return SelectionHelpers.adjustWith(input, FallbackAdjuster.instance);
        }
        SelectableInfo info = input.currentInfo;
        boolean isStartHandle = input.isStartHandle;
        SelectionRange.Anchor oldAnchor = previous.start;
        SelectionRange.Anchor end = previous.end;
        SelectionRange.Anchor newAnchor;
        SelectionRange.Anchor start;
        if (isStartHandle) {
            newAnchor = SelectionHelpers.adjustAnchor(input, info, oldAnchor);
            start = newAnchor;
        } else {
            newAnchor = SelectionHelpers.adjustAnchor(input, info, end);
            start = oldAnchor;
            oldAnchor = end;
            end = newAnchor;
        }
        // The moved anchor did not change, so the previous selection stands.
        if (Intrinsics.areEqual(newAnchor, oldAnchor)) {
            return previous;
        }
        // && binds tighter than ||, so this reads as status 1, or status 3 with the start past the
        // end: status 3 with start offset 8 and end offset 5 gives true, while 2 and 5 give false.
        boolean handlesCrossed = input.crossStatus() == 1 || input.crossStatus() == 3 && start.offset > end.offset;
        SelectionRange adjusted = SelectionHelpers.resolve(new SelectionRange(start, end, handlesCrossed), input);
        return adjusted;
    }

    /**
     * Only rejects a null task; the task's result is not read.
     */
    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
    }

    /**
     * Any argument that is not a PerfMetric throws ClassCastException; otherwise its protobuf
     * encoding is returned.
     */
    @Override
    public Object apply(Object o) {
        PerfMetric it = (PerfMetric) o;
        return it.toByteArray();
    }

    @Override
    public void b(Object o) {
        ResultCallbacks.Result result = (ResultCallbacks.Result) o;
        LoginButton.c(result);
    }

    @Override
    public Object c(JsonReader jReader) {
        return CrashlyticsReportJsonTransform.h(jReader);
    }

    /**
     * A missing type entry reads as -1 and fails the check, as does any type other than 0. The
     * stored value is read only when the rated flag is set, and it defaults to false; otherwise an
     * unrated FlagRating is returned.
     */
    @Override
    public FragmentProvider fromBundle(Bundle bundle) {
        Assertions.checkArgument(bundle.getInt(RatingFields.typeKey, -1) == 0);
        if (bundle.getBoolean(FlagRating.ratedKey, false)) {
            FlagRating rating = new FlagRating(bundle.getBoolean(FlagRating.valueKey, false));
            return rating;
        }
        return new FlagRating();
    }

    /**
     * The type URL check sits outside the try, so its IllegalArgumentException escapes unwrapped,
     * and the version GeneralSecurityException is not caught either. Only an
     * IllegalArgumentException or b0_2 raised while parsing or building becomes the generic
     * failure.
     */
    @Override
    public android.support.v4.media.b_2 parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        int idRequirement;
        KeyRecord keyRecord = (KeyRecord) serializedKey;
        if (!keyRecord.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
        }
        try {
            CmacKeyProto keyProto =
                    CmacKeyProto.parseFrom(keyRecord.value, com.google.crypto.tink.shaded.protobuf.q_2.a());
            int version = keyProto.getVersion();
            if (version != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            CmacParameters.Builder parametersBuilder = new CmacParameters.Builder();
            // Key size is the byte length of the stored key value, so a 32-byte value gives size
            // 32.
            parametersBuilder.setKeySize(keyProto.getKeyValue().size());
            parametersBuilder.setTagSize(keyProto.getParams().getTagSize());
            // The variant follows the record's output prefix, and idRequirement comes from the
            // record rather than the proto.
            parametersBuilder.variant = CmacVariants.fromOutputPrefix(keyRecord.outputPrefix);
            CmacParameters parameters = parametersBuilder.build();
            CmacKey.Builder keyBuilder = new CmacKey.Builder();
            keyBuilder.parameters = parameters;
            KeyMaterial keyMaterial = new KeyMaterial(Bytes.copyOf(keyProto.getKeyValue().A()));
            keyBuilder.keyMaterial = keyMaterial;
            idRequirement = keyRecord.idRequirement;
            keyBuilder.idRequirement = idRequirement;
            return keyBuilder.build();
        } catch (IllegalArgumentException | b0_2 e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }
}
