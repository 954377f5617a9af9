package coroutine.lambdas;

import compose.ScopeTask;
import compose.ScopeOwner;
import geometry.RectBounds;
import app.render.ColorBrush;
import db.EquipmentSearchItem;
import slots.TextSlot;

/**
 * The rest of LambdaDispatcher (lead's decision B, 16:50): kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into LambdaDispatcher at its place once those reads are settled.
 */
final class LambdaDispatcher {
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
}
