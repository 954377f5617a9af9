package app.birthdays;

import android.view.KeyEvent;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidComposeView;

import app.render.LayerFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.CursorUtil;
import render.LayerScope;
import util.AppHelpers;

import kotlin.Unit;

/**
 * The rest of LazyDelegate: kinds no caller builds whose lines read private or
 * internal members of real Compose classes. Each goes back into LazyDelegate.invoke()'s switch at its
 * number once those reads are settled: 16 (NodeCoordinator's shared layer scope e0 and its private
 * layer fields V, W, X and layout node o), 17 (AndroidComposeView's internal key-event dispatch c)
 * and 25 (NodeCoordinator's I0() tail node and its measured size c, through geometry.CursorUtil,
 * which exists nowhere).
 */
final class LazyDelegate {
    public final Object invoke() {
        switch (kind) {
            case 16:
                {
                    // e0 is one static scope shared by all coordinators. The block writes into it
                    // and its values are read back right away, before another block can overwrite
                    // them.
                    Function1 newBlock = (Function1) first;
                    LayerScope drawScopeDefault = NodeCoordinator.e0;
                    newBlock.invoke(drawScopeDefault);

                    NodeCoordinator coordinator = (NodeCoordinator) second;
                    LayerFactory oldLayerFactory = coordinator.V;
                    LayerFactory newLayerFactory = drawScopeDefault.layerFactory;
                    // Compared by reference, so an equal but distinct factory still counts as a
                    // change.
                    boolean layerParamsChanged = oldLayerFactory != newLayerFactory;

                    boolean newClip = drawScopeDefault.clip;
                    boolean clipChanged = coordinator.W != newClip;
                    if (layerParamsChanged || clipChanged) {
                        coordinator.V = newLayerFactory;
                        coordinator.W = newClip;
                        // While X is false, no semantics invalidation happens. With X true, a clip
                        // change always invalidates, but a factory change invalidates only when
                        // clipping is on. For example, if clip stays false and the factory
                        // changes, nothing is invalidated.
                        if (coordinator.X && (clipChanged || (newClip && layerParamsChanged))) {
                            coordinator.o.invalidateSemantics();
                        }
                    }

                    // Set on every run, so any later run sees X as true and can invalidate
                    // semantics.
                    coordinator.X = true;
                    // The layer is rebuilt from the scope's factory on every run, even when
                    // nothing changed.
                    drawScopeDefault.layer = drawScopeDefault.layerFactory.createLayer(
                            drawScopeDefault.size,
                            drawScopeDefault.layoutDirection,
                            drawScopeDefault.density);

                    return Unit.INSTANCE;
                }
            case 17:
                return AndroidComposeView.c((AndroidComposeView) first, (KeyEvent) second);
            case 25:
                {
                    Function0 nodeRectProvider = (Function0) first;
                    androidx.compose.ui.geometry.Rect rectValue;
                    if (nodeRectProvider != null) {
                        // An explicit provider wins when it returns non-null bounds. A null
                        // provider or a null result falls through to the coordinator.
                        rectValue = (androidx.compose.ui.geometry.Rect) nodeRectProvider.invoke();
                        if (rectValue != null) {
                            return rectValue;
                        }
                    }

                    NodeCoordinator coordinator = (NodeCoordinator) second;
                    // When the attached check fails, the result is null rather than bounds from a
                    // detached coordinator.
                    if (!coordinator.I0().isAttached) {
                        coordinator = null;
                    }

                    if (coordinator != null) {
                        // Bounds start at offset 0 and take their size from coordinator.c.
                        rectValue = AppHelpers.unpackRect(0L, CursorUtil.toSize(coordinator.c));
                    } else {
                        rectValue = null;
                    }

                    return rectValue;
                }
        }
    }
}
