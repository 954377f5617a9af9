package equipment;

import app.flow2.DialogData;
import ru.zalvevel.corpapp.core.database.dao.profile.Profile;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.List;

import app.employers.EmployersGroup;
import kotlin.Pair;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.equipment.FindEquipmentResp;
import ru.zalvevel.slp.helper.OneShotValue;

/**
 * The equipment view model's Rx consumers, one class for all of them: kind picks what the value
 * given to accept does. doOnSubscribe kinds (3, 4, 6) raise loading, doOnError kinds (5, 8, 11)
 * show the error, 9 is the error consumer of the employers update, 2 and 7 take loaded data. The
 * search by code: 12 raises loading, 0 shows its error, 1 takes the found items.
 */
public final class EquipmentQueryCallback implements Consumer<Object> {
    public final EquipmentViewModel viewModel;
    public final int kind;

    public EquipmentQueryCallback(EquipmentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        EquipmentViewModel viewModel = this.viewModel;
        switch (kind) {
            case 2: {
                // The profile decides whether the screen shows a manager's department, so the
                // first load starts only once it is known.
                Profile profile = (Profile) ((java.util.List) value).get(0);
                viewModel.setProfile(profile);
                viewModel.isManagerState().setValue(profile.isManager());
                viewModel.loadEquipment();
                break;
            }
            case 1: {
                // Exactly one hit opens the item; none or several show a message instead.
                List<FindEquipmentResp.Item> found = ((FindEquipmentResp) value).getItems();
                if (found.size() == 1) {
                    viewModel.getFoundItem().setValue(new OneShotValue<>(found.get(0)));
                } else {
                    String message = b4_2.C().a(found.isEmpty() ? R.string.item_with_inventory_number_not_found : R.string.item_not_found);
                    viewModel.successState.j(new DialogData(message, null, 0, null, null, null, null, null, 1010));
                }
                break;
            }
            case 3:
            case 4:
            case 6:
            case 12:
                viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 7: {
                EquipmentData data = (EquipmentData) value;
                // Each department the answer lists gets its section: its items and the departments under it.
                List<Pair<String, String>> departments = new ArrayList<>();
                for (EmployersGroup department : data.childrenDepartments) {
                    departments.add(new Pair<>(department.id, department.name));
                }
                viewModel.setEmployeeFilters(departments);
                viewModel.setGroupedItems(data);
                viewModel.updateData();
                break;
            }
            case 9:
                // The update's error was shown by kind 8; this only ends the loading it started.
                Timber.e((Throwable) value);
                viewModel.loadingState.j(Boolean.FALSE);
                break;
            default:
                viewModel.showUnknownError((Throwable) value);
                break;
        }
    }
}
