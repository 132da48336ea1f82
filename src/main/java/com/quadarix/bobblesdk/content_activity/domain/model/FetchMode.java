package com.quadarix.bobblesdk.content_activity.domain.model;

import kr.q_2;

/**
 * Each constant carries a separate lowercase name in its annotation, so renaming a constant does
 * not change that string.
 */
public enum FetchMode {
    @q_2(name = "batch")
    BATCH,
    @q_2(name = "realtime")
    REALTIME
}
