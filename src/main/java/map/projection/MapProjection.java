/*
 * Converts between geographic coordinates and screen pixels for a map at one fixed zoom level,
 * orientation and drawing rect. The constructor derives the world pixel size and a scroll offset
 * that puts the given center on the rect's center, then builds the rotation matrices and calls
 * updateBounds. o projects a point to pixels through wrapX/wrapY, which add the scroll. pixelToGeo
 * goes the other way by removing the scroll and passing the result through wrapPosition. scrollBy
 * shifts scroll and origin together and refreshes center and boundingBox, so those two fields are
 * current only after construction or a nonzero scroll.
 */
package map.projection;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import org.osmdroid.views.MapView;

import ql.a_2;
import ql.c_2;
import xl.b_2;
import xl.e_2;
import xl.l_2;
import xl.o_2;
import xl.r_2;

/**
 * Реализация интерфейса проекции тайловой карты.
 */
public final class MapProjection implements c_2 {

    public final double zoomLevel;
    public final Rect mapRect;

    /**
     * These keep the constructor's scroll arguments. scrollBy moves them opposite to
     * scrollX/scrollY, so originX + scrollX stays constant after construction.
     */
    public long originX;
    public long originY;

    /**
     * The pixel shift added to world positions to get screen positions; pixelToGeo and toTileIndex
     * subtract it again.
     */
    public long scrollX;
    public long scrollY;

    public final int offsetX;
    public final int offsetY;

    /**
     * When set, wrapX/wrapY in o choose among world copies spaced mapSize apart, and wrapPosition
     * applies r_2.h before r_2.b.
     */
    public final boolean wrapX;
    public final boolean wrapY;

    public final r_2 tileSystem;

    public final float mapOrientation;
    /**
     * rotateMatrix rotates by mapOrientation around the screen center, and inverseMatrix is its
     * inverse; both are fixed in the constructor.
     */
    public final Matrix rotateMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    /**
     * A scratch array shared by every rotating toPixelPoint call, so each such call overwrites the
     * previous values.
     */
    public final float[] pointBuffer = new float[2];

    //mapSize = a*2.0**zoomLevel
    public final double mapSize;
    //tileScale = a*2.0**(zoomLevel - l_2.a(zoomLevel))
    public final double tileScale;

    /**
     * updateBounds refreshes these in place, so callers holding the references see new values
     * after a scroll.
     */
    public final b_2 boundingBox = new b_2();
    public final e_2 center = new e_2(0.0, 0.0);
    public final Rect scratchRect = new Rect();

    /**
     * Assignment order matters here: offsets, mapRect and mapSize must be set before
     * getCenterX/getCenterY and the scroll formulas read them, and mapOrientation must be set
     * before updateBounds.
     */
    public MapProjection(double zoomLevel, Rect closedDrawingRect, e_2 center,
                         long scrollX, long scrollY, float mapOrientation,
                         boolean wrapX, boolean wrapY, r_2 tileSystem, int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.zoomLevel = zoomLevel;
        this.wrapX = wrapX;
        this.wrapY = wrapY;
        this.tileSystem = tileSystem;
        mapSize = r_2.a * Math.pow(2.0,zoomLevel);
        tileScale = r_2.a * Math.pow(2.0, zoomLevel - l_2.a(zoomLevel));
        this.mapRect = closedDrawingRect;
        if (center == null) center = new e_2(0.0, 0.0);
        this.originX = scrollX;
        this.originY = scrollY;
        // This puts the projected center on the screen center. With a rect 0..1000 wide and
        // offsetX 0, getCenterX is 500. If originX is 0 and the center projects to 2000, scrollX =
        // 500 - 0 - 2000 = -1500, and wrapX later yields 2000 + (-1500) = 500.
        this.scrollX = getCenterX() - this.originX - r_2.b(r_2.e(center.a, wrapX) * mapSize, mapSize, wrapX);

        // The scrollY parameter is reused to hold the computed value; its original argument was
        // already copied into originY.
        scrollY = getCenterY() - this.originY - r_2.b(r_2.f(center.b, wrapY) * mapSize, mapSize, wrapY);
        this.scrollY = scrollY;

        this.mapOrientation = mapOrientation;
        rotateMatrix.preRotate(mapOrientation, getCenterX(),getCenterY());
        rotateMatrix.invert(inverseMatrix);
        updateBounds();
    }

