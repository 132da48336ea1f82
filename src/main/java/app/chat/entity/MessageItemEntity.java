/*
 * Immutable body of a chat message, holding type and value text, an optional OtherEntity, original
 * and translated text with their flags, and an optional ReplyMessageEntity. Every field may be
 * null and none is checked, so equals, hashCode and toString each handle null for all eight
 * fields.
 */
package app.chat.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItemEntity {
    
    public final OtherEntity other;
     
    public final String type;
    
    public final String value;
    
    public final Boolean isLoading;

    public final String originalMessage;

    public final String translatedMessage;

    public final Boolean isTranslated;

    public final ReplyMessageEntity replyMessage;

    /**
     * Stores the arguments as given, with no null checks, unlike MessageEntity.
     */
    public MessageItemEntity(OtherEntity other, String type, String value, Boolean isLoading, String originalMessage, String translatedMessage, Boolean isTranslated, ReplyMessageEntity replyMessage) {
        this.other = other;
        this.type = type;
        this.value = value;
        this.isLoading = isLoading;
        this.originalMessage = originalMessage;
        this.translatedMessage = translatedMessage;
        this.isTranslated = isTranslated;
        this.replyMessage = replyMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItemEntity)) {
            return false;
        }

        MessageItemEntity that = (MessageItemEntity)other;
        // Compares all eight fields with null-aware equality, recursing into OtherEntity and
        // ReplyMessageEntity through their equals.
        return Intrinsics.areEqual(this.other, that.other) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.isLoading, that.isLoading) && Intrinsics.areEqual(this.originalMessage, that.originalMessage) && Intrinsics.areEqual(this.translatedMessage, that.translatedMessage) && Intrinsics.areEqual(this.isTranslated, that.isTranslated) && Intrinsics.areEqual(this.replyMessage, that.replyMessage);
    }

    @Override
    public final int hashCode() {
        // Stays 0 and is reused as the hash of a null replyMessage in the final step.
        int hashCode = 0;
        // The first field starts the chain by being multiplied by 31 directly, since adding it to
        // an initial zero would change nothing; with every field null the whole hash is 0.
        int result = (this.other == null ? 0 : this.other.hashCode()) * 31;
        String text = this.type;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.value;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Boolean flag = this.isLoading;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        String orgMsg =  this.originalMessage;
        result = (result + (orgMsg == null ? 0 : orgMsg.hashCode())) * 31;
        String transMsg =  this.translatedMessage;
        result = (result + (transMsg == null ? 0 : transMsg.hashCode())) * 31;
        flag = this.isTranslated;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        ReplyMessageEntity replyMsgEntity =  this.replyMessage;
        // The final field is added without multiplying, ending the weighted sum over the eight
        // fields.
        return result + (replyMsgEntity == null ? hashCode : replyMsgEntity.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageItemEntity(other=" + this.other + ", type=" + this.type + ", value=" + this.value + ", isLoading=" + this.isLoading + ", originalMessage=" + this.originalMessage  + ", translatedMessage=" + this.translatedMessage  + ", isTranslated=" + this.isTranslated  + ", replyMessage=" + this.replyMessage + ")";
    }

}
