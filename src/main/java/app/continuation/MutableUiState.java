package app.continuation;

import androidx.compose.runtime.State;

/** The Compose runtime's State under its renamed name: a value read through getValue. */
public interface MutableUiState<T> extends State<T> {
}
