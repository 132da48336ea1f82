/*
 * Immutable value object for one chat message, holding its room, timestamps, status strings, the
 * nested message body and sender, and a set of nullable flags. Only the id and room id are checked
 * for null at construction, and hashCode relies on that check because it calls hashCode on both
 * directly. Equality, hashing and text form all cover the same sixteen fields in the same order.
 * Two instances are therefore equal only when every field matches, with nested entities compared
 * through their own equals.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    
    /**
     * Set from the constructor's id parameter and never null afterwards; toString labels it id.
     */
    public final String messageId;

    public final String room_id;
    
    public final String createdAt;
 
    public final String deleted_at;
    
    public final MessageItemEntity message;
    
    public final SenderEntity sender;
    
    public final String status;
    
    public final String updatedAt;

    /**
     * This and the flags below are boxed and may be null, which equals treats as a value of its
     * own; hashCode gives null 0, while Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so
     * null, true and false stay distinct.
     */
    public final Boolean isStatusVisible;

    public final Boolean isSelected;

    public final Boolean isMsgDeleted;

    public final Boolean callStarted;
    public final Boolean callEnded;
    public final Boolean missCall;
    public final Boolean callDecline;
    public final Boolean isVanished;

    public MessageEntity(String id, String room_id, String createdAt, String deleted_at, MessageItemEntity message, SenderEntity sender, String status, String updatedAt, Boolean isStatusVisible, Boolean isSelected, Boolean isMsgDeleted, Boolean callStarted, Boolean callEnded, Boolean missCall, Boolean callDecline, Boolean isVanished) {
        // Kotlin's null check throws for a null id or room_id, so no instance holds null in
        // either; every other field is stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(room_id, "room_id");
        this.messageId = id;
        this.room_id = room_id;
        this.createdAt = createdAt;
        this.deleted_at = deleted_at;
        this.message = message;
        this.sender = sender;
        this.status = status;
        this.updatedAt = updatedAt;
        this.isStatusVisible = isStatusVisible;
        this.isSelected = isSelected;
        this.isMsgDeleted = isMsgDeleted;
        this.callStarted = callStarted;
        this.callEnded = callEnded;
        this.missCall = missCall;
        this.callDecline = callDecline;
        this.isVanished = isVanished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEntity)) {
            return false;
        }

        MessageEntity that = (MessageEntity)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so the nested MessageItemEntity and SenderEntity are compared field by field.
        return Intrinsics.areEqual(this.messageId, that.messageId) && Intrinsics.areEqual(this.room_id, that.room_id) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.deleted_at, that.deleted_at) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.sender, that.sender) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.updatedAt, that.updatedAt) && Intrinsics.areEqual(this.isStatusVisible, that.isStatusVisible) && Intrinsics.areEqual(this.isSelected, that.isSelected) && Intrinsics.areEqual(this.isMsgDeleted, that.isMsgDeleted) && Intrinsics.areEqual(this.callStarted, that.callStarted) && Intrinsics.areEqual(this.callEnded, that.callEnded) && Intrinsics.areEqual(this.missCall, that.missCall) && Intrinsics.areEqual(this.callDecline, that.callDecline) && Intrinsics.areEqual(this.isVanished, that.isVanished);
    }

    @Override
    public final int hashCode() {
        // No null guard is needed here because the constructor rejects a null messageId or
        // room_id.
        int idHash = this.messageId.hashCode();
        int result = idHash * 31;
        // adds room_id's hash to result and multiplies by 31
        result = (result + this.room_id.hashCode()) * 31;
        // Stays 0 and serves as the hash of a null isVanished in the final step.
        int hashCode = 0;
        String text = this.createdAt;
        // Each step computes result = (result + fieldHash) * 31, so the final value is the field
        // hashes weighted by powers of 31 in declaration order, wrapping on int overflow; swapping
        // the values of two fields changes the hash.
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.deleted_at;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        MessageItemEntity item = this.message;
        result = (result + (item == null ? 0 : item.hashCode())) * 31;
        SenderEntity senderValue = this.sender;
        result = (result + (senderValue == null ? 0 : senderValue.hashCode())) * 31;
        String stringValue = this.status;
        result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
        stringValue = this.updatedAt;
        result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
        Boolean flag = this.isStatusVisible;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isSelected;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isMsgDeleted;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.callStarted;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.callEnded;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.missCall;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.callDecline;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isVanished;
        // The last field is added without the trailing multiply, which closes the weighted sum.
        return result + (flag == null ? hashCode : flag.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as null, and nested entities appear through their own toString.
        return "MessageEntity(id=" + this.messageId + ", room_id=" + this.room_id + ", createdAt=" + this.createdAt + ", deleted_at=" + this.deleted_at + ", message=" + this.message + ", sender=" + this.sender + ", status=" + this.status + ", updatedAt=" + this.updatedAt + ", isStatusVisible=" + this.isStatusVisible + ", isSelected=" + this.isSelected + ", isMsgDeleted=" + this.isMsgDeleted + ", callStarted=" + this.callStarted + ", callEnded=" + this.callEnded + ", missCall=" + this.missCall + ", callDecline=" + this.callDecline + ", isVanished=" + this.isVanished + ")";
    }

}
