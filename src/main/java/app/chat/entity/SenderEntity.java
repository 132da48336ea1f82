/*
 * Immutable sender reference holding a nullable id and name, equal to another only when both
 * match.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SenderEntity {
    
    public final String id;
    
    public final String name;
    
    public SenderEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

   
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderEntity)) {
            return false;
        }
        
        SenderEntity that = (SenderEntity)other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        // Computes idHash * 31 + nameHash with 0 for null; id "1" (hash 49) and a null name give
        // 49 * 31 = 1519.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result += this.name == null ? 0 : this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SenderEntity(id=" + this.id + ", name=" + this.name + ")";
    }

}
