/*
 * Builds chat message UI with the androidx.compose runtime: an action menu with reply, optional
 * copy and delete buttons, a popup that puts menu content over a dimmed full-screen overlay, a
 * colored message bubble and clickable parsed message text. Every function takes the composer and
 * a changed bitmask, does its work through the composer obtained from q(...), and ends by giving
 * the scope returned by X() a restart object that calls the same function again with the same
 * arguments. Menu taps never act directly: each one passes a MessageAction value to onMenuAction,
 * while dismiss requests and overlay taps end in onDismiss.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d_2$a;

import app.attach.ChatTextParser;

import com.pelbezo.core.model.ChatMessageModel;

import l1.j_2$a_2$a;

import s2.e_2$a_2$a;

/**
 * Has no fields of its own; the only state touched across calls is the copy icon that CopyLabel
 * caches in the static g1.h_2.a field.
 */
public final class MessageMenuKt {
    /**
     * Lays out the menu buttons in a column: reply first, then copy when showCopy is true, then
     * delete. Each button's click object and label content are built inside this method and
     * capture onMenuAction and showCopy.
     */
    public static final void MessageMenuActions(androidx.compose.ui.e_2 modifier, boolean showCopy,
            pu.l_2<? super MessageAction, cu.r_2> onMenuAction, l1.j_2 composer, int changed, int defaults) {
        int dirty = changed;
        qu.o_2.f(onMenuAction, "onMenuAction");
        l1.l_2 composerImpl = composer.q(-1322087443);
        // Bit 0 of defaults means modifier was left out; bits 1 and 2 mean the same for showCopy
        // and onMenuAction, and each defaulted parameter gets its whole 3-bit slot filled in
        // dirty.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.H(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // showCopy owns bits 4-6 (0x70) and onMenuAction bits 7-9 (0x380), with the same rule:
        // defaulted fills the slot, an empty slot is resolved by c or l.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.c(showCopy) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(onMenuAction) ? 256 : 128;
        }
        // Skipping needs each slot to read 2 under the 0x2db mask, e.g. 2|16|128 = 146. Defaulted
        // slots also pass, since 6&0x2db = 2, 0x30&0x2db = 16 and 0x180&0x2db = 128. A changed
        // call such as 4|16|256 = 276 masks to 16, so the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.t()) {
            composerImpl.x();
        } else {
            // The empty modifier replaces the argument only inside the body, so a skipped pass
            // leaves currentModifier as the caller's value.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_2.b;
            }
            // The 0.6F fraction is applied to the caller's modifier, and 32 is then passed for the
            // first and third padding values and 8 for the fourth.
            androidx.compose.ui.e_2 widthModifier = androidx.compose.foundation.layout.h_2.e(currentModifier, 0.6F);
            float horizontalPadding = 32;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.i(widthModifier,
                    horizontalPadding, 0.0F, horizontalPadding, 8, 2);
            // The same shape value of 16 is passed with d2.n0_2.e to the background call, so the
            // color and the corner shape come from one place.
            a1.e_2 shape = a1.f_2.a(16);
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.a(paddedModifier, d2.n0_2.e,
                    shape);
            composerImpl.e(-483455358);
            // The column layout uses v0.d_2.c for the main axis and x1.b_2.a_2.k for alignment;
            // MessageBubble builds its column the same way but picks the alignment per side.
            q2.f0_2 columnPolicy = v0.n_2.a(v0.d_2.c, x1.b_2.a_2.k, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1.t1_2 localMap = composerImpl.O();
            s2.e_2.L.getClass();
            d_2$a nodeFactory = s2.e_2.a_2.b_4;
            t1.a_2 skippableContent = q2.u_2.a(backgroundModifier);
            // The layout is only emitted when the composer's a field is an l1.d_2; otherwise
            // nk.d0_2.g() is called and the method does not go on.
            if (!(composerImpl.a instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            composerImpl.s();
            // The node factory is handed to h only when O is set; otherwise A() is called, and
            // both paths then store the policy and local map.
            if (composerImpl.O) {
                composerImpl.h(nodeFactory);
            } else {
                composerImpl.A();
            }
            l1.p3_2.a(composerImpl, columnPolicy, s2.e_2.a_2.f_4);
            l1.p3_2.a(composerImpl, localMap, s2.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.i;
            // The composite key hash is stored again when O is set or when the value from f() no
            // longer equals it.
            if (composerImpl.O || !qu.o_2.a(composerImpl.f(), compositeKeyHash)) {
                b0.n0_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(new l1.s2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.e(2058660585);
            composerImpl.e(-1699971145);
            composerImpl.e(1157296644);
            // The reply click object is rebuilt and stored with B only when H reports a different
            // onMenuAction or the slot still holds the l1.j_2.a_2.a sentinel; otherwise the stored
            // object is reused, so a new handler is never paired with an old click object.
            boolean replyChanged = composerImpl.H(onMenuAction);
            Object replyClick = composerImpl.f();
            j_2$a_2$a empty = l1.j_2.a_2.a;
            if (replyChanged || replyClick == empty) {
                // Sends MessageAction.REPLY to the onMenuAction it captured when it was built,
                // which is why it must be rebuilt when the handler changes.
                final class ReplyClick extends qu.q_2 implements pu.a_2 {
                    public ReplyClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        MessageAction messageAction = MessageAction.REPLY;
                        onMenuAction.invoke(messageAction);
                        return cu.r_2.a;
                    }
                }
                replyClick = new ReplyClick();
                composerImpl.B(replyClick);
            }
            composerImpl.T(false);
            pu.a_2 onReplyClick = (pu.a_2) replyClick;
            // The caller's modifier is applied only to the column. Each label's padding starts
            // from the empty modifier.
            androidx.compose.ui.e_2 labelModifier = androidx.compose.ui.e_2.a_2.b;
            // Draws the reply button's content: an icon from f1.a_2.a() followed by the txt_reply
            // string, both inside the button's row scope.
            final class ReplyLabel extends qu.q_2 implements pu.q_2 {
                public ReplyLabel() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    v0.k1_2 rowScope = (v0.k1_2) scopeArg;
                    l1.j_2 labelComposer = (l1.j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    qu.o_2.f(rowScope, "$this$TextButton");
                    // The row-scope slot is resolved like the outer slots, then the masked value
                    // must equal 18 (bits 1 and 4, bit 0 clear) and t() must be true for the label
                    // to skip redrawing.
                    if ((((intValue & 0xe) == 0 ? intValue | (labelComposer.H(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                            && labelComposer.t()) {
                        labelComposer.x();
                    } else {
                        s0.p0_2.b(f1.a_2.a(), labelComposer);
                        // labelModifier is the empty modifier captured from the outer method, so
                        // each label's padding of 8 never stacks on the column's width or
                        // background.
                        j1.q3_2.b(nk.n0_2.f(com.pelbezo.R.string.txt_reply, labelComposer),
                                rowScope.a(androidx.compose.foundation.layout.f_2.i(labelModifier, 8, 0.0F, 0.0F, 0.0F, 14),
                                        true),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0,
                                0, 131068);
                    }
                    return cu.r_2.a;
                }
            }
            // Each of the three buttons wraps its label with its own fixed key (1564467162 here)
            // and passes the same 805306368 and 510 values.
            j1.p0_2.b(onReplyClick, null, false, null, null, null, null, null, null,
                    t1.b_2.b(composerImpl, 1564467162, new ReplyLabel()), composerImpl, 805306368, 510);
            // This group is opened outside the showCopy test and closed at the matching T(false)
            // below, so it exists on both paths and only its contents differ.
            composerImpl.e(207312777);
            // When showCopy is false, neither the copy button nor its preceding j1.e1_2.b call is
            // emitted, so the delete button follows reply with a single j1.e1_2.b call between
            // them.
            if (showCopy) {
                j1.e1_2.b(null, 0.0F, 0L, composerImpl, 0, 7);
                composerImpl.e(1157296644);
                boolean copyChanged = composerImpl.H(onMenuAction);
                Object copyClick = composerImpl.f();
                if (copyChanged || copyClick == empty) {
                    // Sends MessageAction.COPY through the captured onMenuAction; it follows the
                    // same rebuild rule as the reply click.
                    final class CopyClick extends qu.q_2 implements pu.a_2 {
                        public CopyClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            MessageAction messageAction = MessageAction.COPY;
                            onMenuAction.invoke(messageAction);
                            return cu.r_2.a;
                        }
                    }
                    copyClick = new CopyClick();
                    composerImpl.B(copyClick);
                }
                composerImpl.T(false);
                final class CopyLabel extends qu.q_2 implements pu.q_2 {
                    public CopyLabel() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                        v0.k1_2 rowScope = (v0.k1_2) scopeArg;
                        l1.j_2 labelComposer = (l1.j_2) composerArg;
                        int intValue = ((Number) changedArg).intValue();
                        qu.o_2.f(rowScope, "$this$TextButton");
                        if ((((intValue & 0xe) == 0 ? intValue | (labelComposer.H(rowScope) ? 4 : 2) : intValue)
                                & 0x5b) == 18 && labelComposer.t()) {
                            labelComposer.x();
                        } else {
                            // The copy icon is built once and then cached.
                            h2.c_2 copyIcon = g1.h_2.a;
                            // g1.h_2.a is static, so the first copy label drawn anywhere in the
                            // process builds the vector and every later one reuses it.
                            if (copyIcon == null) {
                                // The builder is named "Filled.ContentCopy" and given a 24 by 24
                                // size and viewport.
                                h2.c_2.a_2 iconBuilder = new h2.c_2.a_2("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, false, 96);
                                int fillType = h2.l_2.a;
                                d2.p2_2 fill = new d2.p2_2(d2.n0_2.b);
                                // The path holds three subpaths, each started by h(...) and ended
                                // by a(); they are added with the fill color d2.n0_2.b.
                                h2.d_2 path = new h2.d_2();
                                path.h(16.0F, 1.0F);
                                path.f(4.0F, 1.0F);
                                path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.l(14.0F);
                                path.e(2.0F);
                                path.f(4.0F, 3.0F);
                                path.e(12.0F);
                                path.f(16.0F, 1.0F);
                                path.a();
                                path.h(19.0F, 5.0F);
                                path.f(8.0F, 5.0F);
                                path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.l(14.0F);
                                path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.e(11.0F);
                                path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.f(21.0F, 7.0F);
                                path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.a();
                                path.h(19.0F, 21.0F);
                                path.f(8.0F, 21.0F);
                                path.f(8.0F, 7.0F);
                                path.e(11.0F);
                                path.l(14.0F);
                                path.a();
                                h2.c_2.a_2.c(iconBuilder, path.a, fill);
                                // The built icon is stored in the static field before use, so a
                                // later null check finds it.
                                copyIcon = iconBuilder.d();
                                g1.h_2.a = copyIcon;
                            }
                            s0.p0_2.b(copyIcon, labelComposer);
                            j1.q3_2.b(nk.n0_2.f(com.pelbezo.R.string.txt_copy, labelComposer),
                                    rowScope.a(androidx.compose.foundation.layout.f_2.i(labelModifier, 8, 0.0F, 0.0F, 0.0F,
                                            14), true),
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    labelComposer, 0, 0, 131068);
                        }
                        return cu.r_2.a;
                    }
                }
                // copyClick is the object from the slot or the newly built CopyClick; either way
                // it sends COPY.
                j1.p0_2.b((pu.a_2) copyClick, null, false, null, null, null, null, null, null,
                        t1.b_2.b(composerImpl, -756417697, new CopyLabel()), composerImpl, 805306368, 510);
            }
            composerImpl.T(false);
            // This j1.e1_2.b call sits outside the showCopy test, so it always separates the
            // delete button from the one above it.
            j1.e1_2.b(null, 0.0F, 0L, composerImpl, 0, 7);
            composerImpl.e(1157296644);
            boolean deleteChanged = composerImpl.H(onMenuAction);
            Object deleteClick = composerImpl.f();
            if (deleteChanged || deleteClick == empty) {
                // Sends MessageAction.DELETE through the captured onMenuAction, rebuilt under the
                // same rule as the other click objects.
                final class DeleteClick extends qu.q_2 implements pu.a_2 {
                    public DeleteClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        MessageAction messageAction = MessageAction.DELETE;
                        onMenuAction.invoke(messageAction);
                        return cu.r_2.a;
                    }
                }
                deleteClick = new DeleteClick();
                composerImpl.B(deleteClick);
            }
            composerImpl.T(false);
            final class DeleteLabel extends qu.q_2 implements pu.q_2 {
                public DeleteLabel() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    v0.k1_2 rowScope = (v0.k1_2) scopeArg;
                    l1.j_2 labelComposer = (l1.j_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    qu.o_2.f(rowScope, "$this$TextButton");
                    if ((((intValue & 0xe) == 0 ? intValue | (labelComposer.H(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                            && labelComposer.t()) {
                        labelComposer.x();
                    } else {
                        // Uses the icon from g1.i_2.a() and the tv_delete string, with the same
                        // padding and row-scope call as the other labels.
                        s0.p0_2.b(g1.i_2.a(), labelComposer);
                        j1.q3_2.b(nk.n0_2.f(com.pelbezo.R.string.tv_delete, labelComposer),
                                rowScope.a(androidx.compose.foundation.layout.f_2.i(labelModifier, 8, 0.0F, 0.0F, 0.0F, 14),
                                        true),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0,
                                0, 131068);
                    }
                    return cu.r_2.a;
                }
            }
            j1.p0_2.b((pu.a_2) deleteClick, null, false, null, null, null, null, null, null,
                    t1.b_2.b(composerImpl, -1237887229, new DeleteLabel()), composerImpl, 805306368, 510);
            // Closes the column content with fixed flags; MessageBubble ends its column with the
            // same call.
            com.facebook.imageutils.c_2.c(composerImpl, false, false, true, false);
            composerImpl.T(false);
        }
        // The restart object is attached only when X() returns a scope, so when it is null nothing
        // is registered to redraw this menu.
        l1.b2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // currentModifier is captured as it stands; because defaults is passed again, a
            // defaulted modifier is still replaced by the empty modifier on restart.
            androidx.compose.ui.e_2 restartModifier = currentModifier;
            final class MenuActionsRestart extends qu.q_2 implements pu.p_2 {
                public MenuActionsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l1.j_2 restartComposer = (l1.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    MessageMenuKt.MessageMenuActions(restartModifier, showCopy, onMenuAction, restartComposer,
                            androidx.activity.l0_2.i(changed | 1), defaults);
                    return cu.r_2.a;
                }
            }
            restartScope.d = new MenuActionsRestart();
        }
    }

    /**
     * Shows the menu in a popup whose dismiss request calls onDismiss. This function has no dirty
     * check, so its body runs on every call, and the menu content is only built when message is
     * non-null.
     */
    public static final void MessageMenuPopup(ChatMessageModel.MessageData message, boolean showCopy,
            pu.l_2<? super MessageAction, cu.r_2> onMenuAction, pu.a_2<cu.r_2> onDismiss, l1.j_2 composer,
            int changed) {
        qu.o_2.f(onMenuAction, "onMenuAction");
        qu.o_2.f(onDismiss, "onDismiss");
        l1.l_2 composerImpl = composer.q(-2109515943);
        // The popup properties object is made fresh on each call from the value 23.
        v3.q_2 popupProperties = new v3.q_2(23);
        composerImpl.e(1157296644);
        boolean dismissChanged = composerImpl.H(onDismiss);
        Object dismissClick = composerImpl.f();
        // Dismiss requests go through a DismissClick that forwards to onDismiss; it is rebuilt
        // only when H reports a different onDismiss or the slot holds the sentinel.
        if (dismissChanged || dismissClick == l1.j_2.a_2.a) {
            final class DismissClick extends qu.q_2 implements pu.a_2 {
                public DismissClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    onDismiss.invoke();
                    return cu.r_2.a;
                }
            }
            dismissClick = new DismissClick();
            composerImpl.B(dismissClick);
        }
        composerImpl.T(false);
        // Fills the popup with a centered box over the dim overlay and places the animated menu
        // content inside that box.
        final class PopupContent extends qu.q_2 implements pu.p_2 {
            public PopupContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                l1.j_2 contentComposer = (l1.j_2) composerArg;
                // The content skips only when the masked bits (0xb) equal 2 and t() is true.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.t()) {
                    contentComposer.x();
                } else {
                    FillElement fillModifier = androidx.compose.foundation.layout.h_2.c;
                    contentComposer.e(-492369756);
                    Object interactionSource = contentComposer.f();
                    j_2$a_2$a empty = l1.j_2.a_2.a;
                    // The interaction source has no key, so it is created on the first pass and
                    // reused afterwards.
                    if (interactionSource == empty) {
                        interactionSource = new u0.m_2();
                        contentComposer.B(interactionSource);
                    }
                    contentComposer.F();
                    u0.l_2 source = (u0.l_2) interactionSource;
                    contentComposer.e(1157296644);
                    pu.a_2<cu.r_2> dismiss = onDismiss;
                    boolean overlayChanged = contentComposer.H(dismiss);
                    Object overlayClick = contentComposer.f();
                    // The overlay click object wraps onDismiss and is rebuilt when onDismiss
                    // changes, so tapping outside the menu always uses the current dismiss
                    // handler.
                    if (overlayChanged || overlayClick == empty) {
                        overlayClick = new OverlayDismissClick(dismiss);
                        contentComposer.B(overlayClick);
                    }
                    contentComposer.F();
                    // Dimmed full-screen overlay that dismisses the menu when tapped.
                    androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.c_2.b(
                            androidx.compose.foundation.e_2.b(fillModifier, source, null, false, null,
                                    (pu.a_2) overlayClick, 28),
                            d2.n0_2.b(d2.n0_2.c, 0.75F));
                    x1.d_2 center = x1.b_2.a_2.d;
                    // Local copies of the outer parameters are handed to
                    // MessageMenuAnimatedContent below.
                    boolean copyVisible = showCopy;
                    int flags = changed;
                    pu.l_2<? super MessageAction, cu.r_2> actionHandler = onMenuAction;
                    pu.a_2<cu.r_2> dismissHandler = onDismiss;
                    contentComposer.e(733328855);
                    // The box centers its children with x1.b_2.a_2.d, so the menu appears in the
                    // middle of the overlay.
                    q2.f0_2 boxPolicy = v0.g_2.c(center, false, contentComposer);
                    contentComposer.e(-1323940314);
                    int compositeKeyHash = contentComposer.C();
                    l1.t1_2 localMap = contentComposer.z();
                    s2.e_2.L.getClass();
                    d_2$a nodeFactory = s2.e_2.a_2.b_4;
                    t1.a_2 skippableContent = q2.u_2.a(overlayModifier);
                    if (!(contentComposer.w() instanceof l1.d_2)) {
                        nk.d0_2.g();
                        throw null;
                    }
                    contentComposer.s();
                    if (contentComposer.m()) {
                        contentComposer.h(nodeFactory);
                    } else {
                        contentComposer.A();
                    }
                    l1.p3_2.a(contentComposer, boxPolicy, s2.e_2.a_2.f_4);
                    l1.p3_2.a(contentComposer, localMap, s2.e_2.a_2.e_4);
                    e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.i;
                    if (contentComposer.m() || !qu.o_2.a(contentComposer.f(), compositeKeyHash)) {
                        r2.f_2.c(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    c0.d0_2.a(0, skippableContent, new l1.s2_2<>(contentComposer), contentComposer, 2058660585,
                            -1781392650);
                    ChatMessageModel.MessageData data = message;
                    // With a null message the popup still shows the dim overlay, and tapping it
                    // still dismisses, but nothing is drawn in the box.
                    if (data != null) {
                        contentComposer.e(-492369756);
                        // The visibility state has no key, so it is made once and kept; later
                        // passes do not restart the animation, even if message changes.
                        Object visibleState = contentComposer.f();
                        if (visibleState == empty) {
                            // Starts hidden and targets visible so the menu animates in.
                            r0.s0_2 transitionState = new r0.s0_2<>(Boolean.FALSE);
                            visibleState = transitionState;
                            transitionState.c(Boolean.TRUE);
                            contentComposer.B(visibleState);
                        }
                        contentComposer.F();
                        // The remembered state drives androidx.compose.animation.a_2.b, and the
                        // MessageMenuAnimatedContent it receives holds the same flags, message,
                        // dismiss handler, action handler and showCopy value.
                        androidx.compose.animation.a_2.b((r0.s0_2) visibleState, null,
                                q0.c0_2.e(r0.l_2.b(0.0F, 10000.0F, null, 5), 2)
                                        .b(q0.c0_2.g(r0.l_2.b(0.5F, 400.0F, null, 4), 0.8F, 4)),
                                q0.c0_2.h(null, 7), null,
                                t1.b_2.b(contentComposer, -764391942,
                                        new MessageMenuAnimatedContent(flags, data, dismissHandler, actionHandler,
                                                copyVisible)),
                                contentComposer, 199680, 18);
                    }
                    jo.a_2.b(contentComposer);
                }
                return cu.r_2.a;
            }
        }
        // The popup gets the dismiss object, the properties and the content wrapped under key
        // 1884444912.
        v3.b_2.a((pu.a_2) dismissClick, popupProperties, t1.b_2.b(composerImpl, 1884444912, new PopupContent()),
                composerImpl, 432, 0);
        l1.b2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            final class PopupRestart extends qu.q_2 implements pu.p_2 {
                public PopupRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l1.j_2 restartComposer = (l1.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart calls the popup again with the same message, flags and handlers,
                    // with bit 0 of changed set.
                    MessageMenuKt.MessageMenuPopup(message, showCopy, onMenuAction, onDismiss, restartComposer,
                            androidx.activity.l0_2.i(changed | 1));
                    return cu.r_2.a;
                }
            }
            restartScope.d = new PopupRestart();
        }
    }

    /**
     * Draws a message inside a colored shape whose color, shape and column alignment all depend on
     * isOwn. Like the popup, it has no dirty check and runs its body on every call.
     */
    public static final void MessageBubble(ChatMessageModel.MessageData message, boolean isOwn, l1.j_2 composer,
            int changed) {
        l1.l_2 composerImpl = composer.q(-869686862);
        long bubbleColor;
        // Own messages take field a of the j1.x0_2 value read from j1.y0_2.a_5, and others take
        // field r; each branch has its own group key so the two stay apart.
        if (isOwn) {
            composerImpl.e(1327254407);
            bubbleColor = ((j1.x0_2) composerImpl.p(j1.y0_2.a_5)).a;
            composerImpl.T(false);
        } else {
            composerImpl.e(1327254462);
            bubbleColor = ((j1.x0_2) composerImpl.p(j1.y0_2.a_5)).r;
            composerImpl.T(false);
        }
        // The bubble column starts from the empty modifier, passed through h_2.f and then given 32
        // as its first padding value.
        androidx.compose.ui.e_2 bubbleModifier = androidx.compose.foundation.layout.f_2.g(
                androidx.compose.foundation.layout.h_2.f(androidx.compose.ui.e_2.a_2.b), 32, 0.0F, 2);
        // Own messages align with x1.b_2.a_2.m and others with x1.b_2.a_2.k, the same alignment
        // the menu column uses.
        x1.d_2.a_2 alignment = isOwn ? x1.b_2.a_2.m : x1.b_2.a_2.k;
        composerImpl.e(-483455358);
        q2.f0_2 columnPolicy = v0.n_2.a(v0.d_2.c, alignment, composerImpl);
        composerImpl.e(-1323940314);
        int compositeKeyHash = composerImpl.P;
        l1.t1_2 localMap = composerImpl.O();
        s2.e_2.L.getClass();
        d_2$a nodeFactory = s2.e_2.a_2.b_4;
        t1.a_2 skippableContent = q2.u_2.a(bubbleModifier);
        if (!(composerImpl.a instanceof l1.d_2)) {
            nk.d0_2.g();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.O) {
            composerImpl.h(nodeFactory);
        } else {
            composerImpl.A();
        }
        l1.p3_2.a(composerImpl, columnPolicy, s2.e_2.a_2.f_4);
        l1.p3_2.a(composerImpl, localMap, s2.e_2.a_2.e_4);
        e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.i;
        if (composerImpl.O || !qu.o_2.a(composerImpl.f(), compositeKeyHash)) {
            b0.n0_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(new l1.s2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.e(2058660585);
        composerImpl.e(-2146932356);
        // The shape is MessageBubbleShapes.ownShape or otherShape, chosen by the same isOwn test
        // as the color, and the content comes from MessageBubbleContent with message, isOwn and
        // changed.
        j1.e3_2.a(null, isOwn ? MessageBubbleShapes.ownShape : MessageBubbleShapes.otherShape, bubbleColor, 0L, 0.0F,
                0.0F, null, t1.b_2.b(composerImpl, 2023289985, new MessageBubbleContent(message, isOwn, changed)),
                composerImpl, 12582912, 121);
        com.facebook.imageutils.c_2.c(composerImpl, false, false, true, false);
        composerImpl.T(false);
        l1.b2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The restart object gets the same message, isOwn and changed, so a redraw repeats the
            // same color and shape choice.
            restartScope.d = new MessageBubbleRestart(message, isOwn, changed);
        }
    }

    /**
     * Shows text parsed by ChatTextParser and makes it clickable through onClick. onTextAction
     * takes no part in the body and is only passed on to the restart object.
     */
    public static final void MessageText(String text, boolean isOwn, pu.a_2 onClick, pu.l_2 onTextAction,
            l1.j_2 composer, int changed) {
        l1.l_2 composerImpl = composer.q(569353142);
        int dirty;
        // text, isOwn and onClick use the 0xe, 0x70 and 0x380 slots; onTextAction has no slot in
        // dirty.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.H(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.c(isOwn) ? 32 : 16;
        }
        // The skip test is the same as in the menu: all three slots must read 2 (146 under 0x2db)
        // and t() must be true.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.l(onClick) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.t()) {
            composerImpl.x();
        } else {
            androidx.compose.ui.platform.a5_2 platformValue = (androidx.compose.ui.platform.a5_2) composerImpl
                    .p(androidx.compose.ui.platform.y1_2.o_3);
            // The text and isOwn are passed to ChatTextParser.parseMessageText with the composer,
            // so the parsed result can depend on which side the message is on.
            z2.b_2 parsedText = ChatTextParser.parseMessageText(text, isOwn, composerImpl);
            long fontSize = fg.d_2.j(15);
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(
                    androidx.compose.ui.e_2.a_2.b, 2);
            // The interaction source has no key and is kept across passes; only the click object
            // below follows onClick.
            composerImpl.e(-492369756);
            Object interactionSource = composerImpl.f();
            j_2$a_2$a empty = l1.j_2.a_2.a;
            if (interactionSource == empty) {
                interactionSource = new u0.m_2();
                composerImpl.B(interactionSource);
            }
            composerImpl.T(false);
            u0.l_2 source = (u0.l_2) interactionSource;
            composerImpl.e(1157296644);
            boolean clickChanged = composerImpl.H(onClick);
            Object textClick = composerImpl.f();
            // MessageTextClick is rebuilt when H reports a different onClick, and
            // EmptyAction2.INSTANCE is passed with it as the second action.
            if (clickChanged || textClick == empty) {
                textClick = new MessageTextClick(onClick);
                composerImpl.B(textClick);
            }
            composerImpl.T(false);
            // The parsed text is drawn at the font size from fg.d_2.j(15) with the clickable
            // padded modifier; the remaining arguments are fixed values.
            j1.q3_2.c(parsedText,
                    androidx.compose.foundation.e_2.d(paddedModifier, source, false, (pu.a_2) textClick,
                            EmptyAction2.INSTANCE, 188),
                    0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 15, 0, null, null, null, composerImpl,
                    3072, 3120, 251892);
        }
        l1.b2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // The restart object carries onTextAction along with the other arguments, so a redraw
            // calls MessageText with the same five values.
            restartScope.d = new MessageTextRestart(text, isOwn, onClick, onTextAction, changed);
        }
    }
}
