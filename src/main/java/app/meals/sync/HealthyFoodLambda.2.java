/*
 * Runs one of six handlers chosen by kind, each reading the same five captured fields under its
 * own casts and then casting the single input to the type that kind expects. State is held only in
 * those fields and in the Ref holders some kinds receive: handlers write results back into the
 * holders, so the code that built the object sees them once invoke returns. All handlers return
 * Unit except handleScroll, which returns a Boolean.
 */
package app.meals.sync;

import app.animation.k1_2;
import app.render.d0_2;
import app.render.u0_2;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import app.base.ui.BaseFragment;
import app.data.dao.RouteEntryPoint;
import app.ui.helpers.UiHelpers;
import app.orders.FileData;
import app.transport.members.MembersItemContent;
import app.transport.members.SupportContactsScreenKt;
import app.util2.AppUtilsKt;
import app.ui.compose.c1_2;
import app.ui.compose.e2_2;
import app.ui.compose.w0_2;
import app.ui.compose.x0;
import app.query.m0_2;
import j3.y_2;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import app.taxi.db.b1_2;
import app.taxi.db.n1_2;
import app.taxi.db.r0_2;
import t2.e0_2;
import u0.r_2;
import compose.ui.g1_2;
import compose.ui.i2_2;
import app.continuation.j1_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of HealthyFoodLambda: kinds no caller builds, which read renamed
 * Compose and navigation internals that can't be identified (pointer/scroll state c1_2/e2_2/x0, the
 * text cursor's draw scope, the semantics node decorator, a6.j_2) or members of another version
 * (AppUtilsKt.appendItem, SupportContactsScreenKt.lambda9-13, RouteEntryPoint): kinds 0
 * handleRestoredEntry, 1 handleScroll (with the typed constructor), 3 handleCursorDraw, 4
 * handleImagePicked, 5 handleMembersList and the default, handleSemantics. Each goes back into
 * invoke()'s switch at its number once a caller builds it; the default then replaces the throw.
 */
final class HealthyFoodLambda {
    /**
     * Picks the handler in invoke. The five Object fields have no fixed type, so the order in
     * which values are stored must match the order of the casts in that kind's handler.
     */
    private final int kind;
    private final Object state;
    private final Object source;
    private final Object target;
    private final Object extra;
    private final Object payload;

