/*
 * Checks that a pending phone change written through ChangePhonePrefs reads back equal through it
 * and through a CommonStorage on the same preferences file. It also checks that a change written
 * through CommonStorage shows up in ChangePhonePrefs, and that writing null leaves nothing to
 * read.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePhonePrefsTest {

    @Test
    public void keepsAPendingPhoneChangeForBothStorages() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("change_phone_test", Context.MODE_PRIVATE);
        ChangePhonePrefs changePhonePrefs = new ChangePhonePrefs(prefs);
        ChangePhoneData data = new ChangePhoneData("79120000001", "79120000002", 42L);

        changePhonePrefs.setChangePhoneData(data);
        assertEquals(data, changePhonePrefs.getChangePhoneData());
        // A second storage built on the same preferences must decode what the first one wrote, so
        // the test passes only while both use the same key and format.
        assertEquals(data, new CommonStorage(prefs).getChangePhoneData());

        ChangePhoneData later = new ChangePhoneData("79120000002", "79120000003", 43L);
        new CommonStorage(prefs).setChangePhoneData(later);
        assertEquals(later, changePhonePrefs.getChangePhoneData());

        // Null has to remove the stored change, since the read right after it expects null.
        changePhonePrefs.setChangePhoneData(null);
        assertNull(changePhonePrefs.getChangePhoneData());
    }
}
