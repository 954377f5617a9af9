package measure;

import sizes.LayoutMode;

/** Stands for Compose's intrinsic measure block of a lazy layout item (height by width and mode). */
public interface IntrinsicMeasurer {
    int measure(int index, int constraint, LayoutMode mode);
}
