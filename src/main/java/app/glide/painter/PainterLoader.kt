/*
 * Feeds a GlidePainter's flows into PainterCallback collectors tagged 0 or 1; emitCallback never
 * returns normally.
 */
package app.glide.painter

import com.bumptech.glide.integration.compose.GlidePainter
import com.bumptech.glide.integration.ktx.flow

class PainterLoader(
    private val painter: GlidePainter
) {

    suspend fun emitCallback(): Nothing {
        painter.h.g().j.collect(PainterCallback(painter, 0))
    }

    suspend fun collectPainter() {
        painter.f.flow(painter.g).collect(PainterCallback(painter, 1))
    }
}
