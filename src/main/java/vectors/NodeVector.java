package vectors;

/** Stands for Compose's MutableVector as milarex.FragmentProviderLambda (kind 19) reads it: its size. */
public final class NodeVector {
    public int size;
}
