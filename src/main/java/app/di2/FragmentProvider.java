package app.di2;

/**
 * The fragment component's provider: index picks what each get() builds, 0 ViewModelFactoryHolder,
 * 1 ComponentRef; any other index throws AssertionError.
 */
public final class FragmentProvider implements wh.d_2 {
    public final FragmentComponentImpl fragmentComponent;
    public final int index;

    public FragmentProvider(FragmentComponentImpl fragmentComponent, int index) {
        this.fragmentComponent = fragmentComponent;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: return new ViewModelFactoryHolder(this);
            case 1: return new ComponentRef(fragmentComponent);
            default: throw new AssertionError(index);
        }
    }
}
