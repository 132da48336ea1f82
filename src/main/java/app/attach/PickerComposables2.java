/*
 * Holds seven static ComposableLambda wrappers, each created once in the static initializer from a
 * lambda's shared INSTANCE. Each wrapper has its own fixed integer key and false as the tracked
 * argument. Callers reuse these fields instead of allocating new composable lambdas.
 */
package app.attach;

// Composable lambda singletons used by the attachment picker screens.
public final class PickerComposables2 {
    public static final androidx.compose.runtime.internal.ComposableLambda cameraIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda galleryIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda gameChallengeIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda imageLoadingContent;
    public static final androidx.compose.runtime.internal.ComposableLambda selectLineText;
    public static final androidx.compose.runtime.internal.ComposableLambda sendLabelText;
    public static final androidx.compose.runtime.internal.ComposableLambda unavailableContent;

    static {
        // Order does not matter here: each wrapper depends only on its own lambda's INSTANCE,
        // which exists once that class is loaded. The keys are distinct and must stay stable.
        imageLoadingContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(226783632, false, ImageLoadingLambda.INSTANCE);
        unavailableContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1158200457, false, UnavailableVisibilityLambda.INSTANCE);
        cameraIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1576860997, false, CameraIconLambda.INSTANCE);
        galleryIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(569936366, false, GalleryIconLambda.INSTANCE);
        gameChallengeIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-29255606, false, GameChallengeIconLambda.INSTANCE);
        selectLineText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-278176155, false, SelectLineTextLambda.INSTANCE);
        sendLabelText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1928119043, false, SendLabelLambda.INSTANCE);
    }
}
