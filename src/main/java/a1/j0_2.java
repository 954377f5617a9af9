package a1;

import java.util.List;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands for the ripple node's interaction collector, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 2); the program never constructs it. It keeps a the list of
 * interactions still in progress: a press, hover or focus is added, and its release, cancel, exit
 * or unfocus removes it again.
 */
public final class j0_2 implements FlowCollector<Object> {
    public final List<Object> a;
    public final CoroutineScope b;
    public final n0_2 c;
    public final int d;

    public j0_2(List<Object> interactions, CoroutineScope scope, n0_2 node, int kind) {
        a = interactions;
        b = scope;
        c = node;
        d = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        Interaction interaction = (Interaction) value;
        if (interaction instanceof PressInteraction.Release) {
            a.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            a.remove(((PressInteraction.Cancel) interaction).getPress());
        } else if (interaction instanceof HoverInteraction.Exit) {
            a.remove(((HoverInteraction.Exit) interaction).getEnter());
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            a.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        } else if (interaction instanceof DragInteraction.Stop) {
            a.remove(((DragInteraction.Stop) interaction).getStart());
        } else if (interaction instanceof DragInteraction.Cancel) {
            a.remove(((DragInteraction.Cancel) interaction).getStart());
        } else {
            a.add(interaction);
        }
        return Unit.INSTANCE;
    }
}
