package app.attach;

// Composable lambda singletons used by the attachment picker screens.
public final class PickerComposables2 {
    public static final t1.a_2 cameraIcon;
    public static final t1.a_2 galleryIcon;
    public static final t1.a_2 gameChallengeIcon;
    public static final t1.a_2 imageLoadingContent;
    public static final t1.a_2 selectLineText;
    public static final t1.a_2 sendLabelText;
    public static final t1.a_2 unavailableContent;

    static {
        // Each field is built once here from a stateless INSTANCE singleton, its own integer key
        // and false. No two fields share a key, so give any new field a distinct one too.
        imageLoadingContent = new t1.a_2(226783632, ImageLoadingLambda.INSTANCE, false);
        unavailableContent = new t1.a_2(-1158200457, UnavailableVisibilityLambda.INSTANCE, false);
        cameraIcon = new t1.a_2(1576860997, CameraIconLambda.INSTANCE, false);
        galleryIcon = new t1.a_2(569936366, GalleryIconLambda.INSTANCE, false);
        gameChallengeIcon = new t1.a_2(-29255606, GameChallengeIconLambda.INSTANCE, false);
        selectLineText = new t1.a_2(-278176155, SelectLineTextLambda.INSTANCE, false);
        sendLabelText = new t1.a_2(-1928119043, SendLabelLambda.INSTANCE, false);
    }
}
