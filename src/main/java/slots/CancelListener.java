package slots;

import androidx.compose.runtime.State;

import androidx.compose.runtime.ReusableComposition;

/**
 * Stands for Compose's subcompose node state (SubcomposeLayout's NodeState) that R8 merged into
 * milarex.FragmentProviderLambda (kinds 18 and 19): whether it is active, its composition and the
 * forced-recompose flag. The program never constructs it.
 */
public final class CancelListener {
    public State active;
    public ReusableComposition composition;
    public boolean forceRecompose;
}
