package platform;

import androidx.compose.ui.semantics.ScrollAxisRange;

/**
 * Compose's internal ScrollObservationScope (androidx.compose.ui.platform) as the merged
 * accessibility scroll update of app/birthdays/LazyDelegate reads it: the node's id, its scroll
 * ranges and the positions seen on the previous run.
 */
public class ScrollObservation {
    public int semanticsNodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    public Float oldX;
    public Float oldY;
}
