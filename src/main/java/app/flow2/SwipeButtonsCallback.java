/*
 * Paints action buttons under RecyclerView rows during a swipe, as an a0_2 that the constructor
 * attaches through ItemTouchHelper after adding a gesture detector and a touch listener.
 * Subclasses supply each row's buttons through fillButtons. d asks for them to pick the allowed
 * swipe directions, i asks again on each swipe frame to paint them in a strip scaled from dX, and
 * k keeps the chosen row's list and recomputes buttonsWidth. buttonsByPosition is a per-pass cache
 * that k empties. Rows left behind go into pendingPositions, and notifyPendingChanges refreshes
 * them with notifyItemChanged.
 */
package app.flow2;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j6.a0_2;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeButtonsCallback extends a0_2 {

    public final RecyclerView recyclerView;
    public final GestureDetector gestureDetector;
    public List<ItemLabelDrawer> buttons;
    /**
     * Pixel size per button used in every scaling step; the one-argument constructor reads it from
     * R.dimen._64sdp.
     */
    public final int swipeRatio;
    public final LinkedHashMap<Integer, List<ItemLabelDrawer>> buttonsByPosition;
    public final UniqueIntList pendingPositions;
    /**
     * -1 means no row yet; k queues the old value when the row changes, and notifyPendingChanges
     * skips negatives, so this start value is never notified.
     */
    public int lastPosition = -1;
    /**
     * Returned by f; it starts at 0.5 and is replaced each time k runs.
     */
    public float buttonsWidth = 0.5f;

    public SwipeButtonsCallback(RecyclerView recyclerView, int swipeRatio) {
        super(0);
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.swipeRatio = swipeRatio;
        buttons = new ArrayList<>();
        buttonsByPosition = new LinkedHashMap<>();
        pendingPositions = new UniqueIntList();

        gestureDetector = new GestureDetector(this.recyclerView.getContext(), new GestureListener(0, this));

        // setOnTouchListener keeps a single listener per view, so this replaces any touch listener
        // already set on the RecyclerView.
        this.recyclerView.setOnTouchListener(new TouchListener(0, this));

        ItemTouchHelper listener = new ItemTouchHelper(this);
        listener.attachToRecyclerView(recyclerView);
    }

    public SwipeButtonsCallback(RecyclerView recyclerView) {
        this(recyclerView, recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen._64sdp));
    }

    /**
     * Implementations append the row's buttons to the list passed in; each button's side decides
     * which swipe direction reveals it.
     */
    public abstract void fillButtons(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, ArrayList<ItemLabelDrawer> buttons);

    @Override
    public int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        int position = viewHolder.getBindingAdapterPosition();

        ArrayList<ItemLabelDrawer> buttons = new ArrayList<>();

        fillButtons(recyclerView, viewHolder, buttons);

        // Caching under the row's position lets a later k call find this list; when no buttons are
        // added, both scans below are skipped and 0 is returned.
        buttonsByPosition.put(position, buttons);

        int dragFlags = 0;

        boolean hasRight = false;

        if (!buttons.isEmpty()) {
            Iterator<ItemLabelDrawer> it = buttons.iterator();
            while (it.hasNext()) {
                if (it.next().side == SwipeSide.RIGHT) {
                    hasRight = true;
                    break;
                }
            }
        }
        if (hasRight) {
            // right-side buttons are revealed by swiping to the left
            dragFlags = dragFlags | 4;
        }
        boolean hasLeft = false;

        if (!buttons.isEmpty()) {
            Iterator<ItemLabelDrawer> it = buttons.iterator();
            while (it.hasNext()) {
                if (it.next().side == SwipeSide.LEFT) {
                    hasLeft = true;
                    break;
                }
            }
        }
        if (hasLeft) {
            // left-side buttons are revealed by swiping to the right
            dragFlags = dragFlags | 8;
        }
        // Example: buttons on both sides give 4 | 8 = 12.
        return dragFlags;
    }

    @Override
    public final void j(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final float g(float defaultValue) {
        return defaultValue * 5.0f;
    }

    @Override
    public final float e(float defaultValue) {
        return defaultValue * 0.1f;
    }

    @Override
    public final void i(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        int position = viewHolder.getBindingAdapterPosition();

        View itemView = viewHolder.itemView;

        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        // A row without an adapter position, such as -1, is only recorded in lastPosition, and
        // both the painting and the super.i call are skipped.
        if (position < 0) {
            lastPosition = position;
            return;
        }

        // 1 is the swipe action state
        if (actionState == 1) {
            ArrayList<ItemLabelDrawer> buttons = new ArrayList<>();

            fillButtons(recyclerView, viewHolder, buttons);

            this.buttonsByPosition.put(position, buttons);

            int ratio = swipeRatio;

            if (dX < 0.0f) {

                ArrayList<ItemLabelDrawer> rightButtons = new ArrayList<>();

                for (Object obj : buttons) {
                    if (((ItemLabelDrawer) obj).side == SwipeSide.RIGHT) {
                        rightButtons.add((ItemLabelDrawer) obj);
                    }
                }
                // Example: 2 right buttons, dX -100, ratio 64 and a 400 px row give 2 * -100 * 64
                // / 400 = -32; with no right buttons the product is 0 and nothing is painted.
                dX = (float) rightButtons.size() * dX * ((float) ratio) / ((float) itemView.getWidth());

                // The rescaled dX is also what super.i receives below, so the buttons and the
                // later super call use the same offset.
                drawButtons(c, itemView, rightButtons, position, dX);
            }
            else if (dX > 0.0f) {
                ArrayList<ItemLabelDrawer> leftButtons = new ArrayList<>();

                for (ItemLabelDrawer obj : buttons) {
                    if (obj.side == SwipeSide.LEFT) {
                        leftButtons.add(obj);
                    }
                }

                dX = (float) leftButtons.size() * dX * ((float) ratio) / ((float) itemView.getWidth());

                drawButtons(c, itemView, leftButtons, position, dX);
            }
        }
        // Outside action state 1, dX reaches super.i unchanged.
        super.i(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final float f(RecyclerView.ViewHolder viewHolder) {

        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        return buttonsWidth;
    }

    @Override
    public final void k(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        int position = viewHolder.getBindingAdapterPosition();

        // Moving to another row queues the previous one so it is redrawn; the first call queues
        // -1, which notifyPendingChanges drops.
        if (lastPosition != position) {
            pendingPositions.add(lastPosition);
        }

        lastPosition = position;

        // The cached list for this row becomes the kept list; without a cache entry the kept list
        // is emptied instead, which makes buttonsWidth 0.
        if (buttonsByPosition.containsKey(lastPosition)) {
            List<ItemLabelDrawer> newMainButtons = buttonsByPosition.get(lastPosition);

            Intrinsics.checkNotNull(newMainButtons);

            buttons = newMainButtons;
        } else {
            buttons.clear();
        }

        // The cache holds only the lists built since the last k call, so d or i must run again
        // before another row's buttons can be found.
        buttonsByPosition.clear();

        // Example: 2 buttons with swipeRatio 64 on a 400 px row give 2 * 0.25 * 64 / 400 = 0.08 of
        // the row's width, which f returns from then on.
        float width = buttons.size() * 0.25f;

        float ratio = swipeRatio;

        buttonsWidth = width * ratio / viewHolder.itemView.getWidth();

        notifyPendingChanges();
    }

    /**
     * Splits the absolute dX evenly among the buttons, each spanning the row's full height, from
     * the right edge leftward for negative dX or from the left edge rightward for positive dX; a
     * dX of 0 paints nothing.
     */
    public static void drawButtons(Canvas canvas, View itemView, ArrayList<ItemLabelDrawer> buttons, int position, float dX) {
        if (dX < 0.0f) {

            float right = itemView.getRight();
            float buttonWidth = -1 * dX / buttons.size();

            for (ItemLabelDrawer item : buttons) {
                float left = right - buttonWidth;

                // Example: dX -32 with 2 buttons on a row whose right edge is 400 gives 16 px
                // each, drawn at 384–400 and then 368–384.
                item.draw(canvas, new RectF(left, itemView.getTop(), right, itemView.getBottom()), position);

                right = left;
            }

        } else if (dX > 0.0f) {

            float left = itemView.getLeft();
            float buttonWidth = dX / buttons.size();

            for (ItemLabelDrawer item : buttons) {
                float right = left + buttonWidth;

                item.draw(canvas, new RectF(left, itemView.getTop(), right, itemView.getBottom()), position);

                left = right;
            }
        }
    }

    /**
     * Drains the whole queue and skips null and negative positions. The adapter is checked with
     * Intrinsics.checkNotNull before each use.
     */
    public final synchronized void notifyPendingChanges() {
        while (!pendingPositions.isEmpty()) {
            Integer poll = (Integer) pendingPositions.poll();
            int position = (poll != null) ? poll : -1;

            if (position > -1) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                Intrinsics.checkNotNull(adapter);

                adapter.notifyItemChanged(position);
            }
        }
    }
}
