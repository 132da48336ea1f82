/*
 * Creates start, end and offset float animations from a trim path model, registers each one on the
 * layer and listens to all three. A change in any of them is passed on, in the order they were
 * added, to every listener registered through addListener. This content adds no path of its own,
 * and setContents ignores both lists.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrimPathContent implements Content, animations.BaseAnimation.Listener {
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final animations.FloatAnimation offsetAnimation;
    public final animations.FloatAnimation startAnimation;
    public final animations.FloatAnimation endAnimation;
    public final int type;


    public TrimPathContent(layers.Layer layer, shapes.TrimPathModel trimPath) {
        // A null model fails here with a NullPointerException before any field is read.
        Objects.requireNonNull(trimPath);
        this.hidden = trimPath.hidden;
        this.type = trimPath.type;
        animations.BaseAnimation<Float, Float> start = trimPath.start.createAnimation();
        this.startAnimation = (animations.FloatAnimation) start;
        animations.BaseAnimation<Float, Float> end = trimPath.end.createAnimation();
        this.endAnimation = (animations.FloatAnimation) end;
        animations.BaseAnimation<Float, Float> offset = trimPath.offset.createAnimation();
        this.offsetAnimation = (animations.FloatAnimation) offset;
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addListener(this);
        end.addListener(this);
        offset.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        int i = 0;
        // The size is read again on each pass, so a listener added during dispatch is also
        // notified in the same round.
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((animations.BaseAnimation.Listener) arrayList.get(i)).onValueChanged();
            i++;
        }
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    public final void addListener(animations.BaseAnimation.Listener listener) {
        this.listeners.add(listener);
    }
}
