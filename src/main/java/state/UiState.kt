package state

/**
 * What a view model reports to its screen through BaseVM.uiStates.
 */
sealed class UiState {
    object Loading : UiState()

    data class Success(val data: Any?) : UiState()

    object Error : UiState()

    object Failure : UiState()

    object Dismiss : UiState()

    object Empty : UiState()
}
