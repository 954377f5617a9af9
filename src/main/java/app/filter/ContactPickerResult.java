/*
 * Handles two kinds of activity result in one callback, chosen by kind. Kind 0 receives a
 * permission answer and, only when it is granted, starts a suspending task on the fragment's
 * lifecycle scope. Any other kind receives a picked contact's Uri. It reads that contact's display
 * name and number, shortens the number to ten national digits when it can, and splits the name
 * into the fragment's surname, name and patronymic fields. The cursor is closed through
 * closeFinally on both the normal path and the failure path.
 */
package app.filter;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import torsatix.FakeUserChanger;
import support2.NullChecks;
import app.zalvevel.dispatch.CollectionsUtils;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import coroutines.BlockingRunner;
import kotlin.io.CloseableKt;
import androidx.activity.result.ActivityResultCallback;
import app.coroutines.SuspendingTask;
import app.text2.StringUtils;
import helpers.PhoneFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;

public final class ContactPickerResult implements ActivityResultCallback {

    /**
     * 0 selects the permission branch. Every other value is treated as a contact-pick result.
     */
    public final int kind;

    public final SendPromotionFragment fragment;

    public ContactPickerResult(SendPromotionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;

    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        SendPromotionFragment sendPromotionFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // The result must be a non-null Boolean; the check throws otherwise.
                NullChecks.checkNotNullParameter(bool, "granted");
                if (bool.booleanValue()) {
                    // The task runs in the fragment's lifecycle scope, so it is cancelled together
                    // with that lifecycle rather than outliving the screen.
                    BlockingRunner.launch(LifecycleOwnerKt.getLifecycleScope(sendPromotionFragment), null, null, new SuspendingTask(sendPromotionFragment, null, 12), 3);
                }
                return;
            default:
                Uri uri = (Uri) obj;
                // A null Uri means no contact came back, and nothing in the form changes.
                if (uri != null) {
                    String[] strArr = {"display_name", "data1"};
                    Cursor cursorQuery =
                            sendPromotionFragment.requireContext().getContentResolver().query(uri, strArr, null, null, null);
                    if (cursorQuery != null) {
                        try {
                            // Only the first row is read. An empty cursor leaves the form
                            // untouched but still reaches the close below.
                            if (cursorQuery.moveToFirst()) {
                                int nameIndex = cursorQuery.getColumnIndex("display_name");
                                int phoneIndex = cursorQuery.getColumnIndex("data1");
                                String name = cursorQuery.getString(nameIndex);
                                String phoneRaw = cursorQuery.getString(phoneIndex);
                                // A null number makes this check throw. The catch then closes the
                                // cursor and rethrows.
                                NullChecks.checkNotNullExpressionValue(phoneRaw, "getString(...)");
                                String phone = PhoneFormatter.normalize(phoneRaw);
                                CharSequence phoneText = phone;
                                // Trace: if normalize yields "79161234567", removing a leading "8"
                                // changes nothing, and removing "7" leaves "9161234567". That is
                                // ten characters, so it replaces the phone. Any other length keeps
                                // the full normalized number.
                                String localPhone = StringUtils.removePrefix(String.valueOf(phoneText), "8");
                                CharSequence localPhoneText = localPhone;
                                String localPhone2 = StringUtils.removePrefix(String.valueOf(localPhoneText), "7");
                                CharSequence localPhone2Text = localPhone2;
                                String nationalPhone = localPhone2;
                                if (localPhone2Text.length() != 10) {
                                    nationalPhone = null;
                                }
                                // Prefer the ten-digit number without the country prefix when it could be extracted
                                String candidate = nationalPhone;
                                if (candidate != null) {
                                    phone = candidate;
                                }
                                FakeUserChanger binding = sendPromotionFragment.binding;
                                // The binding must be set when the result arrives; the check
                                // throws otherwise.
                                NullChecks.checkNotNull(binding);
                                // By how they are used below, incomingCallStorage receives the
                                // given name, tokensStorage the patronymic, userStorage the
                                // surname and themeSettings the phone.
                                MaterialAutoCompleteTextView spRelation = (MaterialAutoCompleteTextView) binding.incomingCallStorage;
                                TextInputEditText etPatronymic = (TextInputEditText) binding.tokensStorage;
                                TextInputEditText etSurname = (TextInputEditText) binding.userStorage;
                                TextInputEditText etPhone = (TextInputEditText) binding.themeSettings;
                                etPhone.setText(phone);
                                // The display name must be non-null before splitting.
                                NullChecks.checkNotNull(name);
                                Iterable iterable =
                                        (Iterable) StringUtils.split(name, new String[]{" "}, 6);
                                // Each space-separated piece is trimmed into a new list sized from
                                // the split result.
                                List destination = new ArrayList(CollectionsUtils.collectionSizeOrDefault(iterable, 10));
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    String part = (String) it.next();
                                    CharSequence trimmedPart = StringUtils.trim(part);
                                    destination.add(trimmedPart.toString());
                                }
                                final List result = new ArrayList();
                                final Iterator partsIterator = destination.iterator();
                                // Blank pieces are dropped, so "Ivanov  Ivan" with a double space
                                // yields two parts ("Ivanov", "Ivan") rather than three.
                                while (partsIterator.hasNext()) {
                                    final Object element = partsIterator.next();
                                    if (!StringUtils.isBlank((String) element)) {
                                        result.add(element);
                                    }
                                }
                                List nameParts = result;
                                // One part fills spRelation (the name) and clears surname and
                                // patronymic. Two parts fill surname and name and clear patronymic.
                                // Three parts are surname, name and patronymic. Zero or more than
                                // three parts leave the fields unchanged.
                                int size = nameParts.size();
                                if (size != 1) {
                                    if (size == 2) {
                                        etSurname.setText((CharSequence)nameParts.get(0));
                                        etPatronymic.setText((CharSequence)"");
                                        spRelation.setText((CharSequence)nameParts.get(1));
                                    } else if (size == 3) {
                                        etSurname.setText((CharSequence)nameParts.get(0));
                                        etPatronymic.setText((CharSequence)nameParts.get(2));
                                        spRelation.setText((CharSequence)nameParts.get(1));
                                    }
                                } else {
                                    etSurname.setText((CharSequence)"");
                                    etPatronymic.setText((CharSequence)"");
                                    spRelation.setText((CharSequence)nameParts.get(0));
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the cursor with the failure attached as the cause, then
                            // rethrows the original throwable.
                            CloseableKt.closeFinally(cursorQuery, th);
                            throw th;
                        }
                    }
                    // Normal-path close. It is also reached when the query returned null, which
                    // Kotlin's closeFinally accepts as a no-op.
                    CloseableKt.closeFinally(cursorQuery, null);
                }
                return;
        }
    }
}
