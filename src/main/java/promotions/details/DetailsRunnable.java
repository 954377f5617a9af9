/*
 * Serves as both Rx callbacks of fetchPromotions: mode 0, the doFinally step, passes FALSE to
 * loading, and any other mode, the completion step, runs loadPromotion on the freshly loaded
 * items.
 */
package promotions.details;

import io.reactivex.functions.Action;

public final class DetailsRunnable implements Action {
    public final int mode;

    public final DetailsViewModel fragment;

    public DetailsRunnable(DetailsViewModel fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                fragment.loading.j(Boolean.FALSE);
                break;
            }
            default: {
                fragment.loadPromotion();
                break;
            }
        }

    }
}
