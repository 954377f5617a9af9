package tmpjb;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmpDialogCheck {
    public static class A extends AppCompatActivity {
        @Override protected void onCreate(android.os.Bundle b) { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light); super.onCreate(b); }
    }
    @Test
    public void dialogs() {
        A a = Robolectric.buildActivity(A.class).setup().get();
        Object[] got = new Object[1];
        appcompat.CancelableDialog d = app.dialogs.DialogFactory.createOkDialog(a, "T", "M", (x, y) -> { got[0] = x; return null; }, 7, null, null, "tag");
        d.show();
        Button b = d.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ok", b.getText().toString());
        b.performClick();
        assertEquals(7, got[0]);
        ic.b_2 builder = new ic.b_2(a);
        ((h.b_2) builder.c).d = "Title";
        builder.C(ru.zalvevel.corpapp.R.string.update, (di, w) -> {});
        h.f f = builder.k();
        f.show();
        assertEquals("Update", f.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialogbuilder.DialogBuilder db = new dialogbuilder.DialogBuilder(a);
        ((dialogs.DialogParams) db.params).title = "X";
        db.setNegativeButton(ru.zalvevel.corpapp.R.string.cancel, (di, w) -> {});
        dialogs.ModalDialog md = db.create();
        md.show();
        assertTrue(md.isShowing());
    }
}
