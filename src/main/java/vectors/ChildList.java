package vectors;

/** Stands for Compose's layout node children list (milarex.FragmentProviderLambda kind 19): the vector behind it. */
public final class ChildList {
    public Object vector;
}
