package app.config;

import java.util.function.Supplier;

/**
 * Stands for the measurement library's internal flag supplier type that R8 merged into FlagValue
 * and AppHelpers; the program never constructs it. A supplier reads its flag through get().
 */
public interface IntervalViewHolder {
    default Object readFlagValue() {
        return ((Supplier<?>) this).get();
    }
}
