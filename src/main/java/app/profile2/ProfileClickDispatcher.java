/*
 * Serves as one click listener for several unrelated lists and screens. The type picks the action,
 * and first and second hold the two objects that action needs, cast to the right classes inside
 * each branch. A type paired with the wrong objects fails with ClassCastException when the view is
 * clicked, not when the listener is built.
 */
package app.profile2;

import android.view.View;

import app.profile.address.AddressViewHolder;

import app.employers.Employee;

import util.AppHelpers;

import java.util.ArrayList;
import java.util.List;

import leave.kpp.KppSelectionCallback;

import app.employees.MultiTypeAdapter;

import app.food.records.TextImageViewHolder;

import ru.zalvevel.corpapp.core.network.api.applications.KppResp;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;

import app.taxi.create.PassengerViewHolder;
import app.taxi.create.PassengersAdapter;

import app.profile.Profile;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ProfileClickDispatcher implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    public ProfileClickDispatcher(int i3, Object obj, Object obj2) {
        this.type = i3;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ProfileFragment fragment = (ProfileFragment) this.first;
                List list = ((Profile) this.second).managerPhones;
                // managerPhones must be non-null here; a null list throws before anything is
                // logged or shown.
                Intrinsics.checkNotNull(list);
                Timber.d("showManagerPhones: " + list);
                ArrayList phones = new ArrayList(xi.o_2.o0(list, 10));
                for (String phone : (Iterable<String>) list) {
                    // Each phone goes through tj.n_2.k0 with "7" before it reaches the dialog,
                    // while the log line above shows the raw list.
                    phones.add(tj.n_2.k0(phone, "7"));
                }
                // A placeholder Employee with empty names and only the phones list filled lets the
                // shared contacts dialog show just the manager phones.
                AppHelpers.showContactsDialog(new Employee("", "", "", "", null, null, null, null, java.util.Collections.emptyList(),
                        java.util.Collections.emptyList(), phones, java.util.Collections.emptyList()), fragment.requireActivity());
                return;
            }
            // The position is forwarded as is, so -1 reaches the callback when the holder has no
            // adapter position.
            case 1:
                ((kotlin.jvm.functions.Function1) this.first).invoke(((TextImageViewHolder) this.second).getBindingAdapterPosition());
                return;
            case 2: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.first;
                // The adapter's owner must be a KppSelectionCallback, and it receives the clicked
                // KppResp directly, with no position lookup.
                KppResp kpp = (KppResp) this.second;
                ((KppSelectionCallback) adapter.getOwner()).invoke(kpp);
                return;
            }
            case 3: {
                // -1 (no position) while the suggestions are being replaced: nothing to pick.
                int position = ((AddressViewHolder) this.second).getBindingAdapterPosition();
                if (position != -1) {
                    ((kotlin.jvm.functions.Function1) this.first).invoke(position);
                }
                return;
            }
            // Every type above 3 lands here and passes the holder's position to the passengers
            // adapter's actions.
            default: {
                PassengersAdapter adapter = (PassengersAdapter) this.first;
                PassengerViewHolder holder = (PassengerViewHolder) this.second;
                adapter.actions.invoke(holder.getBindingAdapterPosition());
                return;
            }
        }
    }
}
