package app.chat.ui;

// Shared composable lambda instances used by the chat screens.
public final class ChatComposables {

    /**
     * Each field is built once in the static block below and shared by every caller.
     * vanishModeContent is also read by AnimatedProgressBar as the content of its surface.
     */
    public static final composition.ComposeLambda vanishModeContent;

    public static final composition.ComposeLambda animatedProgressContent;

    public static final composition.ComposeLambda searchIconContent;

    public static final composition.ComposeLambda moreVertContent;

    public static final composition.ComposeLambda clearHistoryContent;

    public static final composition.ComposeLambda cleaningIconContent;

    public static final composition.ComposeLambda unmatchContent;

    public static final composition.ComposeLambda actionIconContent;

    public static final composition.ComposeLambda iconTintContent;

    public static final composition.ComposeLambda dividerItemContent;

    public static final composition.ComposeLambda imageLoadingContent;

    public static final composition.ComposeLambda imageErrorContent;

    public static final composition.ComposeLambda imagePlaceholderContent;

    public static final composition.ComposeLambda imageSuccessContent;

    public static final composition.ComposeLambda cancelTextButtonContent;

    public static final composition.ComposeLambda confirmTextButtonContent;

    public static final composition.ComposeLambda cancelDialogButtonContent;

    public static final composition.ComposeLambda deleteTextButtonContent;

    public static final composition.ComposeLambda cancelSheetButtonContent;

    public static final composition.ComposeLambda deleteDialogButtonContent;

    static {
        // Each wrapper pairs a fixed int key with the stateless INSTANCE of its content class. All
        // keys in this block are distinct, and the last argument is false for every entry. When
        // moving or renaming an entry, copy its key unchanged. Give any new entry a key that is
        // not already in this list. AnimatedProgressBar reads vanishModeContent only when it is
        // invoked, so the order of assignments here does not affect it.
        vanishModeContent = new composition.ComposeLambda(1526747352, VanishModeSection.INSTANCE, false);
        animatedProgressContent = new composition.ComposeLambda(-1282117677, AnimatedProgressBar.INSTANCE, false);
        searchIconContent = new composition.ComposeLambda(-2066222436, SearchIconButton.INSTANCE, false);
        moreVertContent = new composition.ComposeLambda(1861937619, MoreVertIconContent.INSTANCE, false);
        clearHistoryContent = new composition.ComposeLambda(-774879870, ClearChatHistoryButton.INSTANCE, false);
        cleaningIconContent = new composition.ComposeLambda(1723911813, CleaningServicesIconContent.INSTANCE, false);
        unmatchContent = new composition.ComposeLambda(-1620645575, UnmatchButton.INSTANCE, false);
        actionIconContent = new composition.ComposeLambda(-1168556676, ActionIconContent.INSTANCE, false);
        iconTintContent = new composition.ComposeLambda(-73730243, IconTintContent.INSTANCE, false);
        dividerItemContent = new composition.ComposeLambda(1404283947, DividerItemContent.INSTANCE, false);
        imageLoadingContent = new composition.ComposeLambda(-188759357, ImageLoadingContent.INSTANCE, false);
        imageErrorContent = new composition.ComposeLambda(111777018, ImageErrorContent.INSTANCE, false);
        imagePlaceholderContent = new composition.ComposeLambda(-975819198, ImagePlaceholderContent.INSTANCE, false);
        imageSuccessContent = new composition.ComposeLambda(-624000241, ImageSuccessContent.INSTANCE, false);
        cancelTextButtonContent = new composition.ComposeLambda(-1952831624, CancelTextButton.INSTANCE, false);
        confirmTextButtonContent = new composition.ComposeLambda(-549038225, ConfirmTextButton.INSTANCE, false);
        cancelDialogButtonContent = new composition.ComposeLambda(-1844138198, CancelDialogButton.INSTANCE, false);
        deleteTextButtonContent = new composition.ComposeLambda(1549906515, DeleteTextButton.INSTANCE, false);
        cancelSheetButtonContent = new composition.ComposeLambda(1739730473, CancelSheetButton.INSTANCE, false);
        deleteDialogButtonContent = new composition.ComposeLambda(-939842656, DeleteDialogButton.INSTANCE, false);
    }
}
