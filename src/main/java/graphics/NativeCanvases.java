package graphics;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** Compose's nativeCanvas under the merged code's name: the Android canvas behind a Compose canvas. */
public final class NativeCanvases {
    private NativeCanvases() {
    }

    public static android.graphics.Canvas nativeCanvas(CanvasHandle canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
