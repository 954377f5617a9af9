package app.profile2;

import dialogs.ListDialogs;
import android.os.Bundle;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;


import app.flow2.DialogData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.app.Activity;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesGroup;
import ru.zalvevel.corpapp.feature.profile.ProfileFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

import ixnorex.PhotoGallery;

import ru.tinkoff.decoro.MaskImpl;

import app.ui.helpers.AppComponentHolder;

import app.profile.Profile;

import kotlin.Unit;

import x5.u_2;
import x5.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataObserver implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final ProfileFragment fragment;

    public ProfileDataObserver(ProfileFragment profileFragment, int i3) {
        this.type = i3;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i3 = this.type;
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        switch (i3) {
            case 0:
                List list = (List) obj;
                qv.a_2 logger = qv.c_2.a;
                logger.e(q8.j_2.x(logger, "ProfileFr", "vaccines=", list));
                VaccineAdapter vaccineAdapter = profileFragment.vaccineAdapter;
                Intrinsics.checkNotNull(list);
                // The new list replaces the adapter's items outright before notifyDataChanged; a
                // null list throws first.
                vaccineAdapter.items = list;
                vaccineAdapter.notifyDataChanged();
                break;
            case 1:
                // take() may yield null, and then nothing is logged or shown.
                List list2 = (List) ((OneShotValue) obj).take();
                if (list2 != null) {
                    qv.a_2 logger2 = qv.c_2.a;
                    logger2.e(q8.j_2.x(logger2, "ProfileFr", "vaccinesGroupPicker=", list2));
                    Activity activity = profileFragment.i();
                    // No dialog is built when the fragment returns no Activity.
                    if (activity != null) {
                        String string2 = profileFragment.o(R.string.profile_vaccines_group_picker_title);
                        List<VaccinesGroup> list3 = list2;
                        ArrayList arrayList = new ArrayList(xi.o_2.o0(list3, 10));
                        Iterator<VaccinesGroup> it = list3.iterator();
                        while (it.hasNext()) {
                            // Names are added in list order, so the index the dialog reports maps
                            // straight back to list2 inside VaccinePickerCallback.
                            arrayList.add(it.next().getGroupName());
                        }
                        // Callback type 1 treats the picked index as a VaccinesGroup; type 2 below
                        // uses callback type 0 for single vaccines.
                        ListDialogs.showListDialog(activity, arrayList, string2, null, null, new VaccinePickerCallback(list2, profileFragment, 1), 12);
                    }
                }
                break;
            case 2:
                List list4 = (List) ((OneShotValue) obj).take();
                if (list4 != null) {
                    qv.a_2 logger3 = qv.c_2.a;
                    logger3.e(q8.j_2.x(logger3, "ProfileFr", "vaccinePicker=", list4));
                    Activity activity2 = profileFragment.i();
                    if (activity2 != null) {
                        String string3 = profileFragment.o(R.string.profile_vaccine_picker_title);
                        List<VaccinesGroup.Vaccine> list5 = list4;
                        ArrayList arrayList2 = new ArrayList(xi.o_2.o0(list5, 10));
                        Iterator<VaccinesGroup.Vaccine> it2 = list5.iterator();
                        while (it2.hasNext()) {
                            // This uses the same mapping as the group picker: dialog index 2
                            // selects list4.get(2), the third vaccine.
                            arrayList2.add(it2.next().getName());
                        }
                        ListDialogs.showListDialog(activity2, arrayList2, string3, null, null, new VaccinePickerCallback(list4, profileFragment, 0), 12);
                    }
                }
                break;
            case 3:
                RunOnce runOnce = (RunOnce) obj;
                // The flag is set before the action runs, so the same RunOnce delivered again
                // skips the request.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    qv.a_2 logger4 = qv.c_2.a;
                    logger4.i("ProfileFr");
                    logger4.e("requisitesPicker");
                    profileFragment.routeState.a("image/*");
                    break;
                }
                break;
            case 4:
                String str = (String) ((OneShotValue) obj).take();
                if (str != null) {
                    qv.a_2 logger5 = qv.c_2.a;
                    logger5.i("ProfileFr");
                    logger5.e("showRequisites: uri=".concat(str));
                    PhotoGallery.startPhotoGalleryActivity$default(profileFragment.T(), ed.b_2.Q(str), null, 0, 244);
                    break;
                }
                break;
            case 5:
                String str2 = (String) ((OneShotValue) obj).take();
                if (str2 != null) {
                    qv.a_2 logger6 = qv.c_2.a;
                    logger6.i("ProfileFr");
                    logger6.e("navigate to ChangePhone");
                    y_2 navController = com.bumptech.glide.e_2.k(profileFragment);
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    u_2 currentEntry = navController.b.f();
                    // Navigate only while the profile screen is still the current destination
                    if (currentEntry != null && currentEntry.b.a == R.id.profileFragment) {
                        Bundle bundle = new Bundle();
                        // The change-phone screen receives the number under the "phone" key.
                        bundle.putString("phone", str2);
                        navController.a(R.id.action_profileFragment_to_changePhoneFragment, bundle, null);
                    }
                    break;
                }
                break;
            default:
                int index = ((Integer) obj).intValue();
                qv.a_2 logger7 = qv.c_2.a;
                logger7.i("ProfileFr");
                // profileState must hold a Profile and index must fall within its phones, or this
                // throws. The phone is read twice, once for the log and once for the check.
                Object profileValue = profileFragment.getViewModel().profileState.getValue();
                Intrinsics.checkNotNull(profileValue);
                logger7.e("phone clicked: pos=" + index + "; phone=" + ((Profile) profileValue).phones.get(index));
                ProfileViewModel viewModel = profileFragment.getViewModel();
                Object profileValue2 = viewModel.profileState.getValue();
                Intrinsics.checkNotNull(profileValue2);
                String str3 = (String) ((Profile) profileValue2).phones.get(index);
                ChangePhoneData changePhoneData = viewModel.commonStorage.getChangePhoneData();
                // A pending change blocks the tap only when it exists, names a different old phone
                // and has not expired. For example, if a live change from A is stored and the user
                // taps B, the dialog is shown. Tapping A itself, tapping any phone after the
                // change has expired, or tapping with no change stored posts the phone to
                // messageEvent instead.
                if (changePhoneData != null && !Intrinsics.areEqual(changePhoneData.getOldPhone(), str3) && !changePhoneData.isExpired()) {
                    MaskImpl appComponent = AppComponentHolder.getAppComponent();
                    // The mask is cleared before the new phone is inserted at position 0, so its
                    // string form holds only that number.
                    appComponent.clear();
                    appComponent.insertAt(0, changePhoneData.getNewPhone());
                    String string4 = appComponent.toString();
                    Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
                    i0_2 dialogEvent = viewModel.successState;
                    // The formatted new phone is passed as the argument of the not-allowed
                    // message.
                    String message = b4_2.C().a(R.string.profile_change_multiple_phones_not_allowed, string4);
                    dialogEvent.j(new DialogData(message, null, 0, null, null, null, null, null, 1022));
                } else {
                    viewModel.messageEvent.setValue(new OneShotValue(str3));
                }
                break;
        }
        return unit;
    }
}
