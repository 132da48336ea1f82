package app.attach;

/**
 * Both wrappers are built once when the class loads and shared by every caller.
 */
public final class PickerComposables {
	public static final t1.a_2 confirmButton = new t1.a_2(-675750078, ConfirmButtonContent.instance, false);
	public static final t1.a_2 cancelButton = new t1.a_2(305204736, CancelButtonContent.instance, false);
}
