package app.continuation;

import androidx.compose.runtime.MutableState;

/** The Compose runtime's MutableState under its renamed name (also a MutableUiState, its State under the other name). */
public interface MutableStateHolder extends MutableState<Object>, MutableUiState<Object> {
}
