/*
 * Builds each chat UI block once, in the static initializer, by wrapping the INSTANCE singleton of
 * a Lambda subclass from this package in a ComposableLambda. Callers pass these fields wherever
 * Compose expects content. The wrapped blocks draw button labels, icons, centered progress
 * indicators and a titled column. The JVM runs the static block on first access to any field, so
 * every field is assigned before it can be read. AnimatedProgressBar reads vanishModeContent when
 * invoked, which links two of these fields.
 */
package app.chat.ui;

// Shared composable lambda instances used by the chat screens.
public final class ChatComposables {

    /**
     * Wraps VanishModeSection: a full-width column with a title line and an explanation line.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda vanishModeContent;

    /**
     * Wraps AnimatedProgressBar, which places vanishModeContent in a secondary-colored surface.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda animatedProgressContent;

    public static final androidx.compose.runtime.internal.ComposableLambda searchIconContent;

    public static final androidx.compose.runtime.internal.ComposableLambda moreVertContent;

    public static final androidx.compose.runtime.internal.ComposableLambda clearHistoryContent;

    /**
     * Wraps CleaningServicesIconContent, whose vector is built on first draw and then reused from
     * a static cache.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cleaningIconContent;

    public static final androidx.compose.runtime.internal.ComposableLambda unmatchContent;

    public static final androidx.compose.runtime.internal.ComposableLambda actionIconContent;

    public static final androidx.compose.runtime.internal.ComposableLambda iconTintContent;

    public static final androidx.compose.runtime.internal.ComposableLambda dividerItemContent;

    /**
     * The four image fields wrap Function4 blocks with a SubcomposeAsyncImageScope receiver. Each
     * draws a centered progress indicator, and only imagePlaceholderContent uses a fixed color
     * instead of the theme's secondary color.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda imageLoadingContent;

    public static final androidx.compose.runtime.internal.ComposableLambda imageErrorContent;

    public static final androidx.compose.runtime.internal.ComposableLambda imagePlaceholderContent;

    public static final androidx.compose.runtime.internal.ComposableLambda imageSuccessContent;

    /**
     * cancelTextButtonContent, cancelDialogButtonContent and cancelSheetButtonContent render the
     * same cancel text, but each is a separate instance with its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cancelTextButtonContent;

    public static final androidx.compose.runtime.internal.ComposableLambda confirmTextButtonContent;

    public static final androidx.compose.runtime.internal.ComposableLambda cancelDialogButtonContent;

    /**
     * deleteTextButtonContent and deleteDialogButtonContent both render R.string.tv_delete.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda deleteTextButtonContent;

    public static final androidx.compose.runtime.internal.ComposableLambda cancelSheetButtonContent;

    public static final androidx.compose.runtime.internal.ComposableLambda deleteDialogButtonContent;

    static {
        // Each call passes a key, a tracked flag set to false, and the block, so writes to the
        // stored block are not tracked. All keys here differ from one another; any new field needs
        // its own unique key, and existing keys should stay unchanged.
        vanishModeContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1526747352, false, VanishModeSection.INSTANCE);
        animatedProgressContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1282117677, false, AnimatedProgressBar.INSTANCE);
        searchIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2066222436, false, SearchIconButton.INSTANCE);
        moreVertContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1861937619, false, MoreVertIconContent.INSTANCE);
        clearHistoryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-774879870, false, ClearChatHistoryButton.INSTANCE);
        cleaningIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1723911813, false, CleaningServicesIconContent.INSTANCE);
        unmatchContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1620645575, false, UnmatchButton.INSTANCE);
        actionIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1168556676, false, ActionIconContent.INSTANCE);
        iconTintContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-73730243, false, IconTintContent.INSTANCE);
        dividerItemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1404283947, false, DividerItemContent.INSTANCE);
        imageLoadingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-188759357, false, ImageLoadingContent.INSTANCE);
        imageErrorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(111777018, false, ImageErrorContent.INSTANCE);
        imagePlaceholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-975819198, false, ImagePlaceholderContent.INSTANCE);
        imageSuccessContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-624000241, false, ImageSuccessContent.INSTANCE);
        cancelTextButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1952831624, false, CancelTextButton.INSTANCE);
        confirmTextButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-549038225, false, ConfirmTextButton.INSTANCE);
        cancelDialogButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1844138198, false, CancelDialogButton.INSTANCE);
        deleteTextButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1549906515, false, DeleteTextButton.INSTANCE);
        cancelSheetButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1739730473, false, CancelSheetButton.INSTANCE);
        deleteDialogButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-939842656, false, DeleteDialogButton.INSTANCE);
    }
}
