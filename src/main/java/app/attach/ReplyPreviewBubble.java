package app.attach;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import app.interests.ReportParser;
import app.ui.theme.AppColors;

import com.pelbezo.core.model.ChatMessageModel;

import cu.Unit;

import j1.q3_2;
import j1.v3_2;
import j1.w1_2;
import j1.w3_2;

import l1.p3_2;
import l1.s2_2;
import l1.t1_2;

import pu.Function0;
import pu.Function3;

import q2.f_2$a_2$a;

import app.util3.Intrinsics;
import app.util3.Lambda;

import s2.e_2$a_2$a;
import s2.e_2$a_2$d;
import s2.e_2$a_2$f;

import v0.d_2$i;

/**
 * AnimatedVisibility content: a row of accent bar, a column with header and message preview, and a
 * dismiss icon. messageData may be null.
 */
public final class ReplyPreviewBubble extends Lambda implements Function3 {
    public final Modifier modifier;
    public final Function0<Unit> onDismiss;
    public final String headerText;
    public final ChatMessageModel.MessageData messageData;

    public ReplyPreviewBubble(Modifier modifier, Function0<Unit> onDismiss, int changed, String headerText, ChatMessageModel.MessageData messageData) {
        super(3);
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.headerText = headerText;
        this.messageData = messageData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q0.s_2 animatedVisibilityScope = (q0.s_2) obj;
        l1.Composer composer = (l1.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        Modifier modifier = this.modifier;
        Modifier baseModifier = androidx.compose.foundation.layout.d_2.a(modifier);
        // 8 is reused for several paddings and shapes below, so changing it moves them all.
        float padding = 8;
        Modifier rowModifier = androidx.compose.foundation.c_2.b(a2.f_2.a(androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.f_2.f(baseModifier,
                padding, 2)), a1.f_2.a(padding)), d2.n0_2.b(d2.n0_2.d, 0.5f));
        d_2$i rowArrangement = v0.d_2.a;
        String headerText = this.headerText;
        composer.e(693286680);
        q2.f0_2 rowMeasurePolicy = v0.j1_2.a(rowArrangement, x1.b_2.a_2.h, composer);
        composer.e(-1323940314);
        int rowKeyHash = composer.C();
        t1_2 rowLocals = composer.z();
        s2.e_2.L.getClass();
        d_2$a nodeFactory = s2.e_2.a_2.b_4;
        t1.a_2 rowContent = q2.u_2.a(rowModifier);
        // Layout continues only when composer.w() is an l1.d_2. Otherwise nk.d0_2.g() runs and the
        // throw ends the call.
        boolean hasApplier = composer.w() instanceof l1.d_2;
        // Filled by whichever branch runs: the message value or the media path. It stays null if
        // neither source has one.
        String text = null;
        if (!hasApplier) {
            nk.d0_2.g();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.h(nodeFactory);
        } else {
            composer.A();
        }
        e_2$a_2$d setMeasurePolicy = s2.e_2.a_2.f_4;
        p3_2.a(composer, rowMeasurePolicy, setMeasurePolicy);
        e_2$a_2$f setLocals = s2.e_2.a_2.e_4;
        p3_2.a(composer, rowLocals, setLocals);
        e_2$a_2$a setKeyHash = s2.e_2.a_2.i;
        // The key hash is written only when m() is true or the stored value differs from
        // rowKeyHash.
        if (composer.m() || !Intrinsics.a(composer.f(), Integer.valueOf(rowKeyHash))) {
            r2.f_2.c(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        c0.d0_2.a(0, rowContent, new s2_2<>(composer), composer, 2058660585, 1273031879);
        Modifier barModifier = modifier.c(androidx.compose.foundation.layout.h_2.b);
        float spacing = 4;
        androidx.datastore.preferences.protobuf.k1_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.h_2.n(barModifier,
                spacing), AppColors.accentColor), composer);
        Modifier columnBaseModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.h_2.o(modifier),
                padding);
        // The weight is the constant 1.0, so this check always passes. A weight of zero or less
        // would throw.
        if ((1.0f > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 with fill true gives the column the row space left after the bar and the
        // dismiss icon.
        Modifier columnModifier = columnBaseModifier.c(new LayoutWeightElement(1.0f, true));
        composer.e(-483455358);
        q2.f0_2 columnMeasurePolicy = v0.n_2.a(v0.d_2.c, x1.b_2.a_2.k, composer);
        composer.e(-1323940314);
        int columnKeyHash = composer.C();
        t1_2 columnLocals = composer.z();
        t1.a_2 columnContent = q2.u_2.a(columnModifier);
        if (!(composer.w() instanceof l1.d_2)) {
            nk.d0_2.g();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.h(nodeFactory);
        } else {
            composer.A();
        }
        p3_2.a(composer, columnMeasurePolicy, setMeasurePolicy);
        p3_2.a(composer, columnLocals, setLocals);
        if (composer.m() || !Intrinsics.a(composer.f(), Integer.valueOf(columnKeyHash))) {
            r2.f_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        c0.d0_2.a(0, columnContent, new s2_2<>(composer), composer, 2058660585, 1603567377);
        z2.a0_2 textStyle = ((v3_2) composer.p(w3_2.a_5)).j;
        e3.o_2 fontWeight = e3.o_2.f;
        long headerColor = AppColors.secondaryColor;
        q3_2.b(headerText, androidx.compose.foundation.layout.f_2.i(modifier, 0.0f, 0.0f, spacing, 0.0f, 11), headerColor, 0L, null, fontWeight, null, 0L,
                null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196992, 3120, 55256);
        ChatMessageModel.MessageData messageData = this.messageData;
        ChatMessageModel.MessageData.Message message;
        ChatMessageModel.MessageData.MessageType messageType;
        // messageType is null when messageData or its message is null, and null falls into the
        // text branch.
        if (messageData != null && (message = messageData.getMessage()) != null) {
            messageType = message.getMessageType();
        } else {
            messageType = null;
        }
        messageContent: {
            if (messageType != ChatMessageModel.MessageData.MessageType.GIPHY) {
                ChatMessageModel.MessageData.Message currentMessage;
                ChatMessageModel.MessageData.MessageType currentType;
                if (messageData != null && (currentMessage = messageData.getMessage()) != null) {
                    currentType = currentMessage.getMessageType();
                } else {
                    currentType = null;
                }
                // Only GIPHY and IMAGE reach the media branch. Every other type, including null,
                // shows text.
                if (currentType != ChatMessageModel.MessageData.MessageType.IMAGE) {
                    composer.e(-1678345217);
                    if (messageData != null) {
                        ChatMessageModel.MessageData.Message textMessage = messageData.getMessage();
                        if (textMessage != null) {
                            text = textMessage.getValue();
                        }
                    }
                    // Null becomes "" so the text call always gets a value.
                    String value = text == null ? "" : text;
                    q3_2.b(value, androidx.compose.foundation.layout.f_2.i(modifier, 0.0f, 1, spacing, 0.0f, 9), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
                    composer.F();
                    break messageContent;
                }
            }
            // GIPHY and IMAGE messages show a thumbnail of the attached media
            composer.e(-1678346105);
            // messageData is non-null here: both GIPHY and IMAGE were read from a non-null
            // messageData above.
            ChatMessageModel.MessageData.Message mediaMessage = messageData.getMessage();
            if (mediaMessage != null) {
                ChatMessageModel.MessageData.Other other = mediaMessage.getOther();
                if (other != null) {
                    text = other.getPath();
                }
            }
            // The path is appended to a fixed base address. If the message has no Other or path,
            // text is still null here.
            String imageUrl = c0.w0_2.b("https://media-bucket.example/", text);
            f_2$a_2$a contentScale = q2.f_2.a_2.a;
            k7.p_2.a(imageUrl, null,
                    a2.f_2.a(androidx.compose.foundation.layout.h_2.j(androidx.compose.foundation.layout.f_2.e(Modifier.a_2.b,
                    spacing), 64), a1.f_2.a(padding)), ImageComposables.loading, null, null, null, null, null, null, contentScale, 0.0f, null, 0, composer, 3120,
                    6, 15344);
            composer.F();
        }
        // These closes pair with the column and row group starts above, in reverse order. Keep
        // them in step when editing groups.
        composer.F();
        composer.F();
        composer.G();
        composer.F();
        composer.F();
        h2.c_2 dismissIconPainter = g1.g_2.a();
        Modifier buttonModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.h_2.j(modifier,
                32), padding);
        // The interaction source is created only while the slot holds the empty marker, then
        // reused on later passes.
        composer.e(-492369756);
        Object rememberedSource = composer.f();
        Object empty = l1.Composer.a_2.a;
        if (rememberedSource == empty) {
            rememberedSource = new u0.m_2();
            composer.B(rememberedSource);
        }
        composer.F();
        u0.l_2 interactionSource = (u0.l_2) rememberedSource;
        composer.e(1157296644);
        Function0<Unit> dismiss = this.onDismiss;
        boolean dismissChanged = composer.H(dismiss);
        Object rememberedAction = composer.f();
        // A new DismissReplyAction is stored only when the check on onDismiss reports true or the
        // slot is empty. Otherwise the stored one is reused.
        if (dismissChanged || rememberedAction == empty) {
            rememberedAction = new DismissReplyAction(dismiss);
            composer.B(rememberedAction);
        }
        composer.F();
        w1_2.b(dismissIconPainter, "Dismiss Reply", androidx.compose.foundation.e_2.b(buttonModifier, interactionSource, null, false, null, (Function0) rememberedAction, 28), 0L,
                composer, 48, 8);
        ReportParser.skipReport(composer);
        return Unit.INSTANCE;
    }
}
