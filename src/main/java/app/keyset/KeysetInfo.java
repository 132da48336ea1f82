package app.keyset;

import com.google.crypto.tink.KeyStatus;

import java.util.List;
import java.util.Objects;

/**
 * Information about a keyset.
 */
public final class KeysetInfo {

    /**
     * Information about a key as it appears in a keyset.
     */
    public static final class KeyEntry {

        /** The status of this key. */
        public final KeyStatus status;

        /** The key ID of this key. */
        public final int keyId;

        /** The key type of this key. */
        public final String keyType;

        /** The key prefix of this key. */
        public final String keyPrefix;

        /** Creates a new key info entry. */
        public KeyEntry(
                KeyStatus status,
                int keyId,
                String keyType,
                String keyPrefix) {
            this.status = status;
            this.keyId = keyId;
            this.keyType = keyType;
            this.keyPrefix = keyPrefix;
        }

        @Override
        public boolean equals(Object other) {
            // Null and other types compare unequal.
            if (!(other instanceof KeyEntry)) {
                return false;
            }
            KeyEntry otherKeyEntry = (KeyEntry) other;
            // status is compared by reference; keyType and keyPrefix use equals, so this entry's
            // keyType and keyPrefix must be non-null or a NullPointerException is thrown.
            return this.status == otherKeyEntry.status
                    && this.keyId == otherKeyEntry.keyId
                    && this.keyType.equals(otherKeyEntry.keyType)
                    && this.keyPrefix.equals(otherKeyEntry.keyPrefix);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal entries hash alike.
            return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
        }

        @Override
        public String toString() {
            // keyId 5 with type T and prefix P gives (status=S, keyId=5, keyType='T',
            // keyPrefix='P'), with S being status's toString.
            return String.format(
                    "(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')",
                    this.status, this.keyId, this.keyType, this.keyPrefix);
        }
    }

    /** Annotations of this keyset. */
    public final StringMap annotations;

    /** List of key entries that constitute this keyset. */
    public final List<KeyEntry> entries;

    /** Key ID of the primary key. */
    public final Integer primaryKeyId;

    /** Creates a new keyset information structure. */
    public KeysetInfo(
            StringMap annotations,
            List<KeyEntry> entries,
            Integer primaryKeyId) {
        // Stored as given; the entries list is not copied.
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeysetInfo)) {
            return false;
        }
        KeysetInfo otherKeysetInfo = (KeysetInfo) other;
        // primaryKeyId may be null, and Objects.equals treats two nulls as equal.
        return this.annotations.equals(otherKeysetInfo.annotations)
                && this.entries.equals(otherKeysetInfo.entries)
                && Objects.equals(this.primaryKeyId, otherKeysetInfo.primaryKeyId);
    }

    @Override
    public int hashCode() {
        // primaryKeyId is left out, so objects differing only in it hash alike; this stays
        // consistent with equals.
        return Objects.hash(this.annotations, this.entries);
    }

    @Override
    public String toString() {
        return String.format(
                "(annotations=%s, entries=%s, primaryKeyId=%s)",
                this.annotations, this.entries, this.primaryKeyId);
    }

    /**
     * Always throws a NullPointerException.
     */
    public KeysetInfo() {
        throw null;
    }
}
