/*
 * Groups unrelated helpers that share no instance state. Two static methods convert between packed
 * text units and pixels. They use a non-linear ScaleCurve when the density reaches
 * ScaleCurves.THRESHOLD and FeatureFlags does not disable it, and otherwise multiply or divide by
 * the density. Two predicates split type codes 1 to 4 into two yes/no properties. The interface
 * methods turn cursor rows into Entry records, set a global flag, rebuild an AES-GCM-SIV key from
 * its protobuf serialization, and stop a MediaSession passed to a callback.
 */
package app.util;

import listeners.Callbacks;
import app.gifs.MediaUtils;
import app.media.MediaSession;
import android.database.Cursor;
import android.util.Base64;
import app.bytes.Bytes;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import monitor.StateMonitor;
import records.Entry;
import records.EntryFactory;
import serialization.KeySerialization;
import serialization.ParameterParser;
import serialization.ProtoKeySerialization;
import flags.GlobalFlags;
import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;
import collection.ScaleState;
import unit.Density;
import unit.DensityScope;
import unit.FeatureFlags;
import unit.TextUnit;
import unit.TextUnitType;
import secrets.SecretBytes;
import proto.AesGcmSivKeyProto;
import proto.OutputPrefixType;
import scaling.ScaleCurve;
import scaling.ScaleCurves;
import store.CursorStore;
import mapping.KeyTypeMapper;

public final class CompositeHelper implements ServiceHolder, StateMonitor.Mapper, ParameterParser.Parser, CursorStore.Factory, Callbacks.ActionCallback {
    public CompositeHelper(int orientation, long textColor, MediaSession.Builder builder) {

    }

    /**
     * Converts a packed text unit to pixels. With density 2 below THRESHOLD, a value of 14 gives
     * 14 * 2 = 28; at or above it, the curve found for that density maps the value instead.
     */
    public static float toPx(Density density, long textUnit) {
        // Any unit whose type does not match the type constant 4294967296L is rejected with
        // IllegalStateException before any scaling happens.
        if (!TextUnitType.isSameType(TextUnit.getType(textUnit), 4294967296L)) {

            throw new IllegalStateException(
                    "Only Sp can convert to Px".toString()
            );
        }

        ScaleState<ScaleCurve> cache = ScaleCurves.cache;
        float px;
        if (density.getDensity() >= ScaleCurves.THRESHOLD
                && !(Boolean) FeatureFlags.disableNonLinearScaling.getValue()) {
            ScaleCurve scaleCurve = ScaleCurves.findCurve(density.getDensity());
            // When no curve exists for this density, this falls back to the same linear product as
            // the else branch.
            px = scaleCurve == null ? TextUnit.getValue(textUnit) * density.getDensity() : scaleCurve.convertToLinear(TextUnit.getValue(textUnit));
        } else {
            px = TextUnit.getValue(textUnit) * density.getDensity();
        }
        return px;
    }
    /**
     * Inverse of toPx: 28 px at density 2 below THRESHOLD gives 28 / 2 = 14, packed with the same
     * type constant so toPx accepts it. Above THRESHOLD, the curve's convertFromLinear is used
     * when a curve is found.
     */
    public static long toSp(DensityScope scope, float v) {
        ScaleState<ScaleCurve> cache = ScaleCurves.cache;
        long pk;
        if (scope.getDensity() >= ScaleCurves.THRESHOLD
                && !(Boolean) FeatureFlags.disableNonLinearScaling.getValue()) {
            ScaleCurve curve = ScaleCurves.findCurve(scope.getDensity());
            pk = MediaUtils.packFloat(curve != null ? curve.convertFromLinear(v) : v / scope.getDensity(), 4294967296L);
        } else {
            pk = MediaUtils.packFloat(v / scope.getDensity(), 4294967296L);
        }
        return pk;
    }

