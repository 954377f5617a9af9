/*
 * Turns an integer callback argument into delayed work on the RecyclerView. Each invoke posts a
 * SelectItemsRunnable carrying that integer and the fragment to run about 500 ms later. The
 * runnable's own kind is 0 when this kind is 0 and 1 for any other value.
 */
package equipment2;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;

import kotlin.Unit;

public final class ScrollAfterDelayLambda implements kotlin.jvm.functions.Function1 {
    public final SelectItemsFragment fragment;
    public final int kind;
    public final RecyclerView view;

    public ScrollAfterDelayLambda(RecyclerView recyclerView, SelectItemsFragment selectItemsFragment, int kind) {
        this.kind = kind;
        this.view = recyclerView;
        this.fragment = selectItemsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be an Integer, or this cast fails.
        int intValue = ((Integer) obj).intValue();
        RecyclerView recyclerView = this.view;
        SelectItemsFragment selectItemsFragment = this.fragment;
        switch (kind) {
            case 0:
                // The runnable goes through the view's message queue, so it runs at least 500 ms
                // after invoke returns rather than inside it.
                recyclerView.postDelayed(new SelectItemsRunnable(intValue, selectItemsFragment, 0), 500L);
                break;
            default:
                recyclerView.postDelayed(new SelectItemsRunnable(intValue, selectItemsFragment, 1), 500L);
                break;
        }
        return Unit.INSTANCE;
    }
}
