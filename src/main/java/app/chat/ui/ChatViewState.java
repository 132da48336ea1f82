package app.chat.ui;

/**
 * Holds chat screen state. Text fields start as "", flags as false, vanishMode as ToggleState.NONE
 * and selectedIndex as -1.
 */
public final class ChatViewState {

    public final l1.p1_2 dialogState;

    public final l1.p1_2 enabled;

    public final l1.p1_2 description;

    public final l1.n1_2 selectedIndex;

    public final l1.p1_2 hint;

    public final l1.p1_2 title;

    public final l1.p1_2 subtitle;

    public final v1.u_2 itemList;

    public final v1.u_2 itemListView;

    public final l1.p1_2 isOpen;

    public final l1.p1_2 name;

    public final l1.p1_2 vanishMode;

    public ChatViewState() {
        super();
        du.b0_2 emptyList = du.b0_2.a;
        this.vanishMode = nk.q0_2.h(ToggleState.NONE);
        this.name = nk.q0_2.h("");
        this.title = nk.q0_2.h("");
        this.subtitle = nk.q0_2.h("");
        this.description = nk.q0_2.h("");
        this.hint = nk.q0_2.h("");
        v1.u_2 mutableStateList = new v1.u_2<>();
        mutableStateList.addAll(emptyList);
        this.itemList = mutableStateList;
        // itemListView is the same list object as itemList, not a copy, so a change made through
        // either one is seen by both.
        this.itemListView = this.itemList;
        Boolean no = Boolean.FALSE;
        this.isOpen = nk.q0_2.h(no);
        // dialogState starts as the pair (false, "").
        this.dialogState = nk.q0_2.h(new cu.j_2<>(no, ""));
        // Starts at -1, which is outside any list index.
        this.selectedIndex = n1.e_2.j(-1);
        this.enabled = nk.q0_2.h(no);
    }


    public final String getSubtitle() {
        return (String) this.subtitle.getValue();
    }

    public final String getTitle() {
        return (String) this.title.getValue();
    }

    public final boolean getEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }


    public final void setDialogState(cu.j_2<Boolean, String> pair) {
        this.dialogState.setValue(pair);
    }
}
