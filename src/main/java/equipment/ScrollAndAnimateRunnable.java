/*
 * Two-step runnable for drawing attention to a list row. Mode 0 calls c0 with the position on the
 * fragment's RecyclerView and posts a mode 1 copy of itself 200 ms later. Mode 1 takes the holder
 * that F returns for that position and gives its view a short oscillating rotation. Each step
 * re-reads the fragment binding, so if the view is torn down in between, the step does nothing.
 */
package equipment;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.CycleInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ReportingComponents;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

public final class ScrollAndAnimateRunnable implements Runnable {
    public final EquipmentFragment fragment;
    public final int mode;
    public final int position;

    public ScrollAndAnimateRunnable(EquipmentFragment equipmentFragment, int position, int mode) {
        this.mode = mode;
        this.fragment = equipmentFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        EquipmentFragment equipmentFragment = this.fragment;
        int targetPosition = this.position;
        switch (currentMode) {
            case 0:
                // Scroll to the item, then shake it once it is laid out
                ReportingComponents reportingComponents = equipmentFragment.binding;
                if (reportingComponents != null) {
                    ((RecyclerView) reportingComponents.executor).c0(targetPosition);
                }
                ReportingComponents currentBinding = equipmentFragment.binding;
                if (currentBinding != null) {
                    ((RecyclerView) currentBinding.executor).postDelayed(new ScrollAndAnimateRunnable(equipmentFragment, targetPosition, 1), 200L);
                    break;
                }
                break;
            default:
                ReportingComponents binding = equipmentFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = (RecyclerView) binding.executor;
                    if (recyclerView == null) {
                        return;
                    }
                    // A null holder ends the step without any animation.
                    RecyclerView.ViewHolder viewHolder = recyclerView.F(targetPosition);
                    if (viewHolder != null) {
                        View view = viewHolder.a;
                        if (view == null) {
                            return;
                        }
                        ViewPropertyAnimator animator = view.animate();
                        if (animator == null) {
                            return;
                        }
                        // rotationBy(5) targets the current angle plus 5 degrees. With
                        // CycleInterpolator(5), the fraction follows sin(2π·5·t), so over 500 ms
                        // the view swings between −5 and +5 degrees five times and ends back at
                        // its starting angle.
                        ViewPropertyAnimator rotatedAnimator = animator.rotationBy(5.0f);
                        if (rotatedAnimator == null) {
                            return;
                        }
                        ViewPropertyAnimator timedAnimator = rotatedAnimator.setDuration(500L);
                        if (timedAnimator == null) {
                            return;
                        }
                        // No start() call is needed, because a ViewPropertyAnimator starts on its
                        // own at the next frame.
                        timedAnimator.setInterpolator(new CycleInterpolator(5.0f));
                        break;
                    }
                }
                break;
        }
    }
}
