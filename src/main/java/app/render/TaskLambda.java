/*
 * A one-argument function whose behaviour is picked by kind. Each kind reads two captured objects
 * whose types depend on the kind. invoke casts first, second and the argument to the types that
 * kind expects, so building an instance with a kind that does not match its objects ends in a
 * ClassCastException. The branches cover several jobs: placing a child with a layer, signalling or
 * draining channels, completing futures, sending buffered recording segments, painting masks over
 * view nodes, registering callbacks as disposable effects, tearing down an input session, removing
 * frame callbacks, and attaching composable content to a lifecycle. Any Throwable from a branch,
 * including checked ones, passes through rethrow unchanged.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Choreographer;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.Lifecycle;

import app.async.SuspendBlock;

import channels.BufferedChannel;
import channels.ChannelResult;
import channels.FailedResult;
import channels.RouteViewModelState;

import app.zalvevel.dispatch.CollectionUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import coroutines.BlockingRunner;
import coroutines.CoroutineScopeRef;
import coroutines.DeferredValue;
import coroutines.FailedCompletion;
import coroutines.JobCore;
import kotlinx.coroutines.Dispatchers;

import effects.CallbacksDisposable;

import app.factories.GymRecordProvider;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import input.ConnectionRef;
import input.InputState;

import io.sentry.android.replay.capture.g_2;
import io.sentry.android.replay.capture.j_2;
import io.sentry.android.replay.capture.l_2;
import io.sentry.android.replay.capture.p_2;
import io.sentry.android.replay.util.i;
import io.sentry.android.replay.viewhierarchy.d_2;
import io.sentry.android.replay.viewhierarchy.e_2;
import io.sentry.android.replay.viewhierarchy.f;
import io.sentry.y0;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import lambdas.ComposableLambda;

import layout.Insets;
import layout.Placeable;

import node.WeakEntry;

import platform.ConfigurationCallbacks;
import platform.FrameCallbackTask;
import platform.InputSession;
import platform.MainViewModel;
import platform.TextInputHost;
import platform.TrimMemoryCallbacks;
import platform.UiDispatcher;
import platform.ViewTreeOwners;
import platform.WrappedContent;

import popup.PopupDisposable;
import popup.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;
import runtime.FrameClock;

import app.shared.ComponentHolder;

import store.UpdateRequest;

import kotlin.jvm.internal.Lambda;
import support2.NullChecks;

import android.view.inputmethod.InputConnection;
import text.PlatformInput;

import vectors.ItemVector;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskLambda extends Lambda implements Function1 {
    /**
     * Selects the switch branch in invoke. Values above 14, and any value without its own case,
     * fall to the default branch.
     */
    public final int kind;
    /**
     * First captured object. Its type depends on kind, for example a Placeable for kind 1 and a
     * UiDispatcher for kind 13.
     */
    public final Object first;
    /**
     * Second captured object. Its meaning depends on kind, for example the target Canvas for kind
     * 7 and the content function for the default branch.
     */
    public final Object second;

    public TaskLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private final Object unregister(Object obj) {
        Throwable error = (Throwable) obj;
        UiDispatcher dispatcher = (UiDispatcher) this.first;
        FrameCallbackTask callback = (FrameCallbackTask) this.second;
        // Removing the callback under the dispatcher's lock keeps this in step with other code
        // that uses pendingFrameCallbacks under the same lock.
        synchronized (dispatcher.lock) {
            dispatcher.pendingFrameCallbacks.remove(callback);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                // case 0 (built only by the left-out BlockGraphicsLayerModifier) waits in TaskLambda.2.java.
                case 1:
                    // The argument is the placement receiver. The placeable is placed through
                    // Insets.placeWithLayer with the graphics-layer node's current layerBlock.
                    Insets.placeWithLayer((Insets) obj, (Placeable) this.first, ((GraphicsLayerNode) this.second).layerBlock);
                    return Unit.INSTANCE;
                case 2:
                    String name = (String) obj;
                    Unit unit = Unit.INSTANCE;
                    // Only a name equal to the watched file's name sends a signal. Any other name
                    // returns Unit and leaves the channel untouched.
                    if (NullChecks.areEqual(name, ((File) this.first).getName())) {
                        RouteViewModelState channelState = (RouteViewModelState) this.second;
                        // trySend does not suspend. Only a FailedResult leads to the blocking send
                        // below.
                        Object result = channelState.trySend(unit);
                        if (!(result instanceof FailedResult)) {
                        } else {
                            // The channel is full: block until the value is delivered.
                            SuspendBlock block = new SuspendBlock(channelState, unit, null, 12);
                            result = ((ChannelResult) BlockingRunner.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block)).holder;
                        }
                    }
                    return unit;
                case 3:
                    Throwable closeCause = (Throwable) obj;
                    Unit unit2 = Unit.INSTANCE;
                    ((Function1) this.first).invoke(closeCause);
                    BufferedChannel channel = (BufferedChannel) ((ComponentHolder) this.second).tertiary;
                    // The channel is closed before it is drained, so no new request can be added
                    // while the loop below empties it.
                    channel.close(closeCause, false);
                    Object drained;
                    // Fail every update that is still waiting in the channel.
                    do {
                        // tryReceive gives a null value once the channel is empty, which ends the
                        // loop. Each request it returns has its completion failed before the next
                        // one is read.
                        Object pending = ChannelResult.valueOrNull(channel.tryReceive());
                        if (pending != null) {
                            JobCore completion = ((UpdateRequest) pending).completion;
                            // A null close cause is replaced by a CancellationException, so every
                            // waiting caller still sees its update fail instead of hanging.
                            Throwable cancelCause = closeCause == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : closeCause;
                            completion.getClass();
                            completion.makeCompleting(new FailedCompletion(cancelCause, false));
                            drained = unit2;
                        } else {
                            drained = null;
                        }
                    } while (drained != null);
                    return unit2;
                case 4:
                    Throwable failure = (Throwable) obj;
                    CallbackToFutureAdapter.Completer workCompleter = (CallbackToFutureAdapter.Completer) this.first;
                    // Order of checks: a CancellationException cancels the future, any other
                    // failure is set as its exception, and only a null failure reads the
                    // deferred's completed value.
                    if (failure != null) {
                        if (failure instanceof CancellationException) {
                            workCompleter.setCancelled();
                        } else {
                            workCompleter.setException(failure);
                        }
                    } else {
                        workCompleter.set(((DeferredValue) this.second).getCompleted());
                    }
                    return Unit.INSTANCE;
                case 5:
                    l_2 segment = (l_2) obj;
                    NullChecks.checkParameterNotNull(segment, "segment");
                    g_2 bufferStrategy = (g_2) this.first;
                    ArrayList bufferedSegments = bufferStrategy.v;
                    y0 scopes = bufferStrategy.s;
                    // Buffered segments are taken from the front of the list one at a time and
                    // passed to j_2.a with the strategy's scopes. There is a 100 ms sleep after
                    // each one, including the last.
                    Object pendingSegment = (j_2) CollectionUtils.removeFirstOrNull(bufferedSegments);
                    while (pendingSegment != null) {
                        j_2.a((j_2) pendingSegment, scopes);
                        Object nextSegment = (j_2) CollectionUtils.removeFirstOrNull(bufferedSegments);
                        // Thread.sleep can throw InterruptedException. That checked exception
                        // reaches the caller through rethrow in the catch below.
                        Thread.sleep(100);
                        pendingSegment = nextSegment;
                    }
                    // The new segment is handled only after the whole buffer has been emptied.
                    // Only a j_2 segment is passed on and its timestamp reported; other segment
                    // types are just dropped.
                    if (segment instanceof j_2) {
                        j_2 created = (j_2) segment;
                        j_2.a(created, scopes);
                        Function1 onTimestamp = (Function1) this.second;
                        Date date = created.a.u;
                        NullChecks.checkExpressionNotNull(date, "getTimestamp(...)");
                        // The timestamp comes from the segment's nested a.u field. It is checked
                        // to be non-null before the callback gets it.
                        onTimestamp.invoke(date);
                    }
                    return Unit.INSTANCE;
                case 6:
                    l_2 recording = (l_2) obj;
                    p_2 sessionStrategy = (p_2) this.first;
                    NullChecks.checkParameterNotNull(recording, "segment");
                    // Only a j_2 recording is passed to j_2.a. After that, k(-1) is called and the
                    // captured directory is deleted for every segment type.
                    if (recording instanceof j_2) {
                        j_2.a((j_2) recording, sessionStrategy.s);
                    }
                    sessionStrategy.k(-1);
                    FilesKt.deleteRecursively((File) this.second);
                    return Unit.INSTANCE;
                case 7:
                    f viewNode = (f) obj;
                    io.sentry.android.replay.screenshot.g_2 recorder = (io.sentry.android.replay.screenshot.g_2) this.first;
                    Object maskPaint = recorder.k;
                    Object singlePixelBitmap = recorder.f;
                    NullChecks.checkParameterNotNull(viewNode, "node");
                    Rect visibleRect = viewNode.e;
                    // Nodes that fail the d flag or have a non-positive a or b are not painted and
                    // still return TRUE. Only a node that passes these checks but has no visible
                    // rectangle returns FALSE.
                    if (viewNode.d && viewNode.a > 0 && viewNode.b > 0) {
                        if (visibleRect == null) {
                            return Boolean.FALSE;
                        }
                        Pair masked;
                        if (viewNode instanceof d_2) {
                            List<Rect> imageRects = CollectionsKt.listOf(visibleRect);
                            Bitmap bitmap = recorder.g;
                            int color;
                            // If the recorder's m flag is set, or the source bitmap or the
                            // one-pixel bitmap has been recycled, sampling is skipped and the
                            // fixed fallback color is used.
                            if (recorder.m.get() || bitmap.isRecycled() || ((Bitmap) ((Lazy) singlePixelBitmap).getValue()).isRecycled()) {
                                color = -16777216;
                            } else {
                                // Scale the image area down to one pixel to get its dominant color.
                                Rect sourceRect = new Rect(visibleRect);
                                // The visible rectangle is mapped through the recorder's lazy
                                // matrix and rounded back to integers, giving the area of the
                                // bitmap that drawBitmap shrinks into the 1×1 target. The pixel
                                // read after that is the area's averaged color.
                                RectF mappedRect = new RectF(sourceRect);
                                ((Matrix) ((Lazy) recorder.i_2).getValue()).mapRect(mappedRect);
                                mappedRect.round(sourceRect);
                                ((Canvas) ((Lazy) recorder.h).getValue()).drawBitmap(bitmap, sourceRect, new Rect(0, 0, 1, 1), (Paint) null);
                                color = ((Bitmap) ((Lazy) singlePixelBitmap).getValue()).getPixel(0, 0);
                            }
                            masked = new Pair(imageRects, Integer.valueOf(color));
                        } else if (viewNode instanceof e_2) {
                            e_2 textNode = (e_2) viewNode;
                            i textLayout = textNode.g;
                            // Color lookup in order: the layout's r() value, then the node's h
                            // field, then the fixed fallback color.
                            Integer layoutColor = textLayout != null ? textLayout.r() : null;
                            if (layoutColor == null) {
                                layoutColor = textNode.h;
                            }
                            Integer textColor = Integer.valueOf(layoutColor != null ? layoutColor.intValue() : -16777216);
                            int paddingLeft = textNode.i;
                            int paddingTop = textNode.j;
                            // Without a layout there is no per-line geometry, so the whole visible
                            // rectangle is masked in one piece.
                            if (textLayout == null) {
                                List<Rect> textRects = CollectionsKt.listOf(visibleRect);
                                masked = new Pair(textRects, textColor);
                            } else {
                                // One mask rectangle per text line.
                                ArrayList lineRects = new ArrayList();
                                int lineCount = textLayout.p();
                                for (int line = 0; line < lineCount; line++) {
                                    // The line's left edge is the horizontal position at the index
                                    // from o(line). It is cast to int, which drops any fraction.
                                    int lineStart = (int) textLayout.j(line, textLayout.o(line));
                                    int ellipsisCount = textLayout.w(line);
                                    int lineEnd = textLayout.t(line);
                                    // When ellipsisCount is positive, the end index is moved back
                                    // by that count and then forward by one, so the mask covers up
                                    // to the ellipsis instead of the hidden characters. For
                                    // example, lineEnd 20 with 3 ellipsized gives index 18.
                                    int lineRight = (int) textLayout.j(line, lineEnd - ellipsisCount + (ellipsisCount > 0 ? 1 : 0));
                                    // A right edge of 0 on a non-empty line is replaced by the
                                    // position of the last character plus one pixel, so the mask
                                    // does not shrink to nothing.
                                    if (lineRight == 0 && lineEnd > 0) {
                                        lineEnd--;
                                        lineRight = ((int) textLayout.j(line, lineEnd)) + 1;
                                    }
                                    int lineTop = textLayout.i(line);
                                    int lineBottom = textLayout.n(line);
                                    Rect lineRect = new Rect();
                                    // Layout offsets are moved into screen space by adding the
                                    // visible rectangle's corner and the node's padding. For
                                    // example, left 100, lineStart 5 and paddingLeft 8 give left
                                    // 113, and with lineRight 60 the right edge is 113 + 55 = 168.
                                    lineRect.left = visibleRect.left + lineStart + paddingLeft;
                                    lineRect.right = (lineRight - lineStart) + lineRect.left;
                                    lineRect.top = visibleRect.top + lineTop + paddingTop;
                                    lineRect.bottom = (lineBottom - lineTop) + lineRect.top;
                                    lineRects.add(lineRect);
                                }
                                masked = new Pair(lineRects, textColor);
                            }
                        } else {
                            // Nodes that are neither image nor text are masked as one rectangle in
                            // the fallback color.
                            List<Rect> nodeRects = CollectionsKt.listOf(visibleRect);
                            masked = new Pair(nodeRects, -16777216);
                        }
                        List<Rect> rects = (List) masked.getFirst();
                        int intValue = ((Number) masked.getSecond()).intValue();
                        Paint paint = (Paint) ((Lazy) maskPaint).getValue();
                        // The color is set once on the shared lazy paint. Getting the lazy value
                        // again inside the loop returns the same paint, so every rectangle is
                        // drawn in that color.
                        paint.setColor(intValue);
                        Canvas canvas = (Canvas) this.second;
                        for (Rect rect : rects) {
                            paint = (Paint) ((Lazy) maskPaint).getValue();
                            // Each rectangle is drawn with a 10-pixel corner radius on both axes.
                            canvas.drawRoundRect(new RectF(rect), 10.0f, 10.0f, paint);
                        }
                        recorder.b.getReplayController().getClass();
                    }
                    return Boolean.TRUE;
                case 8:
                    DisposableEffectScope popupScope = (DisposableEffectScope) obj;
                    PopupLayout popupLayout = (PopupLayout) this.first;
                    // The provider is set before updatePosition, so the new position is worked out
                    // with the new provider.
                    popupLayout.setPositionProvider((PopupPositionProvider) this.second);
                    popupLayout.updatePosition();
                    return new PopupDisposable();
                case 9:
                    DisposableEffectScope configScope = (DisposableEffectScope) obj;
                    Context context = (Context) this.first;
                    ConfigurationCallbacks configurationCallbacks = (ConfigurationCallbacks) this.second;
                    // Callbacks are registered on the application context, not on the given
                    // context. The returned disposable gets the same context and callbacks.
                    context.getApplicationContext().registerComponentCallbacks(configurationCallbacks);
                    return new CallbacksDisposable(5, context, configurationCallbacks);
                case 10:
                    DisposableEffectScope memoryScope = (DisposableEffectScope) obj;
                    Context appContext = (Context) this.first;
                    TrimMemoryCallbacks trimMemoryCallbacks = (TrimMemoryCallbacks) this.second;
                    // Same pattern as kind 9, for the trim-memory callbacks, with the disposable
                    // built with kind 6.
                    appContext.getApplicationContext().registerComponentCallbacks(trimMemoryCallbacks);
                    return new CallbacksDisposable(6, appContext, trimMemoryCallbacks);
                case 11:
                    CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) obj;
                    // The coroutine-scope argument is not used. The session wraps the platform
                    // input and a provider built from the host.
                    return new InputSession((PlatformInput) this.first, new GymRecordProvider(16, (TextInputHost) this.second));
                case 12:
                    Throwable disposeCause = (Throwable) obj;
                    InputSession session = (InputSession) this.first;
                    // Everything the session holds is changed under its lock: it is marked
                    // disposed, each still-reachable open connection is closed and set to null,
                    // and the request list is cleared.
                    synchronized (session.lock) {
                        session.disposed = true;
                        ItemVector requests = session.requests;
                        Object[] entries = requests.content;
                        int size = requests.size;
                        for (int index = 0; index < size; index++) {
                            // Weak entries whose referent is gone give null and are skipped. So
                            // are references whose connection was already closed.
                            ConnectionRef connectionRef = (ConnectionRef) ((WeakEntry) entries[index]).get();
                            if (connectionRef != null) {
                                InputConnection connection = connectionRef.connection;
                                if (connection != null) {
                                    connectionRef.closeConnection(connection);
                                    connectionRef.connection = null;
                                }
                            }
                        }
                        session.requests.clear();
                    }
                    // After the lock is released, the host's current-session slot is set to null
                    // and its input service is stopped.
                    InputState inputState = ((TextInputHost) this.second).state;
                    inputState.currentSession.set(null);
                    inputState.service.stopInput();
                    return Unit.INSTANCE;
                case 13:
                    // Kind 13 is handled by unregister, which removes the frame callback from the
                    // dispatcher's pending list.
                    return unregister(obj);
                case 14:
                    Throwable frameCause = (Throwable) obj;
                    Choreographer choreographer = (Choreographer) ((FrameClock) this.first).choreographer;
                    // Kind 14 takes the frame callback off the clock's Choreographer instead, so
                    // it will not run on a later frame.
                    choreographer.removeFrameCallback((FrameCallbackTask) this.second);
                    return Unit.INSTANCE;
                default:
                    ViewTreeOwners owners = (ViewTreeOwners) obj;
                    Function2 composableFunction2 = (Function2) this.second;
                    MainViewModel mainViewModel = (MainViewModel) this.first;
                    // A disposed view model ignores new content, and the lifecycle is left alone.
                    if (!mainViewModel.disposed) {
                        b0_2 lifecycle = (b0_2) owners.lifecycleOwner.getLifecycle();
                        mainViewModel.lastContent = composableFunction2;
                        b0_2 addedLifecycle = mainViewModel.addedLifecycle;
                        // On first attachment, the owner's lifecycle is stored and the view model
                        // is passed to its a method, and no content is set here. On later calls
                        // the content is set only when the lifecycle's d state is at least
                        // CREATED.
                        if (addedLifecycle == null) {
                            mainViewModel.addedLifecycle = lifecycle;
                            lifecycle.a(mainViewModel);
                        } else if (lifecycle.d.compareTo(Lifecycle.State.CREATED) >= 0) {
                            Composition composition = mainViewModel.original;
                            // The stored content is wrapped together with the view model in
                            // WrappedContent and given to the composition as a ComposableLambda
                            // with a fixed key.
                            ComposableLambda composableLambda = new ComposableLambda(1330788943, true, new WrappedContent(mainViewModel, composableFunction2, 1));
                            composition.setContent(composableLambda);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable leaves invoke unchanged. This lets branches that call blocking or
            // sleeping APIs throw checked exceptions without declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a kind-7 masking lambda, with the recorder as first and the canvas to draw on as
     * second.
     */
    public TaskLambda(io.sentry.android.replay.screenshot.g_2 recorder, ArrayList arrayList, Canvas canvas) {
        super(1);
        this.kind = 7;
        this.first = recorder;
        this.second = canvas;
    }

    // Rethrows checked exceptions (such as from Thread.sleep) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
