package m9;

import android.view.View;
import android.widget.ImageView;

/**
 * The zoomable image view's attacher (its gesture handling) under its renamed name, with only
 * what app.flow2.GestureListener's long-press kind reads: h the image view and q the long-click
 * listener handed the press. The program never builds it.
 */
public class n_2 {
    public ImageView h;
    public View.OnLongClickListener q;
}
