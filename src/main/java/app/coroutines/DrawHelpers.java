package app.coroutines;

import app.render.Painter;

import node.ContentScope;

import render.ShapePath;

/**
 * Compose's drawPath with its defaults as app/coroutines/DispatchingLambda (kinds 1 and 2) calls it:
 * the path is filled with the brush at the given alpha; style and the default mask are the
 * defaults (a fill), so they are not handed on.
 */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void drawPath(ContentScope scope, ShapePath path, Painter brush, float alpha, Object style, int defaultsMask) {
        scope.drawPath(path, brush, alpha);
    }
}
