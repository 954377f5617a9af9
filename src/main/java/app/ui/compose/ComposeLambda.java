package app.ui.compose;

import app.balance.Balance;
import app.balance.BalanceScreenKt;
import app.books.ui.BooksScreenContent;
import com.google.android.gms.internal.measurement.b4_2;
import alertdialog.AlertDialogButton;
import androidx.compose.runtime.State;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.books.Book;

// Lambda implementation for various Compose lambda expressions and events
public final class ComposeLambda implements kj.f {

    /**
     * Selects which branch of g runs; each branch casts captured and the three arguments to
     * different types.
     */
    public final int caseIndex;
    public final Object captured;

    public ComposeLambda(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public Object g(Object o1, Object o2, Object o3) {
        // updated and notUpdated start as true and false. Only branch 6 changes updated, so the
        // default branch still sees the literals.
        int i = this.caseIndex;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

        wi.z_2 unit = wi.z_2.a;
        boolean updated = true;
        boolean notUpdated = false;

        Object obj = this.captured;
        switch (i) {
            case 7:
                Book book = (Book) obj;

                h0.c_2 itemScope = (h0.c_2) o1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o2;
                int itemFlags = ((Number) o3).intValue();
                lj.l_2.f(itemScope, "$this$item");
                if ((itemFlags & 17) != 16 || !composer3.getSkipping()) {
                    BooksScreenContent.BookItem(book, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }

                return unit;
            default:
                throw new IllegalStateException(String.valueOf(i));
        }
    }
}
