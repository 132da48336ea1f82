package app.layout.placement;

import android.graphics.Rect;

import androidx.compose.ui.platform.v2_2;

import com.google.android.gms.internal.measurement.zzpn;
import com.quadarix.bobblesdk.core.interfaces.logger.Function;
import com.quadarix.bobblesdk.core.model.BobbleHead;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import encoder.Encoder;
import encoder.EncoderContext;
import flags.DefaultsHolder;
import flags.ServiceFactory;
import layout.Child;
import layout.Container;

/**
 * Shifts child rects left by half of the parent's extra width, encodes pending
 * characters as one length-prefixed block and maps a head to its id.
 */
public final class EncodingCenteredArrangement implements Arrangement, Encoder, Function, ServiceFactory {

    /**
     * Returns the head id of the given {@link BobbleHead}.
     */
    @Override
    public Object apply(Object o) {
        BobbleHead item = (BobbleHead) o;
        return item.getHeadId();
    }


    /**
     * Shifts every child rect left by half of the parent's extra width.
     */
    @Override
    public void arrange(Container parent, LinkedList childRects) {
        Container p = parent;
        LinkedList list = childRects;
            int parentWidthExcludingChildViews = android.support.v4.media.b_2.a(p);
            int halfWidthOfExtraSpace = parentWidthExcludingChildViews / 2;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Child childRect = (Child) iterator.next();
            Rect rect = childRect.rect;
            rect.left -= halfWidthOfExtraSpace;
            rect.right -= halfWidthOfExtraSpace;

        }
    }

    /**
     * Writes the pending characters as one length-prefixed block, each codeword
     * offset by a value derived from its position.
     */
    @Override
    public void encode(EncoderContext encoderState) {
        EncoderContext context = encoderState;

        StringBuilder buffer = new StringBuilder();
        // Placeholder for the length prefix
        buffer.append('\u0000');
        while (context.hasMoreCharacters()) {
            char c = context.currentChar();
            buffer.append(c);
            context.position++;
            if (v2_2.n(context.message, context.position, 5) != 5) {
                context.newEncoding = 0;
                break;
            }
        }

        int msgLength = buffer.length() - 1;
        int lengthLimit = context.codewordCount() + msgLength + 1;
        context.updateSymbolInfo(lengthLimit);
        boolean rest = context.symbolInfo.dataCapacity - lengthLimit > 0;

        if (context.hasMoreCharacters() || rest) {
            if (msgLength <= 249) {
                buffer.setCharAt(0, (char) msgLength);
            } else if (msgLength <= 1555) {
                // Longer lengths take two prefix characters
                buffer.setCharAt(0, (char) (msgLength / 250 + 249));
                buffer.insert(1, (char) (msgLength % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + msgLength);
            }
        }

        int i = 0;
        for (int c = buffer.length(); i < c; i++) {
            char p = buffer.charAt(i);
            int pseudoRandom = ((149 * (context.codewordCount() + 1)) % 255) + 1;
            int tempVariable = p + pseudoRandom;
            if (tempVariable <= 255) {
                context.writeCodeword((char) tempVariable);
            } else {
                context.writeCodeword((char) (tempVariable - 256));
            }
        }
    }

    @Override
    public Object get() {
        List defaults = DefaultsHolder.DEFAULTS;
        return zzpn.zzb();
    }

    public static final EncodingCenteredArrangement INSTANCE = new EncodingCenteredArrangement();
}
