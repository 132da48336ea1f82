package nodeupdates

import androidx.compose.runtime.Composer

/**
 * Compose's `Updater` steps for a layout node in a form Java can call (the library's
 * `Updater.set` is an inline-class member that Java cannot name).
 */
object KeyHashUpdates {
    /** Remembers [remembered] and applies [value] to the node; callers check `inserting` or a change first. */
    @JvmStatic
    fun <T, V> update(remembered: V, composer: Composer, value: V, block: Function2<T, V, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply<V, T>(value) { block.invoke(this, it) }
    }

    /** `Updater.set`: applies [value] when the node is new or the value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            update(value, composer, value, block)
        }
    }
}
