/*
 * Renders the body of one chat message bubble as a two-argument function that receives a composer
 * and a changed-flags integer. It creates a container node, then fills it in a fixed order: a
 * reply preview when the message quotes another, text for TEXT messages, an image for IMAGE or
 * GIPHY messages, and finally a footer. Every section reads the content again through getMessage()
 * with null checks, so a message with no content gets only the footer. isOwnMessage and bits of
 * changedFlags are passed on to each child call.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.node.d_2$a;

import app.interests.ReportParser;
import com.pelbezo.core.model.ChatMessageModel;

import q2.f_2$a_2$b;

import s2.e_2$a_2$a;

public final class MessageBubbleContent extends qu.q_2 implements pu.p_2 {
    public final ChatMessageModel.MessageData message;
    public final boolean isOwnMessage;
    public final int changedFlags;

    public MessageBubbleContent(ChatMessageModel.MessageData message, boolean isOwnMessage, int changedFlags) {
        super(2);
        this.message = message;
        this.isOwnMessage = isOwnMessage;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l1.j_2 composer = (l1.j_2) composerArg;
        // When changedArg masked with 11 equals 2 and composer.t() is true, only composer.x() runs
        // and nothing below is built. For example, 2 & 11 = 2 takes this branch, while 3 & 11 = 3
        // rebuilds the bubble.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.t()) {
            composer.x();
        } else {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.e(modifier, 4);
            boolean isOwn = this.isOwnMessage;
            composer.e(-483455358);
            q2.f0_2 measurePolicy = v0.n_2.a(v0.d_2.c, x1.b_2.a_2.k, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.C();
            l1.t1_2 localMap = composer.z();
            s2.e_2.L.getClass();
            d_2$a nodeFactory = s2.e_2.a_2.b_4;
            t1.a_2 columnContent = q2.u_2.a(columnModifier);
            boolean hasApplier = composer.w() instanceof l1.d_2;
            String thumbnail = null;
            // If composer.w() is not an l1.d_2, nk.d0_2.g() is called and the following throw null
            // raises NullPointerException, so no node is created.
            if (!hasApplier) {
                nk.d0_2.g();
                throw null;
            }
            composer.s();
            // composer.m() chooses between creating the node with nodeFactory and calling
            // composer.A(); the same check also forces the key-hash write below.
            if (composer.m()) {
                composer.h(nodeFactory);
            } else {
                composer.A();
            }

            l1.p3_2.a(composer, measurePolicy, s2.e_2.a_2.f_4);
            l1.p3_2.a(composer, localMap, s2.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.i;
            // The key hash is written when composer.m() is true or when qu.o_2.a(composer.f(),
            // compositeKeyHash) is false.
            if (composer.m() || !qu.o_2.a(composer.f(), compositeKeyHash)) {
                r2.f_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            c0.d0_2.a(0, columnContent, new l1.s2_2<>(composer), composer, 2058660585, -1086043913);
            // Each of the three content sections sits between its own composer.e call, with a
            // distinct constant, and a matching composer.F call; adding or removing a section
            // means keeping these pairs balanced.
            composer.e(1298924268);
            ChatMessageModel.MessageData it = this.message;
            ChatMessageModel.MessageData.Message content = it.getMessage();
            ChatMessageModel.MessageData.ReplyMessage replyMessage;
            String replySenderId;
            if (content != null && (replyMessage = content.getReplyMessage()) != null) {
                replySenderId = replyMessage.getSenderId();
            } else {
                replySenderId = null;
            }
            int changedFlags = this.changedFlags;
            // A reply preview appears only when the quoted message has a non-null sender id; the
            // reply is then fetched again and passed through qu.o_2.c before use.
            if (replySenderId != null) {
                ChatMessageModel.MessageData.Message replyContent = it.getMessage();
                ChatMessageModel.MessageData.ReplyMessage reply;
                if (replyContent != null) {
                    reply = replyContent.getReplyMessage();
                } else {
                    reply = null;
                }
                qu.o_2.c(reply);
                // The child flags keep the bits of changedFlags under mask 112 and add 3584; for
                // example, changedFlags 48 gives 48 & 112 = 48, then 48 | 3584 = 3632.
                ConversationScreenKt.ReplyPreview(null, isOwn, reply, ReplyPreviewClickAction.INSTANCE, composer, changedFlags & 112 | 3584, 1);
            }

            composer.F();
            composer.e(1298924473);
            ChatMessageModel.MessageData.Message textContent = it.getMessage();
            // Text is drawn only for TEXT messages whose value is non-null, and an empty string
            // still goes through. Its string callback is NoOpStringConsumer, which ignores the
            // string.
            if ((textContent != null ? textContent.getMessageType() : null) == ChatMessageModel.MessageData.MessageType.TEXT) {
                ChatMessageModel.MessageData.Message valueContent = it.getMessage();
                String value = valueContent != null ? valueContent.getValue() : null;
                if (value != null) {
                    MessageMenuKt.MessageText(value, isOwn, MessageTextClickAction.INSTANCE, NoOpStringConsumer.INSTANCE, composer, changedFlags & 112 | 3456);
                }
            }

            composer.F();
            composer.e(1298924945);
            ChatMessageModel.MessageData.Message imageContent = it.getMessage();
            ChatMessageModel.MessageData.Message giphyContent;
            // GIPHY messages take the same image branch as IMAGE messages.
            if ((imageContent != null ? imageContent.getMessageType() : null) == ChatMessageModel.MessageData.MessageType.IMAGE
                    || ((giphyContent = it.getMessage()) != null ? giphyContent.getMessageType() : null)
                    == ChatMessageModel.MessageData.MessageType.GIPHY) {
                ChatMessageModel.MessageData.Message pathContent = it.getMessage();
                boolean isStoredMedia = false;
                if (pathContent != null) {
                    ChatMessageModel.MessageData.Other other = pathContent.getOther();
                    if (other != null) {
                        String path = other.getPath();
                        if (path != null) {
                            // isStoredMedia is the result of gx.s_2.v with the path,
                            // "message-media" and false, and stays false when the content, its
                            // other block or its path is null.
                            isStoredMedia = gx.s_2.v(path, "message-media", false);
                        }
                    }
                }

                String imagePath;
                if (isStoredMedia) {
                    // Stored media paths are relative to the media host.
                    ChatMessageModel.MessageData.Message mediaContent = it.getMessage();
                    ChatMessageModel.MessageData.Other other;
                    String path;
                    if (mediaContent != null && (other = mediaContent.getOther()) != null) {
                        path = other.getPath();
                    } else {
                        path = null;
                    }
                    imagePath = c0.w0_2.b("https://media.example/", path);
                } else {
                    ChatMessageModel.MessageData.Message mediaContent = it.getMessage();
                    ChatMessageModel.MessageData.Other other;
                    if (mediaContent != null && (other = mediaContent.getOther()) != null) {
                        imagePath = other.getPath();
                    } else {
                        imagePath = null;
                    }
                    // A missing path becomes the empty string, so imagePath is never null in this
                    // branch.
                    if (imagePath == null) {
                        imagePath = "";
                    }
                }

                ChatMessageModel.MessageData.Message thumbnailContent = it.getMessage();
                if (thumbnailContent != null) {
                    ChatMessageModel.MessageData.Other other = thumbnailContent.getOther();
                    if (other != null) {
                        thumbnail = other.getThumbnail();
                    }
                }

                // A non-null thumbnail wins over the image path, so for a message with both set
                // only the thumbnail is passed on.
                String imageUrl = thumbnail != null ? thumbnail : imagePath;
                f_2$a_2$b contentScale = q2.f_2.a_2.b;
                androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.h_2.j(modifier, 160);
                float spacing = 8;
                k7.p_2.a(imageUrl, null, a2.f_2.a(androidx.compose.foundation.layout.f_2.e(sizedModifier, spacing), a1.f_2.a(spacing)), ChatComposableHolder.composableLambda,
                        null, null, null, null, null, null, contentScale, 0.0F, null, 0, composer, 3120, 6, 15344);
            }

            composer.F();
            x1.d_2.a_2 alignment = x1.b_2.a_2.m;
            HorizontalAlignElement element = new HorizontalAlignElement(alignment);
            Boolean vanished = it.isVanished();
            // A null isVanished counts as false. The footer flags shift changedFlags left by 3,
            // mask with 896 and add 64: for changedFlags 48, 48 << 3 = 384, 384 & 896 = 384, and
            // 384 | 64 = 448.
            ConversationScreenKt.MessageFooter(element, it, isOwn, vanished != null ? vanished.booleanValue() : false, composer, changedFlags << 3 & 896 | 64, 0);
            ReportParser.skipReport(composer);
        }
        return cu.r_2.a;

    }
}
