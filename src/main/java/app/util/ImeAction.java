/*
 * Wraps an IME action code in a value class whose equality, hash and text all follow the int code
 * alone.
 */
package app.util;

@kotlin.jvm.JvmInline
public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }

    public static String toImeActionName(int action) {
        // Codes 0 to 7 map to the standard action names, and any other value, negative ones
        // included, prints as "Invalid".
        return (action == 0 ? 1 : 0) != 0 ? "None"
                : (action == 1 ? 1 : 0) != 0 ? "Default"
                : (action == 2 ? 1 : 0) != 0 ? "Go"
                : (action == 3 ? 1 : 0) != 0 ? "Search"
                : (action == 4 ? 1 : 0) != 0 ? "Send"
                : (action == 5 ? 1 : 0) != 0 ? "Previous"
                : (action == 6 ? 1 : 0) != 0 ? "Next"
                : (action == 7 ? 1 : 0) != 0 ? "Done"
                : "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ImeAction)) {
            return false;
        }

        if (this.value != ((ImeAction) other).value) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Using the code itself as the hash keeps equal actions hashing equally.
        return this.value;
    }

    @Override
    public final String toString() {
        return toImeActionName(this.value);
    }
}
