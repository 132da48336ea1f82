package providers

/**
 * Supplies a value on request (the flag suppliers CharacterSyncUtils and HeadHelper stand for).
 */
interface ServiceFactory {
    fun createService(): Any
}
