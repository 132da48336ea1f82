/*
 * Groups several unrelated callback implementations in one class. It rebuilds an ad plan from a
 * Bundle, parses a serialized HMAC key into key data, forwards an event to a playback listener,
 * and writes a value and then a change to a group writer. Each method works only from its
 * argument, and the class keeps no state.
 */
package app.camera;

import android.os.Bundle;

import app.bytes.Bytes;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import node.KeyHashSetter;

public final class HmacKeyParser implements function.Transformer, media.FragmentProvider.Factory, keyparsing.ParserRegistry.ParseFunction, events.Callbacks.ActionCallback {
    public HmacKeyParser(analytics.PlaybackListener.EventInfo eventInfo, int value) {
    }

    public static void fail(int first, int second, Class cls) {
        throw null;
    }

    /**
     * The value is written before the change is applied with the given key and setter.
     */
    public static void bindStatement(int value, compose.GroupWriter writer, int key, KeyHashSetter setter) {
        writer.updateValue(value);
        writer.applyChange(key, setter);
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        PhotoCapture.Defaults defaults = PhotoCapture.DEFAULTS;
        return null;
    }

    @Override
    public media.FragmentProvider fromBundle(Bundle bundle) {
        ads.AdPlan.AdBreak[] adBreaks;
        ArrayList arrayList = bundle.getParcelableArrayList(ads.AdPlan.KEY_BREAKS);
        // A missing list yields an empty break array rather than null.
        if (arrayList == null) {
            adBreaks = new ads.AdPlan.AdBreak[0];
        } else {
            adBreaks = new ads.AdPlan.AdBreak[arrayList.size()];
            for (int index = 0; index < arrayList.size(); index++) {
                // Each bundled entry is restored through the AdBreak CREATOR in list order, so the
                // array indexes match the list.
                adBreaks[index] = (ads.AdPlan.AdBreak) ads.AdPlan.AdBreak.CREATOR.fromBundle((Bundle) arrayList.get(index));
            }
        }
        // A missing position reads as 0 and a missing removed count as 0.
        long position = bundle.getLong(ads.AdPlan.KEY_POSITION, 0L);
        long duration = bundle.getLong(ads.AdPlan.KEY_DURATION, -9223372036854775807L);
        int removedCount = bundle.getInt(ads.AdPlan.KEY_REMOVED_COUNT, 0);
        return new ads.AdPlan(null, adBreaks, position, duration, removedCount);
    }

    @Override
    public android.support.v4.media.KeyBase parseKey(keyparsing.SerializedKey serializedKey) throws GeneralSecurityException {
        // This throws ClassCastException if the serialized key is not ProtoKeyData.
        keyparsing.ProtoKeyData keyData = (keyparsing.ProtoKeyData) serializedKey;
        keyparsing.ParserEntry parserEntry = hmac.HmacSerialization.PARSER;
        // This check sits outside the try, so a wrong type URL reaches the caller as
        // IllegalArgumentException, not GeneralSecurityException.
        if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            proto.HmacKeyProto keyProto = proto.HmacKeyProto.parseFrom(keyData.value, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            // Only version 0 is accepted. This GeneralSecurityException is not caught below, so it
            // reaches the caller with its own message.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            hmac.HmacSettings.Builder settingsBuilder = new hmac.HmacSettings.Builder();
            // The key size comes from the actual length of the key bytes, so a 32-byte key value
            // gives keySizeBytes 32.
            settingsBuilder.keySizeBytes = keyProto.getKeyValue().size();
            settingsBuilder.tagSizeBytes = keyProto.getParams().getTagSize();
            settingsBuilder.hashType = hmac.HmacSerialization.toHashType(keyProto.getParams().getHash());
            // The variant comes from the output prefix on the serialized wrapper, not from the
            // proto.
            settingsBuilder.variant = hmac.HmacSerialization.toVariant(keyData.outputPrefix);
            hmac.HmacSettings settings = settingsBuilder.build();
            hmac.HmacKeyData.Builder keyBuilder = new hmac.HmacKeyData.Builder();
            keyBuilder.settings = settings;
            keyBuilder.keyBytes = new secret.KeyMaterial(Bytes.copyOf(keyProto.getKeyValue().toByteArray()));
            keyBuilder.keyId = keyData.keyId;
            return keyBuilder.build();
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException | IllegalArgumentException unused) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public void invoke(Object obj) {
        ((analytics.PlaybackListener) obj).onValueEvent();
    }
}
