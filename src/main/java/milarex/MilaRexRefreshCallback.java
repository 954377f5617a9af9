/*
 * Routes swipe-to-refresh gestures and activity results of the record screen. onRefresh ignores
 * the type, marks the view model as refreshing and reloads the records. onResult forwards each
 * result to one of the three callbacks that MilaRexClickListener stored on the fragment.
 */
package milarex;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import app.logging.LogProvider;
import app.logging.Logger;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.result.ResultCallback;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;

public final class MilaRexRefreshCallback implements ResultCallback, OnRefreshListener {
    public final int type;
    public final MilaRexFragment fragment;

    public MilaRexRefreshCallback(MilaRexFragment milaRexFragment, int i2) {
        this.type = i2;
        this.fragment = milaRexFragment;
    }

    @Override
    public void onRefresh() {
        Logger logger = LogProvider.LOGGER;
        logger.tag("MilaRexFr");
        logger.debug("refresher swiped");
        RestaurantRecordsViewModel viewModel = this.fragment.getRecordViewModel();
        viewModel.refreshing.setValue(Boolean.TRUE);
        viewModel.loadRecords();
    }

    @Override
    public void onResult(Object obj) {
        // Type 0 carries an image Uri, type 2 a permission Boolean and every other type an
        // activity-result Boolean. A result that arrives while the matching callback is still null
        // is dropped.
        switch (this.type) {
            case 0: {
                Uri uri = (Uri) obj;
                Function1 function1 = this.fragment.onReviewImagePicked;
                if (function1 != null) {
                    function1.invoke(uri);
                }
                break;
            }
            case 2: {
                Boolean result = (Boolean) obj;
                Function1 function12 = this.fragment.onReviewPermissionResult;
                if (function12 != null) {
                    function12.invoke(result);
                }
                break;
            }
            default: {
                Boolean result = (Boolean) obj;
                Function1 function13 = this.fragment.onReviewActivityResult;
                if (function13 != null) {
                    function13.invoke(result);
                }
                break;
            }
        }
    }
}
