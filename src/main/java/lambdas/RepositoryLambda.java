package lambdas;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.birthdays.selection.BirthdaysSelectionItem;
import app.shared.ComponentHolder;
import prefs.UserStorage;
import kotlin.NoWhenBranchMatchedException;

/**
 * A lambda over a repository holder, its step chosen by kind. 9 is the last step of the birthdays
 * selection's load (app/birthdays/selection/BirthdaysSelectionViewModel.reload): the signed-in
 * user's own employee row is dropped from the list (the holder's quaternary is the user storage),
 * groups and the other rows keep their order.
 */
public final class RepositoryLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object holder;

    public RepositoryLambda(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 9) {
            throw new NoWhenBranchMatchedException();
        }
        String userId = ((UserStorage) ((ComponentHolder) holder).quaternary).getUserId();
        List result = new ArrayList();
        for (Object item : (List) value) {
            BirthdaysSelectionItem selectionItem = (BirthdaysSelectionItem) item;
            if (selectionItem.employee == null || !selectionItem.employee.getId().equals(userId)) {
                result.add(selectionItem);
            }
        }
        return result;
    }
}
