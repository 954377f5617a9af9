package app.birthdays;

import android.view.View;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.applications.JalraVioVisitorAdapter;
import app.applications.VisitorViewHolder;
import app.applications2.PhotoAdapter;
import app.employees.MultiTypeAdapter;
import app.employees.SuggestionViewHolder;
import app.employers.Employee;
import app.events.list.EventsRecordsAdapter;
import app.galderen.ui.GaldeRenAdapter;
import app.meeting.group.MemberViewHolder;
import app.meeting.sync.ConfirmRecordHandler;
import app.passcard.PassCardFragment;
import app.ui.helpers.UiHelpers;

import ixnorex.PhotoGallery;

import jalravio.CarViewHolder;
import jalravio.CarsAdapter;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import meeting.MeetingAdapter;
import meeting.ParticipantViewHolder;

import restaurant.menu.PhotoHolder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

import themes.ThemeItem;

import zenvonia.GroupViewHolder;
import zenvonia.GroupsAdapter;

/**
 * The row and button clicks of many screens merged into one listener; kind picks the click, first
 * and second are what that click was built with. Most rows hand their item (or their position) to
 * the click callback their adapter was given.
 */
public final class QuizButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public QuizButtonClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // A route suggestion: its owner reads the clicked position.
                ((Function1) ((MultiTypeAdapter) first).getOwner())
                        .invoke(((SuggestionViewHolder) second).getBindingAdapterPosition());
                return;
            case 2:
                // A visitor row of the pass form, the visitors list or their history: its handler reads the position.
                ((JalraVioVisitorAdapter) first).clickHandler.invoke(((VisitorViewHolder) second).getBindingAdapterPosition());
                return;
            case 4:
                // A taxi cost centre (TaxiSzsResp) is chosen.
                ((Function1) ((MultiTypeAdapter) first).getOwner()).invoke(second);
                return;
            case 5:
                ((CarsAdapter) first).actions.invoke(((CarViewHolder) second).getBindingAdapterPosition());
                return;
            case 6: {
                // OK in the search-by-car-number dialog searches as the keyboard's done action does.
                EmployersFragment.searchEmployers((EditText) first, (EmployersFragment) second);
                return;
            }
            case 7:
                ((Function1) first).invoke(second);
                return;
            case 8:
                ((EventsRecordsAdapter) first).getRecordClickHandler().invoke(second);
                return;
            case 9:
                ((GaldeRenAdapter) first).getGroupClickHandler().invoke(second);
                return;
            case 10:
                ((GaldeRenAdapter) first).getItemClickHandler().invoke(second);
                return;
            case 11: {
                // The avatar on the pass card opens the user's photo, the same URL the card loads.
                PassCardFragment fragment = (PassCardFragment) first;
                UiHelpers.logViewClick(view, fragment.tag);
                String photoUrl = EmployeesApi.Companion.getBASE_URL() + "photo/" + second + ".jpg";
                PhotoGallery.startPhotoGalleryActivity$default(fragment.T(), ed.b_2.Q(photoUrl), null, 0, 252);
                return;
            }
            case 12: {
                // The manager row opens the manager: another sheet over a sheet (passing the
                // selection callback on), else the employee screen of the navigation graph.
                EmployeeFragment fragment = (EmployeeFragment) first;
                String managerId = ((Employee) second).getManagerId();
                UiHelpers.logViewClick(view, fragment.tag);
                if (fragment.getSharedViewModel().isModal) {
                    EmployeeFragment manager = new EmployeeFragment();
                    manager.setArguments(BundleKt.bundleOf(new Pair("employeeId", managerId),
                            new Pair("isModal", Boolean.TRUE),
                            new Pair("withBirthdayReminder", fragment.getSharedViewModel().withBirthdayReminder)));
                    manager.employeeData = fragment.employeeData;
                    manager.show(fragment.getParentFragmentManager(), "EmployeeFragment_" + managerId);
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.employeeFragment,
                            BundleKt.bundleOf(new Pair("employeeId", managerId)));
                }
                return;
            }
            case 13: {
                EmployeeFragment fragment = (EmployeeFragment) first;
                UiHelpers.logViewClick(view, fragment.tag);
                PhotoGallery.startPhotoGalleryActivity$default(fragment.T(), ed.b_2.Q(second), null, 0, 252);
                return;
            }
            case 16:
                // A theme row hands its theme to the themes screen.
                ((Function1) ((MultiTypeAdapter) first).getOwner()).invoke(((ThemeItem) second).theme);
                return;
            case 17:
                // The clear icon empties the search field.
                ((EditText) ((app.data.FragmentRouteSelectionBinding) second).input).setText("");
                return;
            case 18:
                ((ConfirmRecordHandler) first).invoke(second);
                return;
            case 20:
                ((EditText) ((app.data.FragmentRouteSelectionBinding) second).input).setText("");
                return;
            case 21:
                // An employee row of a selection list.
                ((Function1) ((MultiTypeAdapter) first).getOwner()).invoke(second);
                return;
            case 22: {
                MeetingAdapter adapter = (MeetingAdapter) first;
                adapter.getListener().invoke(((ParticipantViewHolder) second).item);
                return;
            }
            case 24:
                ((Function1) ((MultiTypeAdapter) first).getOwner()).invoke(((MemberViewHolder) second).member);
                return;
            case 25:
                // A photo opens the gallery at its position.
                ((Function1) ((MultiTypeAdapter) first).getOwner())
                        .invoke(((PhotoHolder) second).getBindingAdapterPosition());
                return;
            case 26:
                ((GroupsAdapter) first).clickListener.invoke(((GroupViewHolder) second).getBindingAdapterPosition());
                return;
            case 27:
                ((PhotoAdapter) first).callback.invoke(second);
                return;
            default:
                // 28 and 29: a course or a group of the education catalogue, found by position.
                ((Function1) first).invoke(((androidx.recyclerview.widget.RecyclerView.ViewHolder) second)
                        .getBindingAdapterPosition());
                return;
        }
    }
}
