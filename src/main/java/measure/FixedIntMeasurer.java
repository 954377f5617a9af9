package measure;

/** Stands for Compose's intrinsic measure block that takes only the index and the constraint. */
public interface FixedIntMeasurer {
    int measure(int index, int constraint);
}
