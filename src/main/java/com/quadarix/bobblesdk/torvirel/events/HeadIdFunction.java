package com.quadarix.bobblesdk.torvirel.events;

import com.quadarix.bobblesdk.core.interfaces.logger.Function;

/**
 * Writes each head id of a logged list as its text.
 */
public final class HeadIdFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return String.valueOf(obj);
    }
}
