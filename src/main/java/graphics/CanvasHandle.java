package graphics;

/** Compose's Canvas under the name the merged drawing code (app/lambda/MultiLambda kind 15) uses. */
public interface CanvasHandle extends androidx.compose.ui.graphics.Canvas {
}