    /**
     * Together with isOtherFlag, this reads codes 1 to 4 as two properties: 1 has neither, 2 has
     * only this one, 3 has only the other, and 4 has both.
     */
    public static boolean isAlternateFlag(int type) {
        if (type == 1) {
            return false;
        } else if (type == 2) {
            return true;
        } else if (type == 3) {
            return false;
        } else if (type == 4) {
            return true;
        }
        // Any code outside 1 to 4 ends in a NullPointerException, since throw null throws that.
        throw null;
    }
    /**
     * True only for codes 3 and 4; codes outside 1 to 4 throw, as in isAlternateFlag.
     */
    public static boolean isOtherFlag(int type) {
        if (type == 1) {
            return false;
        } else if (type == 2) {
            return false;
        } else if (type == 3) {
            return true;
        } else if (type == 4) {
            return true;
        }
        throw null;
    }
    /**
     * Reads every remaining row, from the cursor's current position on, into an Entry. Column 1 is
     * the name, column 2 is an int mapped through KeyTypeMapper, and column 3 is a Base64 string;
     * column 0 is not read. An exhausted cursor yields an empty list.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList<Entry> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            Entry.Builder newBuilder = EntryFactory.newBuilder();
            newBuilder.setName(cursor.getString(1));
            newBuilder.setType(KeyTypeMapper.fromInt(cursor.getInt(2)));
            String keyValue = cursor.getString(3);
            // A null column leaves value null instead of decoding it; Base64.decode throws
            // IllegalArgumentException on malformed text.
            newBuilder.value = keyValue == null ? null : Base64.decode(keyValue, Base64.DEFAULT);
            Entry build = newBuilder.build();
            list.add(build);
        }
        return list;
    }

    @Override
    public void setEnabledFlag(boolean z) {
        if (z) {
            GlobalFlags.enabled = true;
        } else {
            GlobalFlags instance = GlobalFlags.INSTANCE;
        }
    }

    @Override
    public android.support.v4.media.b_2 parseParameters(KeySerialization serialization) throws GeneralSecurityException {
        ProtoKeySerialization serialization2 = (ProtoKeySerialization) serialization;
        if (!serialization2.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {

            throw new IllegalArgumentException(
                    "Wrong type URL in call to AesGcmSivParameters.parseParameters"
            );
        }

        AesGcmSivKeyProto key;
        try {
            // Any protobuf parse failure is rethrown as GeneralSecurityException, as is any
            // version other than 0.
            key = AesGcmSivKeyProto.parseFrom(serialization2.value, ExtensionRegistryLite.getEmptyRegistry());
            if (key.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (InvalidProtocolBufferException error) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }

        AesGcmSivParameters.Variant variant = AesGcmSivParameters.Variant.NO_PREFIX;
        int size = key.getKeyValue().size();
        // Only 16- or 32-byte keys pass; a 24-byte key, for example, fails here with
        // InvalidAlgorithmParameterException.
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
        }

        Integer keySize = size;
        OutputPrefixType prefixType = serialization2.outputPrefixType;
        // The variant is chosen by enum ordinal, not by proto number. Ordinal 1 gives TINK, 2 and
        // 4 give CRUNCHY, and any ordinal outside 1 to 4 fails with the proto number in the
        // message.
        int ordinal = prefixType.ordinal();

        // ordinal 3 keeps the initial variant
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {

                        throw new GeneralSecurityException(
                                "Unable to parse OutputPrefixType: " + prefixType.getNumber()
                        );
                    }
                    variant = AesGcmSivParameters.Variant.CRUNCHY;
                }
            } else {
                variant = AesGcmSivParameters.Variant.CRUNCHY;
            }
        } else {

            variant = AesGcmSivParameters.Variant.TINK;
        }
        if (keySize == null) {

            throw new GeneralSecurityException("Key size is not set");
        }

        AesGcmSivParameters aesGcmSivParameters = new AesGcmSivParameters(
                keySize,
                variant
        );
        AesGcmSivKey.Builder builder = new AesGcmSivKey.Builder();
        builder.parameters = aesGcmSivParameters;

        byte[] value2 = key.getKeyValue().toByteArray();
        // The key bytes are copied out of the proto before being wrapped in SecretBytes.
        builder.keyBytes = new SecretBytes(
                Bytes.copyOf(value2)
        );

        // The ID requirement comes straight from the serialization, not from the proto.
        builder.idRequirement = serialization2.idRequirement;
        return builder.build();
    }

    /**
     * Stops media on the MediaSession passed as the action argument; an argument of another type
     * fails the cast.
     */
    @Override
    public void invoke(Object p0) {
        ((MediaSession) p0).stopMedia();
    }
}
