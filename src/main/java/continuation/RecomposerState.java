package continuation;

/** Stands for androidx.compose.runtime.Recomposer.State, in the library's order. */
public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
