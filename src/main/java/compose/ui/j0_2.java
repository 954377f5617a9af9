package compose.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Compose UI's Android composition locals under their renamed name: b is LocalContext and f
 * LocalView.
 */
public final class j0_2 {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();

    private j0_2() {
    }
}
