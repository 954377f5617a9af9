package a7;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout's OnRefreshListener under its renamed name: d is onRefresh.
 */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void d();

    @Override
    default void onRefresh() {
        d();
    }
}
