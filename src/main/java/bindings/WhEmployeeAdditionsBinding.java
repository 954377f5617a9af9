package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One view holder that the shrinker merged from two screens' bindings, kept in the order the
 * screens pass the views: the close icon, the list, and two texts. The warehouse employee's
 * additions screen reads them as ivClose, rvContent, tvHeaderSum and tvScreenTitle; the themes
 * screen as ivClose, rvThemes, tvMode (also title) and tvModeLabel.
 */
public final class WhEmployeeAdditionsBinding {
    public final ImageView ivClose;
    public final RecyclerView rvContent;
    public final RecyclerView rvThemes;
    public final TextView tvHeaderSum;
    public final TextView tvMode;
    public final TextView title;
    public final TextView tvScreenTitle;
    public final TextView tvModeLabel;

    public WhEmployeeAdditionsBinding(ImageView ivClose, RecyclerView list, TextView firstText, TextView secondText) {
        this.ivClose = ivClose;
        this.rvContent = list;
        this.rvThemes = list;
        this.tvHeaderSum = firstText;
        this.tvMode = firstText;
        this.title = firstText;
        this.tvScreenTitle = secondText;
        this.tvModeLabel = secondText;
    }
}
