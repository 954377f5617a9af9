package coroutine.lambdas;

import compose.ScopeTask;
import compose.ScopeOwner;
import geometry.RectBounds;
import app.render.ColorBrush;
import db.EquipmentSearchItem;
import slots.TextSlot;
import app.ui.actions.IconRenderer;
import torsatix.BirthdaysSettingsBinding;
import observe.RememberListener;
import continuation.ComposeEvent;
import androidx.compose.runtime.RememberObserver;
import android.view.textclassifier.TextClassification;
import android.app.RemoteAction;

/**
 * The rest of LambdaDispatcher: kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into LambdaDispatcher at its place once those reads are settled.
 */
final class LambdaDispatcher {
    private int kind;
    private Object receiver;

    /** Kind 16 of invoke's switch: a Compose slot lambda rendering a text item through db.EquipmentSearchItem.render (a renamed static composable not identified yet; slots.TextSlot with it). */
    public Object invoke(Object p1, Object p2) {
            case 16: {
                TextSlot textSlot = (TextSlot) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int key = ComposeUpdater.compositeKey(1);
                EquipmentSearchItem.render(textSlot, composer, key);
                return Unit.INSTANCE;
            }
    }

    /** Kind 6 of invoke's switch: Compose's handwriting text-inclusion strategy (8: the rectangles overlap, else the second contains the first's centre); app.render.ColorBrush.toBounds (RectF to Compose's Rect) and geometry.RectBounds are renamed static helpers/types not identified yet, com.huawei.hms.activity.a_2 is unwritten. */
    public Object invoke(Object p1, Object p2) {
            case 6: {
                com.huawei.hms.activity.a_2 rectCheck = (com.huawei.hms.activity.a_2) receiver;
                RectF rect1 = (RectF) p1;
                RectF rect2 = (RectF) p2;
                RectBounds bounds1 = ColorBrush.toBounds(rect1);
                RectBounds bounds2 = ColorBrush.toBounds(rect2);
                int val = rectCheck.a;
                boolean result;
                // When the field equals 8 the two rectangles must overlap. Otherwise the second
                // rectangle must contain the center of the first.
                if (val == 8) {
                    result = bounds1.overlaps(bounds2);
                } else {
                    result = bounds2.contains(bounds1.getCenter());
                }
                return result;
            }
    }

    /** Kind 1 of invoke's switch: a Compose gesture start that launches its task on the owner's scope; compose.ScopeOwner and the launched block compose.ScopeTask are renamed library types not identified yet. */
    public Object invoke(Object p1, Object p2) {
            case 1: {
                ScopeOwner owner = (ScopeOwner) receiver;
                float startAx = ((Float) p1);
                float startBx = ((Float) p2);
                // Returning true tells the caller the event was handled; the task runs later on
                // the owner's scope.
                BlockingRunner.launch(owner.getScope(), null, null, new ScopeTask(owner, startAx, startBx, null), 3);
                return true;
            }
    }

    /** invoke's kinds 3 (the birthdays settings screen's pending value/observer/handleEvent on
     * torsatix.BirthdaysSettingsBinding, members no class of this version has), 20 and 21 (Compose 1.8's text
     * context menu icons through app.ui.actions.IconRenderer, which exists nowhere); no caller builds them
     * (app/contacts/EmployersRepository's `new LambdaDispatcher(20, this)` is the employers saver
     * of another merged class, not this kind). They go back at their places once joined. */
    public Object invoke2(Object p1, Object p2) {
        switch (this.kind) {
            case 3: {
                BirthdaysSettingsBinding invocationHandler = (BirthdaysSettingsBinding) receiver;
                ((Integer) p1).intValue();
                // One value may be several of these types at once. The checks are independent, so
                // all matching handlers run.
                if (p2 instanceof RememberObserver) {
                    Converters obj2 = (Converters) invocationHandler.pending;
                    // The pending collection is created on first use and kept on the binding for
                    // later values.
                    if (obj2 == null) {
                        Converters empty = MapDefaults.EMPTY;
                        obj2 = new Converters();
                        invocationHandler.pending = obj2;
                    }
                    // The observer is recorded before onRemember is called, so it is already
                    // tracked while the callback runs.
                    obj2.plusAssign((RememberObserver) p2);
                    ((RememberListener) invocationHandler.observer).onRemember((RememberObserver) p2);
                }
                if (p2 instanceof ComposeEvent) {
                    invocationHandler.handleEvent((ComposeEvent) p2);
                }
                if (p2 instanceof RecomposeScope) {
                    ((RecomposeScope) p2).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                TextClassification classification = (TextClassification) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                return IconRenderer.render(classification, composer);
            }
            case 21: {
                RemoteAction remoteAction = (RemoteAction) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                return IconRenderer.renderRemote(remoteAction, composer);
            }
        }
        return null;
    }
}
