/*
 * Immutable triple of path, type and event strings, any of which may be null, with value equality,
 * hashing and text form over all three.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;

public final class OtherEntity {
    
    public final String path;
    
    public final String type;
    
    public final String event;
    
    public OtherEntity(String path, String type, String event) {
        this.path = path;
        this.type = type;
        this.event = event;
    }
  
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherEntity)) {
            return false;
        }
        
        OtherEntity that = (OtherEntity)other;
        return Intrinsics.areEqual(this.path, that.path) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.event, that.event);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as result * 31 + hash, starting from 0 and using 0 for null; path
        // "a" (hash 97) with the other two null gives (97 * 31 + 0) * 31 + 0 = 93217.
        String[] fields = new String[]{this.path, this.type, this.event};
        // A byte index is enough for the three-element array.
        byte index = 0;
        int result = 0;

        for(int count = fields.length; index < count; ++index) {
            String element = fields[index];
            int elementHash = element == null ? 0 : element.hashCode();
            result = result * 31 + elementHash;
        }

        return result;
    }

    @Override
    public final String toString() {
        return "OtherEntity(path=" + this.path + ", type=" + this.type + ", event=" + this.event + ")";
    }

}
