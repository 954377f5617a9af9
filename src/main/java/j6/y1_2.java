package j6;

import android.view.View;

/**
 * RecyclerView's ViewBoundsCheck.Callback (package-private in the library) under its renamed name:
 * p gives the child at an index, m and o the parent's start and end, g and s a child's start and
 * end, margins included.
 */
public interface y1_2 {
    View p(int index);

    int m();

    int o();

    int g(View view);

    int s(View view);
}
