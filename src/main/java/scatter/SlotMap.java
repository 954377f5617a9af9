package scatter;

/**
 * Stands for the collection library's scatter map that R8 merged into milarex.FragmentProviderLambda
 * (kind 19): its values and the metadata groups marking occupied slots. The program never
 * constructs one.
 */
public final class SlotMap {
    public Object values;
    public long[] metadata;
}
