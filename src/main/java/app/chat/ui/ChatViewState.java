/*
 * Holds Compose snapshot state for the chat screen. It has text fields for name, title, subtitle,
 * description and hint, a message list and a visible alias of it, flags for open and enabled, a
 * dialog pair, a selected index and a vanish-mode toggle. Every MutableState uses structural
 * equality, so writing a value equal to the current one is not a change. The constructor sets all
 * defaults, the getters unwrap current values, and setDialogState replaces the dialog pair.
 */
package app.chat.ui;

public final class ChatViewState {

    public final androidx.compose.runtime.MutableState<kotlin.Pair<Boolean, String>> dialogState;

    public final androidx.compose.runtime.MutableState<Boolean> enabled;

    public final androidx.compose.runtime.MutableState<String> description;

    public final androidx.compose.runtime.MutableIntState selectedIndex;

    public final androidx.compose.runtime.MutableState<String> hint;

    public final androidx.compose.runtime.MutableState<String> title;

    public final androidx.compose.runtime.MutableState<String> subtitle;

    /**
     * Starts empty. itemListView points at this same list object, so a change made through either
     * field shows through the other.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList<com.pelbezo.core.model.ChatMessageModel.MessageData> itemList;

    public final androidx.compose.runtime.snapshots.SnapshotStateList<com.pelbezo.core.model.ChatMessageModel.MessageData> itemListView;

    public final androidx.compose.runtime.MutableState<Boolean> isOpen;

    public final androidx.compose.runtime.MutableState<String> name;

    /**
     * Starts at ToggleState.NONE.
     */
    public final androidx.compose.runtime.MutableState<ToggleState> vanishMode;

    public ChatViewState() {
        super();
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.vanishMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ToggleState.NONE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.name = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.subtitle = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.description = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.hint = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        androidx.compose.runtime.snapshots.SnapshotStateList<com.pelbezo.core.model.ChatMessageModel.MessageData> mutableStateList = new androidx.compose.runtime.snapshots.SnapshotStateList<>();
        // Adding the empty list leaves the new SnapshotStateList empty.
        mutableStateList.addAll(emptyList);
        this.itemList = mutableStateList;
        // Assigns the same object rather than a copy, so the two fields are aliases.
        this.itemListView = this.itemList;
        Boolean no = Boolean.FALSE;
        this.isOpen = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The dialog starts with false as its first element and an empty string as its second.
        this.dialogState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new kotlin.Pair<Boolean, String>(no, ""), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Starts at -1, which no list index can equal.
        this.selectedIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
        this.enabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(no, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }


    public final String getSubtitle() {
        return this.subtitle.getValue();
    }

    public final String getTitle() {
        return this.title.getValue();
    }

    /**
     * Unboxes the stored Boolean, which starts as false.
     */
    public final boolean getEnabled() {
        return this.enabled.getValue().booleanValue();
    }


    /**
     * Replaces the whole pair. Under structural equality, a pair equal to the current one triggers
     * no recomposition.
     */
    public final void setDialogState(kotlin.Pair<Boolean, String> pair) {
        this.dialogState.setValue(pair);
    }
}