    // Преобразует географическую точку в экранные координаты
    public final Point o(a_2 pt, Point reuse) {
        // A null reuse gets a fresh Point. pt must be an e_2, whose a is read as longitude and b
        // as latitude, or the cast throws ClassCastException.
        Point out = reuse;
        if (out == null) {
            out = new Point();
        }
        e_2 geoPoint = (e_2) pt;
        double longitude = geoPoint.a;

        double tileX = r_2.e(longitude, wrapX) * mapSize;
        long tileX1 = r_2.b(tileX, mapSize, wrapX);

        // wrapX adds scrollX and, with wrapX set, picks the world copy nearest the view; the long
        // result then passes through r_2.g into the int field.
        out.x = r_2.g(wrapX(wrapX, tileX1));

        double latitude = geoPoint.b;
        double tileY = r_2.f(latitude, wrapY) * mapSize;
        long tileY1 = r_2.b(tileY, mapSize, wrapY);

        out.y = r_2.g(wrapY(wrapY, tileY1));
        return out;
    }

    // Переводит координату в пределы мира при включённом wrap
    public final long wrapPosition(boolean wrap, long pos) {
        // With wrap off, pos goes straight to r_2.b; with it on, r_2.h is applied first with the
        // range 0 to mapSize.
        return r_2.b(wrap ? r_2.h(pos, 0.0, mapSize, mapSize) : pos, mapSize, wrap);
    }

    // Смещение, нужное, чтобы отрезок [pos, nextPos] оказался в пределах [0, dim)
    public static long clampOffset(long pos, long nextPos, double size, int dim) {
        while (nextPos - pos < 0) nextPos = (long) (nextPos + size);
        // The loop above adds size until nextPos is not below pos, so diff is the non-negative
        // span. Example with dim 1000, pos 100 and nextPos 300: diff is 200, which fits, center is
        // 500 and centerStart is 400, so the result 300 moves the span to 400..600.
        final long diff = nextPos - pos;
        if (diff < dim) {
            final int center = dim / 2;
            final long centerStart = center - (diff / 2);
            if (centerStart - pos > 0) return centerStart - pos;
            final long centerEnd = center + (diff / 2);
            if (centerEnd - nextPos < 0) return centerEnd - nextPos;
        } else {
            // A span at least dim long gets its start moved to 0 when it begins right of 0.
            // Otherwise its end is moved to dim when it ends before dim, and a span already
            // covering 0..dim yields 0.
            final int start = 0;
            if (start - pos < 0) return start - pos;
            final int end = dim;
            if (end - nextPos > 0) return end - nextPos;
        }
        return 0;
    }

    /**
     * latitude and longitude go through the same axis. With horizontal set, both use the Y chain
     * and only dy is computed against the rect height; otherwise both use the X chain and only dx
     * against the width. Wrapping is forced off.
     */
    public final void scrollToGeo(double latitude, double longitude, final boolean horizontal) {
        final long dx;
        final long dy;
        final double mapSize = this.mapSize;
        final Rect mapRect = this.mapRect;
        if (horizontal) {
            dx = 0;
            final long pos1 = wrapY(false, r_2.b(r_2.f(latitude, false) * mapSize, mapSize, false));
            final long pos2 = wrapY(false, r_2.b(r_2.f(longitude, false) * mapSize, mapSize, false));
            dy = clampOffset(pos1, pos2, mapSize, mapRect.height());
        } else {
            final long pos1 = wrapX(false, r_2.b(r_2.e(latitude, false) * mapSize, mapSize, false));
            final long pos2 = wrapX(false, r_2.b(r_2.e(longitude, false) * mapSize, mapSize, false));
            dx = clampOffset(pos1, pos2, mapSize, mapRect.width());
            dy = 0;
        }
        scrollBy(dx, dy);
    }

    public final void scrollBy(long dx, long dy) {

        // A zero move skips updateBounds and the three pixelToGeo conversions it performs.
        if ((dx != 0) || (dy != 0)) {
            scrollX += dx;
            scrollY += dy;
            originX -= dx;
            originY -= dy;
            updateBounds();
        }
    }

