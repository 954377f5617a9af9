/*
 * Gesture callbacks whose behaviour depends on kind, with target cast to match. kind 0 hit-tests
 * single taps against the buttons of a SwipeButtonsCallback, and kind 1 casts target to m9.n_2 for
 * flings and long presses. Any kind without a case for a gesture falls back to
 * SimpleOnGestureListener, which answers false for taps and flings and does nothing on long press.
 */
package app.flow2;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public final int kind;
        public final Object target;
        public GestureListener(int kind, Object param_rec) {super(); this.kind = kind; this.target = param_rec;}

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            switch (kind) {
                case 0: {
                    SwipeButtonsCallback target1 = (SwipeButtonsCallback) this.target;
                    // Only the first button whose last drawn bounds contain the tap fires, and
                    // buttons never drawn are skipped. Its listener gets the drawn position, then
                    // the adapter is told that row changed.
                    for (Object button : (List<?>) target1.buttons) {
                        ItemLabelDrawer itemLabelDrawer = (ItemLabelDrawer) button;
                        float left = e.getX();
                        float top = e.getY();
                        RectF rectF;
                        if ((rectF = itemLabelDrawer.bounds) != null && rectF.contains(left, top)) {
                            itemLabelDrawer.listener.invoke(itemLabelDrawer.drawnPosition);
                            RecyclerView.Adapter adapter;
                            if ((adapter = itemLabelDrawer.recyclerView.getAdapter())!=null)
                            adapter.notifyItemChanged(itemLabelDrawer.drawnPosition);

                            break;
                        }
                    }
                    // kind 0 reports the tap as handled even when no button was hit.
                    return true;
                }
                default: {
                    return super.onSingleTapConfirmed(e);
                }
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            switch (kind) {
                case 1: {
                    // getClass() serves only as a null check, and a fling is never consumed for
                    // kind 1.
                    m9.n_2 n = (m9.n_2) this.target;
                    n.getClass();
                    return false;
                }
                default: {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
            switch (kind) {
                case 1: {
                    m9.n_2 target = (m9.n_2) this.target;
                    View.OnLongClickListener onLongClickListener;
                    // The long press is forwarded to the target's q listener with h as the view,
                    // but only when q is set; the boolean that q returns is ignored.
                    if ((onLongClickListener = target.q) != null) {
                        View view = target.h;
                        onLongClickListener.onLongClick(view);
                    }
                    break;

                }
                default: {
                    super.onLongPress(e);
                }
            }
        }
    }
