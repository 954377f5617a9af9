package state;

import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf under the name equipment.MultiHolder uses (structural equality, as its default). */
public final class StateFactory {
    private StateFactory() {
    }

    public static ObservableValue mutableOf(Object value) {
        return new ObservableValue(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