    /**
     * Записывает точку в {@code reuse}; при {@code z} точка предварительно преобразуется матрицей {@code inRotate}.
     *
     * @param reuse       Записываемый экземпляр точки или {@code null}.
     * @return Точка {@code reuse} либо новая точка, если {@code reuse} равен {@code null}.
     */
    public final Point toPixelPoint(int inPixelsInt, int inPixelsIntY, Point reuse, Matrix inRotate, boolean z) {
        Point out = reuse;
        if (out == null) {
            out = new Point();
        }
        // With z set, the pair is mapped through inRotate via pointBuffer and the floats are cast
        // to int, truncating toward zero, so 12.9 becomes 12 and -0.5 becomes 0. With z unset,
        // inRotate is never read and may be null.
        boolean doit = z;
        if (doit) {
            float[] f = pointBuffer;
            f[0] = inPixelsInt;
            f[1] = inPixelsIntY;
            inRotate.mapPoints(f);
            out.x = (int) f[0];
            out.y = (int) f[1];
        } else {
            out.x = inPixelsInt;
            out.y = inPixelsIntY;
        }
        return out;
    }

    /**
     * Переводит экранную точку в географические координаты.
     *
     * @param pixelInX    Координата в пикселях.
     * @param pixelInY    Координата в пикселях.
     * @param reuse       Экземпляр точки или {@code null}.
     * @param checkVisibleBound Если {@code true}, координаты обрезаются до допустимых пределов
     *                          независимо от {@code wrapX} и {@code wrapY}.
     * @return Географические координаты точки {@code pixelInX, pixelInY}
     */
    public final e_2 pixelToGeo(int pixelInX, int pixelInY, e_2 reuse,
                               final boolean checkVisibleBound) {
        // The scroll is removed first to get a world pixel position, which then goes through
        // wrapPosition.
        final long pxX2 = wrapPosition(wrapX, pixelInX - scrollX);
        final long pxY2 = wrapPosition(wrapY, pixelInY - scrollY);
        final boolean wrapInX = wrapX || checkVisibleBound;
        final boolean wrapInY = wrapY || checkVisibleBound;
        if (reuse == null) reuse = new e_2(0.0, 0.0);
        final double mapSize = this.mapSize;
        // Dividing by mapSize gives a fraction of the world. A fraction of 0.5 gives exp(0) = 1,
        // atan(1) = pi/4 and 90 - (pi/4)*360/pi = 0, so the vertical middle is latitude 0. A
        // fraction of 0 gives about 85.05, so smaller fractions mean positive latitudes.
        double latitudeFrac = wrapInY ? r_2.a(pxY2 / mapSize, 0.0, 1.0) : pxY2 / mapSize;
        double latitude = 90.0 - Math.atan(Math.exp(((wrapInY ? r_2.a(latitudeFrac, 0.0, 1.0) : latitudeFrac) - 0.5) * 2.0 * 3.141592653589793))
                * 360.0 / 3.141592653589793;
        reuse.b = wrapInY ? r_2.a(latitude, -85.05112877980658, 85.05112877980658) : latitude;

        double longitudeFrac = wrapInX ? r_2.a(pxX2 / mapSize, 0.0, 1.0) : pxX2 / mapSize;
        // Longitude is linear in the fraction: 0 gives -180, 0.5 gives 0 and 1 gives 180. When
        // wrapInX holds, the fraction and the result also pass through r_2.a with the ranges 0..1
        // and -180..180.
        double longitude = 360.0 * (wrapInX ? r_2.a(longitudeFrac, 0.0, 1.0) : longitudeFrac) + -180.0;
        reuse.a = wrapInX ? r_2.a(longitude, -180.0, 180.0) : longitude;

        return reuse;
    }

    // При enable выбирает копию мира, ближайшую к середине отрезка [rectFirst, rectSecond]
    public final long snapToTile(final long minX, final boolean enable, long scrollXy, int rectFirst, int rectSecond) {
        // Example with mapSize 1000 and the range 0..800: a position of 2300 is not below
        // rectFirst, so the second loop steps through 2300, 1300, 300 and -700. That leaves
        // lastPosition at 300, which is below rectSecond and is returned.
        long position = minX + scrollXy;
        if (!enable) return position;
        // This is integer division, so the midpoint of 0 and 801 is 400.
        final long closedLeftNearScreenMid = (rectFirst + rectSecond) / 2;
        long lastPosition = 0;
        // Left of the range, the loop runs at least once, stepping right until position is the
        // first copy at or past rectFirst, with lastPosition the copy before it. The first is kept
        // if it starts before rectSecond or lies nearer the midpoint.
        if (position < rectFirst) {
            for (; position < rectFirst; position = (long) (position + mapSize)) {
                lastPosition = position;
            }
            if (position < rectSecond
                    || Math.abs(closedLeftNearScreenMid - position) < Math.abs(closedLeftNearScreenMid - lastPosition)) {
                return position;
            }
            return lastPosition;
        }
        // Otherwise the loop steps left while still at or past rectFirst, so lastPosition ends as
        // the leftmost copy inside and position as the copy just before. Ties in distance favour
        // lastPosition.
        for (; position >= rectFirst; position = (long) (position - mapSize)) {
            lastPosition = position;
        }
        if (lastPosition < rectSecond
                || Math.abs(closedLeftNearScreenMid - position) >= Math.abs(closedLeftNearScreenMid - lastPosition)) {
            return lastPosition;
        }
        return position;
    }

