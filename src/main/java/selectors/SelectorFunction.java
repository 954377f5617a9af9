package selectors;

import election.ElectionDataItem;

/**
 * The sort keys that R8 merged into one function class; the kind picks the key. Kind 23:
 * election.ElectionViewModel orders its points by district.
 */
public final class SelectorFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((ElectionDataItem) item).pointDistrict;
    }
}
