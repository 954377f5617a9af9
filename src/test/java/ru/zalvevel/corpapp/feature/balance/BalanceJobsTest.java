package ru.zalvevel.corpapp.feature.balance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.authentication.AuthActivity;
import ru.zalvevel.corpapp.feature.employers.DirectoryJobsTest;

/** Extra's canteen balance: what is left and the days' purchases, and a day's receipts. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest extends JobTestBase {

    /** The Compose root inside the view tree. */
    static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text the composition shows, joined by new lines. */
    static String texts(SemanticsNode node) {
        StringBuilder all = new StringBuilder();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                all.append(text.getText()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            all.append(texts(child));
        }
        return all.toString();
    }

    /** The first node with a click action that shows the text. */
    static SemanticsNode clickable(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theBalanceShowsWhatIsLeftAndADaysReceipts() throws Exception {
        AuthActivity auth = authenticate();
        server.balance.deposit(user().getUserId(), 1000);
        // Made at second 0: its time is written with ":00" seconds, as the receipts screen reads it.
        server.balance.addReceipt(user().getUserId(), OffsetDateTime.now().minusHours(1).withSecond(0), "Canteen 2", "Borscht", 150, 2);
        MainActivity main = main(auth);
        await(() -> user().getStudent() != null);
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView(), main.getString(R.string.extra_row_balance));
        View screen = shown(main, R.id.balanceFragment).requireView();
        ViewRootForTest root = composeRoot(screen);
        // Each frame takes the state's changes and lays the list out, as the device's next one would, until the amounts have come.
        await(() -> {
            Snapshot.Companion.sendApplyNotifications();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.measureAndLayoutForTest();
            String shown = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
            return shown.contains("700.00") && shown.contains("300.00");
        });
        SemanticsNode list = root.getSemanticsOwner().getUnmergedRootSemanticsNode();
        SemanticsNode day = clickable(list, "300.00");
        ((AccessibilityAction<Function0<Boolean>>) day.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        View receipts = shown(main, R.id.receiptsFragment).requireView();
        await(() -> DirectoryJobsTest.texts(receipts).contains("Borscht"));
        String receipt = DirectoryJobsTest.texts(receipts);
        assertTrue(receipt, receipt.contains("Canteen 2") && receipt.contains("300.00"));
        // A day with receipts shows no empty-day button.
        assertFalse(receipts.findViewById(R.id.btn_no_data).isShown());
        // A receipt of the same day, listed when the list is pulled down.
        server.balance.addReceipt(user().getUserId(), OffsetDateTime.now().minusHours(1), "Canteen 2", "Compote", 50, 1);
        pull(receipts.findViewById(R.id.refresher));
        await(() -> ((RecyclerView) receipts.findViewById(R.id.rv_receipts)).getAdapter().getItemCount() == 2);
    }
}
