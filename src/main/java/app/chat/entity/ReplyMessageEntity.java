/*
 * Immutable description of the message being replied to, holding the sender id and name, parent
 * message id, type, value and an optional OtherEntity, all nullable. Equality, hashing and text
 * form cover all six fields in that order.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageEntity {

    public final String senderId;
    
    public final String senderName;
    
    public final String parentMessageId;
    
    public final String type;
    
    public final String value;

    public final OtherEntity other;

    public ReplyMessageEntity(String senderId, String senderName, String parentMessageId, String type, String value, OtherEntity other) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.parentMessageId = parentMessageId;
        this.type = type;
        this.value = value;
        this.other = other;
    }

    /**
     * Builds an all-null instance, which equals any other all-null instance and hashes to 0.
     */
    public ReplyMessageEntity(){
        this(null, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyMessageEntity)) {
            return false;
        }
        ReplyMessageEntity that = (ReplyMessageEntity)other;
        return Intrinsics.areEqual(this.senderId, that.senderId) && Intrinsics.areEqual(this.senderName, that.senderName) && Intrinsics.areEqual(this.parentMessageId, that.parentMessageId) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.other, that.other);
    }

    @Override
    public final int hashCode() {
        // Although the work is split across partial and result, the steps compute ((((senderId*31
        // + senderName)*31 + parentMessageId)*31 + type)*31 + value)*31 + other, with 0 for null
        // fields, in the same field order equals uses.
        int partial = (this.senderId == null ? 0 : this.senderId.hashCode()) * 31;
        partial += this.senderName == null ? 0 : this.senderName.hashCode();
        int result = partial * 31;
        partial = result + (this.parentMessageId == null ? 0 : this.parentMessageId.hashCode());
        result = partial * 31;
        partial = this.type == null ? 0 : this.type.hashCode();
        result += partial;
        result = result * 31;
        String valueText = this.value ;
        result = (result + (valueText == null ? 0 : valueText.hashCode())) * 31;
        return result + (this.other == null ? 0 : this.other.hashCode());

    }


    @Override
    public final String toString() {
        // The nested other prints through OtherEntity.toString, or as null.
        return "ReplyMessageEntity(senderId=" + this.senderId + ", senderName=" + this.senderName + ", parentMessageId=" + this.parentMessageId + ", type=" + this.type + ", value=" + this.value + ", other=" + this.other + ")";
    }
}