    /**
     * @param wrap Подбирать ближайшую к экрану копию мира
     * @return координата по X со смещением прокрутки
     */
    public final long wrapX(boolean wrap, long minX) {
        return snapToTile(minX, wrap, scrollX, mapRect.left, mapRect.right);
    }

    /**
     * @param wrap Подбирать ближайшую к экрану копию мира
     * @return координата по Y со смещением прокрутки
     */
    public final long wrapY(final boolean wrap, long minY) {
        return snapToTile(minY, wrap, scrollY, mapRect.top, mapRect.bottom);
    }

    /**
     * Each edge is a tile index times tileScale, rounded and then shifted by the scroll with
     * wrapping off. The right and bottom edges use index + 1, so with tileScale 256, tile 2 spans
     * 512 to 768 before the scroll.
     */
    public final void getTileRect(int minX, int minY, Rect reuse) {
        if (reuse == null) reuse = new Rect();
        final double level = tileScale;
        final long minXScaled = wrapX(false, Math.round(minX * level));
        final long minYScaled = wrapY(false, Math.round(minY * level));
        reuse.left = r_2.g(minXScaled);
        reuse.top = r_2.g(minYScaled);
        reuse.right = r_2.g(wrapX(false, Math.round((minX + 1) * level)));
        reuse.bottom = r_2.g(wrapY(false, Math.round((minY + 1) * level)));
    }


    public final int getCenterX() {
        // The sum is divided as an integer, so a rect from 0 to 1081 gives 540 before offsetX is
        // added.
        return (mapRect.right + mapRect.left) / 2 + offsetX;
    }


    public final int getCenterY() {
        return (mapRect.bottom + mapRect.top) / 2 + offsetY;
    }

    public final void updateBounds() {
        // center is updated in place from the unrotated screen center, with checkVisibleBound off.
        pixelToGeo(getCenterX(), getCenterY(), center, false);
        final float mapOrientation = this.mapOrientation;
        final Rect mapRect = this.mapRect;
        final Rect bounds = scratchRect;
        // For orientations other than 0 and 180, the rect, center and angle go to l_2.b, which
        // fills scratchRect; for those two angles the rect is copied as is.
        if ((mapOrientation != 0) && (mapOrientation != 180)) {
            l_2.b(mapRect, getCenterX(), getCenterY(), mapOrientation, bounds);
        } else {
            bounds.left = mapRect.left;
            bounds.top = mapRect.top;
            bounds.right = mapRect.right;
            bounds.bottom = mapRect.bottom;
        }
        // The top-right and bottom-left corners are converted with checkVisibleBound on and
        // checked against the fixed latitude bound. They are then passed to boundingBox.b as
        // north-east b and a, followed by south-west b and a.
        e_2 northEast = pixelToGeo(bounds.right, bounds.top, null, true);
        r_2 tileSystem = MapView.getTileSystem();
        if (northEast.b > 85.05112877980658) {
            northEast = new e_2(85.05112877980658, northEast.a);
        }
        if (northEast.b < -85.05112877980658) {
            northEast = new e_2(-85.05112877980658, northEast.a);
        }
        e_2 southWest = pixelToGeo(bounds.left, bounds.bottom, null, true);
        if (southWest.b > 85.05112877980658) {
            southWest = new e_2(85.05112877980658, southWest.a);
        }
        if (southWest.b < -85.05112877980658) {
            southWest = new e_2(-85.05112877980658, southWest.a);
        }
        boundingBox.b(northEast.b, northEast.a,
                southWest.b, southWest.a);
    }

    /**
     * Fills a new o_2 with the same scroll-removed, wrapPosition-processed values that pixelToGeo
     * starts from, without converting them to degrees.
     */
    public final o_2 toTileIndex(int pxX, int pxY) {
        o_2 out = new o_2();
        out.a = wrapPosition(this.wrapX, pxX - scrollX);
        out.b = wrapPosition(wrapY, pxY - scrollY);
        return out;
    }
}
