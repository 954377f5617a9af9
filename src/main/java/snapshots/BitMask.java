package snapshots;

/**
 * Stands for androidx.compose.runtime.snapshots.Snapshot as the merged apply observers receive it
 * (they only cast it); the program never constructs it.
 */
public class BitMask {
}