    /**
     * Any kind not listed here, kind 2 included, falls to handleSemantics; a value of the wrong
     * type for that handler fails with ClassCastException at its first cast.
     */
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                return handleRestoredEntry(input);
            case 1:
                return handleScroll(input);
            case 3:
                return handleCursorDraw(input);
            case 4:
                return handleImagePicked(input);
            case 5:
                return handleMembersList(input);
            default:
                return handleSemantics(input);
        }
    }

    /**
     * Fixes kind to 1, so invoke routes to handleScroll. The parameters are in the order
     * handleScroll casts the fields.
     */
    public HealthyFoodLambda(c1_2 state, Ref.ObjectRef source, Ref.FloatRef target, e2_2 extra, Ref.BooleanRef payload) {
        this.kind = 1;
        this.state = state;
        this.source = source;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Hands baseCallback the run of queue from nextIndex up to and including the entry, then moves
     * nextIndex past it. With queue [A,B,C,D] and nextIndex 0, entry C gives [A,B,C] and nextIndex
     * 3; a later D gives [D] and nextIndex 4.
     */
    private Object handleRestoredEntry(Object input) {
        Ref.BooleanRef branched = (Ref.BooleanRef) payload;
        ArrayList queue = (ArrayList) state;
        Ref.IntRef nextIndex = (Ref.IntRef) source;
        a6.j_2 baseCallback = (a6.j_2) target;
        Bundle extras = (Bundle) extra;
        x5.j_2 callbackEntry = (x5.j_2) input;

        // Throws before branched is set, so a null entry leaves every holder unchanged.
        Intrinsics.checkNotNullParameter(callbackEntry, "entry");

        // Set whether or not the entry is in queue.
        branched.element = true;

        int startIndex = queue.indexOf(callbackEntry);
        List rangeEntries;
        if (startIndex != -1) {
            int currentIndex = nextIndex.element;
            int endIndex = startIndex + 1;
            // An entry found before nextIndex makes subList throw, because its fromIndex would
            // exceed its toIndex.
            rangeEntries = queue.subList(currentIndex, endIndex);
            nextIndex.element = endIndex;
        } else {
            // An entry missing from queue passes xi.s.a and leaves nextIndex where it was.
            rangeEntries = xi.s.a;
        }

        baseCallback.a(callbackEntry.b, extras, callbackEntry, rangeEntries);
        return Unit.INSTANCE;
    }

    /**
     * Returns false and leaves all three holders untouched when c1_2.g gives null. Otherwise it
     * adds the delta into scrollDelta, stores the new target in positionHolder, and sets
     * flagHolder from its gap to the input.
     */
    private Object handleScroll(Object input) {
        c1_2 pointerHandler = (c1_2) state;
        Ref.ObjectRef scrollDelta = (Ref.ObjectRef) source;
        Ref.FloatRef positionHolder = (Ref.FloatRef) target;
        e2_2 snapperDeletable = (e2_2) extra;
        Ref.BooleanRef flagHolder = (Ref.BooleanRef) payload;

        // A null input throws NullPointerException on unboxing.
        float target1 = (Float) input;
        x0 delta = c1_2.g((yj.e_2) pointerHandler.f);
        if (delta != null) {
            pointerHandler.h(delta);
            x0 accumulatedDelta = ((x0) scrollDelta.element).a(delta);
            scrollDelta.element = accumulatedDelta;
            float finalTarget = snapperDeletable.i(snapperDeletable.e(accumulatedDelta.a));

            positionHolder.element = finalTarget;
            flagHolder.element = !w0_2.a(finalTarget - target1);
        }

        return delta != null;
    }

    /**
     * Draws one vertical line from bounds.b down to bounds.d at a clamped, pixel-aligned x. It
     * draws nothing when the density is zero.
     */
    private Object handleCursorDraw(Object input) {
        u0.i scope = (u0.i) payload;
        j3.s layoutCoordinates = (j3.s) state;
        y_2 fieldValue = (y_2) source;
        r0_2 lineEntry = (r0_2) target;
        u0_2 transform = (u0_2) extra;
        e0_2 drawItem = (e0_2) input;

        drawItem.a();

        c2.b_2 params = drawItem.a;
        float density = scope.c.h();
        if (density != 0.0f) {
            long size = fieldValue.b;
            int index = m0_2.c;
            // Takes the high 32 bits of fieldValue.b, so 0x0000000500000009 gives x = 5.
            int x = (int) (size >> 32);
            int transformedX = layoutCoordinates.q(x);

            n1_2 dataHolder = lineEntry.d();
            z1.c_2 bounds = (dataHolder != null)
                ? dataHolder.a.c(transformedX)
                : new z1.c_2(0f, 0f, 0f, 0f);

            // The width is floored but never below 1, so 2.7 becomes 2 and 0.4 becomes 1.
            float drawWidth = (float) Math.floor(drawItem.T(b1_2.a));
            if (drawWidth < 1.0f) drawWidth = 1.0f;

            // keep the line inside the drawing area
            float halfWidth = drawWidth / 2;
            // Clamps the centre so the whole stroke stays within the drawing width, read as float
            // bits from the high half of e0(). With width 100 and stroke 2, 99.6 + 1 = 100.6
            // becomes 99. The lower clamp runs last, so it wins when the area is narrower than the
            // stroke.
            float resultX = bounds.a + halfWidth;
            float maxX = Float.intBitsToFloat((int) (params.b.e0() >> 32)) - halfWidth;
            if (resultX > maxX) {
                resultX = maxX;
            }
            if (resultX < halfWidth) {
                resultX = halfWidth;
            }
            // Odd widths centre on a half pixel so they cover whole pixels: width 1 turns 10.3
            // into 10.5. Even widths round to a whole coordinate: width 2 turns 10.3 into 10.0.
            float lineX = (int) drawWidth % 2 == 1 ? (float) Math.floor(resultX) + 0.5f : (float) Math.rint(resultX);

            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the
            // layout the x and y reads above assume.
            long topLeft = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bounds.b) & 0xFFFFFFFFL;
            long bottomLeft = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(bounds.d) & 0xFFFFFFFFL;

            a2.u_2 canvas = params.a.c;
            sa.l_2 brush = params.d;
            // The brush is made once and kept in params.d, so each later draw reuses it. Each
            // property below is written only when it differs from the wanted value.
            if (brush == null) {
                brush = d0_2.g();
                brush.r(1); // style
                params.d = brush;
            }

            Paint adaptedPaint = (Paint) brush.c;
            transform.a(density, params.b.e0(), brush);

            if (!Intrinsics.areEqual((a2.o_2) brush.e, null)) {
                brush.l(null);
            }
            if (brush.b != 3) {
                brush.j(3);
            }
            if (adaptedPaint.getStrokeWidth() != drawWidth) {
                brush.q(drawWidth); // stroke width
            }
            if (adaptedPaint.getStrokeMiter() != 4.0f) {
                adaptedPaint.setStrokeMiter(4.0f); // miter
            }
            if (brush.e() != 0) {
                brush.o(0);
            }
            if (brush.f() != 0) {
                brush.p(0);
            }
            if (!adaptedPaint.isFilterBitmap()) {
                brush.m(1);
            }

            canvas.m(topLeft, bottomLeft, brush);
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs only for a true result. checkNotNull throws when no file was stored, or when
     * getExternalCacheDir returns null because shared storage is unavailable.
     */
    private Object handleImagePicked(Object input) {
        BaseFragment fragment = (BaseFragment) payload;
        Ref.ObjectRef fileHolder = (Ref.ObjectRef) state;
        FileData fileData = (FileData) source;
        Ref.ObjectRef fileNameHolder = (Ref.ObjectRef) target;
        Ref.ObjectRef fileSizeHolder = (Ref.ObjectRef) extra;
        boolean result = (Boolean) input;

        if (result) {
            Context ctx = fragment.V();
            Object fileObject = fileHolder.element;
            Intrinsics.checkNotNull(fileObject);
            String filePath = ((File) fileObject).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");

            File cacheDir = fragment.V().getExternalCacheDir();
            Intrinsics.checkNotNull(cacheDir);

            int maxSize = 1500;
            AppUtilsKt.appendItem(fileData, fileNameHolder, fileSizeHolder,
                UiHelpers.compressAndSaveImage(ctx, filePath, maxSize, cacheDir, null));
        }

        return Unit.INSTANCE;
    }

    /**
     * Adds the list items in a fixed order: lambda9 to lambda11, the members item, lambda12, the
     * route entry, then lambda13. A null membersContent drops the first four, and the rest still
     * appear.
     */
    private Object handleMembersList(Object input) {
        List membersContent = (List) payload;
        Function1 onPhoneClick = (Function1) state;
        Function1 onEmailClick = (Function1) source;
        Function1 onNoteClick = (Function1) target;
        Function0 onTextChanging = (Function0) extra;
        h0.g_2 LazyColumn = (h0.g_2) input;

        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");

        if (membersContent != null) {
            j1_2.d(LazyColumn, null, SupportContactsScreenKt.lambda9, 3);
            j1_2.d(LazyColumn, null, SupportContactsScreenKt.lambda10, 3);
            j1_2.d(LazyColumn, null, SupportContactsScreenKt.lambda11, 3);

            MembersItemContent item = new MembersItemContent(membersContent, onPhoneClick, onEmailClick, onNoteClick, 0);
            j1_2.d(LazyColumn, null, new m1.e_2(280357396, true, item), 3);
        }

        j1_2.d(LazyColumn, null, SupportContactsScreenKt.lambda12, 3);

        RouteEntryPoint entryPoint = new RouteEntryPoint(1, onTextChanging);
        j1_2.d(LazyColumn, null, new m1.e_2(-1218316233, true, entryPoint), 3);

        j1_2.d(LazyColumn, null, SupportContactsScreenKt.lambda13, 3);

        return Unit.INSTANCE;
    }

    /**
     * Copies the payload, the view model, the action task and the lambda straight into the
     * decorator. The last three fields come from holder.a and are all set to null when it is null.
     */
    private Object handleSemantics(Object input) {
        r_2 decorator = (r_2) input;
        u0.b_2 holder = (u0.b_2) state;
        j3.k_2 viewModel = (j3.k_2) source;
        k1_2 actionTask = (k1_2) target;
        Function1 lambda = (Function1) extra;
        u0.m_2 node = holder.a;

        decorator.h = (y_2) payload;
        decorator.i_2 = viewModel;
        decorator.c = actionTask;
        decorator.d = lambda;
        decorator.e = node != null ? node.p : null;
        decorator.f = node != null ? node.q : null;
        decorator.g = node != null ? (i2_2) t2.j_2.h(node, g1_2.s) : null;

        return Unit.INSTANCE;
    }

}
