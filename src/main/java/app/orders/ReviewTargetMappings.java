package app.orders;

import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;

// Ordinal lookup table for switching over the review targets (ReviewsBindCallback's date label).
public abstract class ReviewTargetMappings {
    /**
     * Indexed by enum ordinal. Each value is the 1-based case number the switch uses; 0 marks a
     * constant not listed here.
     */
    public static final int[] $SwitchMap$ru$zalvevel$corpapp$core$model$reviews$ReviewTarget;

    static {
        int[] iArr = new int[ReviewTarget.values().length];
        try {
            iArr[ReviewTarget.TRANSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReviewTarget.FOOD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReviewTarget.RESTAURANT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ReviewTarget.HEALTHY_FOOD.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ReviewTarget.TAXI.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ReviewTarget.OTHER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$ru$zalvevel$corpapp$core$model$reviews$ReviewTarget = iArr;
    }
}
