/*
 * Packs many unrelated one-argument functions into one Function1 whose behaviour is chosen by the
 * kind fixed at construction. invoke casts its argument to the type that kind expects. It then
 * logs an error, steps once along a chain of contexts, navigation destinations, views or entries,
 * builds a navigation view model, formats a key=value string, or runs a statement on a SQLite
 * connection. Kinds without a case of their own, including negative ones, treat the argument as a
 * Function0 and call it. Any throwable raised inside, a bad cast included, leaves through rethrow
 * unchanged.
 */
package support4;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.applications3.UploadFile;

import app.applications4.CreateForTimeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import database.Node;

import entries.Entry;

import equipment3.EquipmentPlace;

import initializer.InitializerScope;

import kotlin.Unit;

import timber.log.Timber;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import navigation.NavViewModel;
import androidx.navigation.NavController;

import ru.zalvevel.corpapp.R;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import support2.NullChecks;

import androidx.room.util.SQLiteStatementUtil;

public final class ChatMapper implements Function1 {
    /**
     * Not checked here; a kind whose case expects another argument type fails only when invoke is
     * called.
     */
    public final int kind;

    public ChatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object result = null;
            // Side-effect branches return Unit.INSTANCE; lookup branches return the object found,
            // or the null kept in result.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Throwable error = (Throwable) obj;
                    Timber.e(error);
                    return unit;
                }
                // Cases 1 and 2 are identical: each call moves one level inward, returning a
                // wrapper's base context, or null for a context that is not a ContextWrapper.
                case 1: {
                    Context context = (Context) obj;
                    NullChecks.checkNotNullParameter(context, "it");
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
                case 2: {
                    Context context = (Context) obj;
                    NullChecks.checkNotNullParameter(context, "it");
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
                case 3:
                    // The scope is only null-checked; a new NavViewModel is made on every call.
                    NullChecks.checkNotNullParameter((InitializerScope) obj, "$this$initializer");
                    return new NavViewModel();
                case 4: {
                    NavDestination entry = (NavDestination) obj;
                    NullChecks.checkNotNullParameter(entry, "it");
                    // Gives the enclosing graph, or null when the destination has no parent graph.
                    return entry.getParent();
                }
                case 5: {
                    NavDestination entry = (NavDestination) obj;
                    NullChecks.checkNotNullParameter(entry, "it");
                    // Only a graph leads on, to its start destination; any other destination
                    // yields null.
                    if (entry instanceof NavGraph) {
                        NavGraph entryWithArgs = (NavGraph) entry;
                        // findNode can itself give null when no node carries the start id.
                        result = entryWithArgs.findNode(entryWithArgs.getStartDestinationId());
                    }
                    return result;
                }
                case 6: {
                    View view = (View) obj;
                    NullChecks.checkNotNullParameter(view, "it");
                    ViewParent parent = view.getParent();
                    // The parent may be a ViewParent that is not a View, such as the view root;
                    // that case and a detached view both give null.
                    return parent instanceof View ? (View) parent : result;
                }
                case 7: {
                    View view = (View) obj;
                    NullChecks.checkNotNullParameter(view, "it");
                    // The tag may hold the controller directly or through a WeakReference; a
                    // cleared reference gives null, as does a tag of any other type.
                    Object tag = view.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        result = (NavController) ((WeakReference) tag).get();
                    } else if (tag instanceof NavController) {
                        result = (NavController) tag;
                    }
                    return result;
                }
                case 8: {
                    Entry entry = (Entry) obj;
                    NullChecks.checkNotNullParameter(entry, "it");
                    Node parent = entry.parent;
                    // Only a parent that is itself an Entry is returned, so a walk stops at a
                    // parent Node of any other type.
                    return parent instanceof Entry ? (Entry) parent : result;
                }
                case 9: {
                    Entry entry = (Entry) obj;
                    NullChecks.checkNotNullParameter(entry, "it");
                    // For key "a" and value 1 this yields "a=1"; a null value prints as "a=null".
                    return entry.key + "=" + entry.value;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // Cases 10 to 12 each empty one table with a single step; the finally closes
                    // the statement even when step throws.
                    SQLiteStatement statement = connection.prepare("DELETE FROM equipment_movements");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM equipment_places");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM equipment_items");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT * FROM equipment_places");
                    ArrayList list;
                    try {
                        // Both indices are looked up once, before the loop; a missing column
                        // throws before any row is read, and the finally still closes the
                        // statement.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        list = new ArrayList<>();
                        // Each step moves to the next row until it returns false, so an empty
                        // table gives an empty list, and rows keep the order the query returns.
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.getText(nameIndex);
                            list.add(new EquipmentPlace(id, name));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 14: {
                    Throwable error = (Throwable) obj;
                    UploadFile uploadFile = CreateForTimeViewModel.EMPTY_PHOTO;
                    Timber.e(error);
                    return unit;
                }
                // Cases 14 through 27 behave like case 0: the argument must be a Throwable, which
                // is logged through Timber.
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27: {
                    Throwable error = (Throwable) obj;
                    Timber.e(error);
                    return unit;
                }
                case 28:
                    // The argument is ignored entirely.
                    return unit;
                default:
                    ((Function0) obj).invoke();
                    return unit;
            }
        } catch (Throwable undeclared) {
            // The original throwable, checked or not, is thrown again without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Passes checked exceptions of the statements on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException result is never produced; it lets callers write throw
        // rethrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
