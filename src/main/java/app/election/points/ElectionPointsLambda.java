/*
 * Stores the arguments of one of three composable calls so that the call can be replayed later as
 * a two-argument function of the composer and an Integer. The constructor used fixes kind. The
 * List, Function1, Function0 order gives the points list; the List, Function0, Function1 order
 * gives the balance list; and the String constructor gives the text block. invoke switches on kind
 * and re-issues that call with the stored values.
 */
package app.election.points;

import alertdialog.PlaceholderComposables;

import app.balance.BalanceScreenKt;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import modifier.ModifierChain;

public final class ElectionPointsLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean flag;
    public final Function0 action;
    public final Object extra;
    public final int changedFlags;

    /**
     * Ignores i2 and keeps i3 as changedFlags, which invoke passes on unchanged as the text
     * block's last argument.
     */
    public ElectionPointsLambda(String str, boolean z, Function0 function0, ModifierChain modifierChain, int i2, int i3) {
        this.kind = 2;
        this.content = str;
        this.flag = z;
        this.action = function0;
        this.extra = modifierChain;
        this.changedFlags = i3;
    }

    public ElectionPointsLambda(List list, boolean z, Function1 function1, Function0 function0, int i2) {
        this.kind = 0;
        this.content = list;
        this.flag = z;
        this.extra = function1;
        this.action = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.content;
                Function1 function1 = (Function1) this.extra;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the saved changed flags before normalising them, as the
                // balance case does too, so the replayed call is marked as a forced restart.
                ElectionPointsScreenKt.PointsList(ComposeUpdater.updateChangedFlags(this.changedFlags | 1), (Composer) obj, list, (Function0) this.action, (Function1) function1, this.flag);
                break;
            case 1:
                List list2 = (List) this.content;
                Function1 function12 = (Function1) this.extra;
                ((Integer) obj2).intValue();
                BalanceScreenKt.BalanceList(ComposeUpdater.updateChangedFlags(this.changedFlags | 1), (Composer) obj, list2, this.action, function12, this.flag);
                break;
            default:
                String str = (String) this.content;
                ModifierChain modifierChain = (ModifierChain) this.extra;
                ((Integer) obj2).intValue();
                // Unlike the list cases, the text block receives a freshly normalised 1 and the
                // raw saved flags as two separate arguments.
                PlaceholderComposables.showTextBlock(str, this.flag, (Function0) this.action, (t1.q_2) modifierChain, (Composer) obj, ComposeUpdater.updateChangedFlags(1), this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public ElectionPointsLambda(List list, boolean z, Function0 function0, Function1 function1, int i2) {
        this.kind = 1;
        this.content = list;
        this.flag = z;
        this.action = function0;
        this.extra = function1;
        this.changedFlags = i2;
    }
}
