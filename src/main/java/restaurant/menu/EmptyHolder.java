package restaurant.menu;

import android.view.View;

import j6.o1_2;

/**
 * Wraps a view with no bound fields. It keeps no reference of its own.
 */
public final class EmptyHolder extends o1_2 {

    public EmptyHolder(View view) {
        super(view);
    }
}
