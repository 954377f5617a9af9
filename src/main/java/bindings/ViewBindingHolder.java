package bindings;

import android.view.View;

/**
 * The views of the job promotion details screen (job_promotion_fragment_details) that its binder
 * (DispatchingLambda 22) and visibility observer read: title, rewards caption, description, the
 * two rewards, the scroll view, the send button, the error placeholder and the progress.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View headerView;
    public final View labelView;
    public final View topView;
    public final View valueView;
    public final View extraView;
    public final View scrollView;
    public final View button;
    public final View group;
    public final View progressBar;

    public ViewBindingHolder(View root) {
        this.root = root;
        this.headerView = root.findViewById(ru.zalvevel.corpapp.R.id.tv_title);
        this.labelView = root.findViewById(ru.zalvevel.corpapp.R.id.tv_awards);
        this.topView = root.findViewById(ru.zalvevel.corpapp.R.id.tv_description);
        this.valueView = root.findViewById(ru.zalvevel.corpapp.R.id.tv_award1);
        this.extraView = root.findViewById(ru.zalvevel.corpapp.R.id.tv_award2);
        this.scrollView = root.findViewById(ru.zalvevel.corpapp.R.id.scroll_view);
        this.button = root.findViewById(ru.zalvevel.corpapp.R.id.btn_send);
        this.group = root.findViewById(ru.zalvevel.corpapp.R.id.group_placeholder);
        this.progressBar = root.findViewById(ru.zalvevel.corpapp.R.id.progress);
    }
}
