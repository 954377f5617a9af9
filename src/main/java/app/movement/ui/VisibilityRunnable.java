/*
 * Runs one of two end-of-work steps on an EquipmentMovementViewModel, chosen by a fixed index:
 * lowering loadingState15, which MovementFunction raises, or firing doneEvent through
 * LayoutUtilsKt.emit.
 */
package app.movement.ui;

import bi.a_2;

import app.draberel.LayoutUtilsKt;

public final class VisibilityRunnable implements a_2 {
    /**
     * Indexes above 6 and negatives take the default branch and emit doneEvent, so only 0, 2, 4
     * and 6 clear the flag.
     */
    public final int index;
    public final EquipmentMovementViewModel owner;

    public VisibilityRunnable(final EquipmentMovementViewModel owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    // Even indexes clear the loading flag, odd ones emit the done event.
    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                this.owner.loadingState15.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                LayoutUtilsKt.emit(this.owner.doneEvent);
                break;
            }
            case 2: {
                this.owner.loadingState15.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                LayoutUtilsKt.emit(this.owner.doneEvent);
                break;
            }
            case 4: {
                this.owner.loadingState15.setValue(Boolean.FALSE);
                break;
            }
            case 5: {
                LayoutUtilsKt.emit(this.owner.doneEvent);
                break;
            }
            case 6: {
                this.owner.loadingState15.setValue(Boolean.FALSE);
                break;
            }
            default: {
                LayoutUtilsKt.emit(this.owner.doneEvent);
                break;
            }
        }
    }
}
