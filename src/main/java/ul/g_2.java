package ul;

import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Support functions under their renamed names: l is ViewBindings.findChildViewById, the child of
 * root with the given id, or null; k is Room's createFlow, the query's result again each time one
 * of the tables changes (the query gets the connection under its renamed name, t6.a_2).
 */
public final class g_2 {
    private g_2() {
    }

    public static View l(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static Flow k(RoomDatabase db, String[] tableNames, Function1 query) {
        return FlowUtil.createFlow(db, false, tableNames, connection -> query.invoke(t6.a_2.wrap(connection)));
    }
}
