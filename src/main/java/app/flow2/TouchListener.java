package app.flow2;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


/**
 * kind 0 expects a SwipeButtonsCallback as target and any other kind a DropdownIconDelegate. onTouch always
 * returns false, so the view still receives the event.
 */
public final class TouchListener implements View.OnTouchListener {
    public TouchListener(int kind, Object param_receiver) {this.kind = kind; target = param_receiver;}

    public final int kind; public final Object target;

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            switch (kind) {
                case 0: {
                    SwipeButtonsCallback buttonsCallback = (SwipeButtonsCallback)target;
                    int position = buttonsCallback.lastPosition;
                    // A negative lastPosition means no row is open. -1 is written back after
                    // collapsing.
                    if (position >= 0) {
                        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = buttonsCallback.recyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder != null) {
                            View itemView;
                            Rect rect = new Rect();
                            itemView = viewHolder.itemView;
                            itemView.getGlobalVisibleRect(rect);
                            // The else binds to the inner if. Down, up and move events inside the
                            // open row's vertical span go to the gesture detector. Those outside
                            // queue the row in pendingPositions and close it. Other actions are
                            // ignored, and only y is compared.
                            if (event.getAction() == MotionEvent.ACTION_DOWN
                                    || event.getAction() == MotionEvent.ACTION_UP
                                    || event.getAction() == MotionEvent.ACTION_MOVE)
                                if (rect.top < (int) event.getRawY() && rect.bottom
                                        > (int) event.getRawY()) {
                                    buttonsCallback.gestureDetector.onTouchEvent(event);
                                } else {
                                    buttonsCallback.pendingPositions.add(buttonsCallback.lastPosition);
                                    buttonsCallback.lastPosition = -1;
                                    buttonsCallback.notifyPendingChanges();
                                }
                        }
                    }
                    return false;
                }
                default:
                    endicons.DropdownIconDelegate delegate = (endicons.DropdownIconDelegate)target;
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // popupDirty stays set only when this release comes within 0 to 300 ms of
                        // the previous one, so toggleDropdown() sees it. For example, releases at
                        // 1000 and 1250 ms keep it, while 1000 and 1350 ms clear it. It is set
                        // again after toggleDropdown().
                        long elapsed = SystemClock.uptimeMillis() - delegate.popupActivatedAt;
                        if (elapsed < 0 || elapsed > 300)
                            delegate.popupDirty = false;
                        delegate.toggleDropdown();
                        delegate.popupDirty = true;
                        delegate.popupActivatedAt = SystemClock.uptimeMillis();
                    }
                    return false;
            }
        }
    }
