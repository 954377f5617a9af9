package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.base.ui.BaseActivity;
import app.base.ui.ResultListener;
import app.ui.holders.CreateLeaveCompanyBinding;

import ru.zalvevel.corpapp.R;

/**
 * R8-merged listeners: type 20 injects a BaseActivity's fields once its context is ready; type 17 is
 * the leave-company form's keyboard listener (target: its binding, fragment: the form), which pads
 * the form's scroll view by the keyboard height while the keyboard is shown.
 */
public final class ActivityCallback implements OnContextAvailableListener, ResultListener {
    public final Object target;
    public final int type;
    public final Object fragment;

    public ActivityCallback(Object target, int type) {
        this.target = target;
        this.type = type;
        this.fragment = null;
    }

    public ActivityCallback(int type, Object target, Object fragment) {
        this.target = target;
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int progress) {
        NestedScrollView scrollView = ((CreateLeaveCompanyBinding) target).scrollable;
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), progress);
        // 130 is View.FOCUS_DOWN: the focused field at the bottom stays above the keyboard.
        scrollView.fullScroll(130);
    }

    @Override
    public final void onDismiss() {
        NestedScrollView scrollView = ((CreateLeaveCompanyBinding) target).scrollable;
        int bottomPadding = ((Fragment) fragment).getResources().getDimensionPixelSize(R.dimen._96sdp);
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), bottomPadding);
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((BaseActivity) target).injectDependencies();
    }
}
