package com.pelbezo;

/**
 * Data-binding variable ids, the values the binding classes' setVariable switches on.
 */
public class BR {
    public static final int handler = 13;
    public static final int loading = 65;
    public static final int viewModel = 83;
}
