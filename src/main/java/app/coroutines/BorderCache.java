/*
 * Mutable holder of four optional drawing values, an image bitmap, a canvas, a draw scope and a
 * border path, each starting null, with equality, hashing and text form computed over all four
 * fields.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public a2.h_2 imageBitmap = null;
    public a2.c_2 canvas = null;
    public c2.b_2 canvasDrawScope = null;
    public a2.l_2 borderPath = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderCache)) {
            return false;
        }
        BorderCache that = (BorderCache) other;
        // Equal when all four fields match pairwise by areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.imageBitmap, that.imageBitmap) && Intrinsics.areEqual(this.canvas, that.canvas) && Intrinsics.areEqual(this.canvasDrawScope, that.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, that.borderPath);
    }

    @Override
    public final int hashCode() {
        a2.h_2 imageBitmap = this.imageBitmap;
        // Folds the fields in declaration order with multiplier 31, nulls counting 0; an all-null
        // cache hashes to ((0*31+0)*31+0)*31+0 = 0.
        int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        a2.c_2 canvas = this.canvas;
        int result2 = (result + (canvas == null ? 0 : canvas.hashCode())) * 31;
        c2.b_2 canvasDrawScope = this.canvasDrawScope;
        int result3 = (result2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        a2.l_2 borderPath = this.borderPath;
        return result3 + (borderPath != null ? borderPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        a2.h_2 imageBitmap = this.imageBitmap;
        a2.c_2 canvas = this.canvas;
        c2.b_2 canvasDrawScope = this.canvasDrawScope;
        a2.l_2 borderPath = this.borderPath;
        StringBuilder sb = new StringBuilder();
        sb.append("BorderCache(imageBitmap=");
        // Null fields print as the text null.
        sb.append(imageBitmap);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", canvasDrawScope=");
        sb.append(canvasDrawScope);
        sb.append(", borderPath=");
        sb.append(borderPath);
        sb.append(")");
        return sb.toString();
    }
}
