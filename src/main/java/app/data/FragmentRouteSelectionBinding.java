package app.data;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.food.menu.NewFoodRecord;
import app.food.menu.TempRecordsItem;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord;
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;

/**
 * One class that the shrinker merged from two holders. As the route selection screen's view binding
 * (layout fragment_route_selection) it keeps the root, the query input, its clear icon and the
 * suggestions list, which its users read as list, recycler or recyclerView. As the food records
 * source it keeps the food menu screen's date provider, settings, calendar size storage, menu DAO,
 * shift repository and records repository, and builds the screen's days from what they
 * load. Each user casts a field to the type it passed.
 */
public final class FragmentRouteSelectionBinding {
    public final Object root;
    public final Object input;
    public final Object clearIcon;
    public final Object list;
    public final Object recycler;
    public final Object recyclerView;

    public final Object dateProvider;
    public final Object settings;
    public final Object dao;
    public final Object menuDao;
    public final Object shiftRepository;
    public final Object recordsDao;

    // The search screens' top bar (bind): the back or close icon, the title or hint text and the extra action icon.
    public Object back, title, action;
    // The employees route form (kind 2): two address inputs with their clear icons, proceed button, suggestions.
    public Object btnProceed, proceedButton, containerSecond, etFirst, etSecond, ivCancelFirst, ivClearFirst,
            ivCancelSecond, ivClearSecond, ivClose, rvSuggestions, spaceNavBar;
    // The visitor pass form (kind 5).
    public Object dateButton, sendButton, timeButton, visitorsButton, companyInput, reasonInput, closeImage,
            visitorsList, emptyVisitorsText;
    // The restaurant order row (kind 6).
    public Object groupNoPhoto, ivPhoto, tvIngredients, tvName, tvQty, tvStatus, tvSum, tvWeight;
    // The fake-user selection (read by QueryBinder kind 1): the group shown while contacts are not loaded.
    public Object notLoadedGroup;
    // The transport time selection (kind 7).
    public Object zoneCard, closeIcon, timesInList, timesOutList, contentScroll, directionInTitle, directionOutTitle,
            noDirectionsText, zoneNameText;

    public FragmentRouteSelectionBinding(View root, View input, View clearIcon, View list) {
        this.root = root;
        this.input = input;
        this.clearIcon = clearIcon;
        this.list = list;
        this.recycler = list;
        this.recyclerView = list;
        this.dateProvider = null;
        this.settings = null;
        this.dao = null;
        this.menuDao = null;
        this.shiftRepository = null;
        this.recordsDao = null;
    }

    public FragmentRouteSelectionBinding(Object dateProvider, Object settings, Object dao, Object menuDao,
            Object shiftRepository, Object recordsDao) {
        this.root = null;
        this.input = null;
        this.clearIcon = null;
        this.list = null;
        this.recycler = null;
        this.recyclerView = null;
        this.dateProvider = dateProvider;
        this.settings = settings;
        this.dao = dao;
        this.menuDao = menuDao;
        this.shiftRepository = shiftRepository;
        this.recordsDao = recordsDao;
    }

    public FragmentRouteSelectionBinding(View a, View b, View c, View d, View e, View f, View g, View h, View i,
            View j, int kind) {
        this(a, null, null, i);
        if (kind == 2) {
            btnProceed = proceedButton = b;
            containerSecond = c;
            etFirst = d;
            etSecond = e;
            ivCancelFirst = ivClearFirst = f;
            ivCancelSecond = ivClearSecond = g;
            ivClose = h;
            rvSuggestions = i;
            spaceNavBar = j;
        } else {
            dateButton = b;
            sendButton = c;
            timeButton = d;
            visitorsButton = e;
            companyInput = f;
            reasonInput = g;
            closeImage = h;
            visitorsList = i;
            emptyVisitorsText = j;
        }
    }

    public FragmentRouteSelectionBinding(View a, View b, View c, View d, View e, View f, View g, View h, View i,
            int kind) {
        this(kind == 6 ? a : null, null, null, null);
        if (kind == 6) {
            groupNoPhoto = b;
            ivPhoto = c;
            tvIngredients = d;
            tvName = e;
            tvQty = f;
            tvStatus = g;
            tvSum = h;
            tvWeight = i;
        } else {
            zoneCard = a;
            closeIcon = b;
            timesInList = c;
            timesOutList = d;
            contentScroll = e;
            directionInTitle = f;
            directionOutTitle = g;
            noDirectionsText = h;
            zoneNameText = i;
        }
    }

    public View getRoot() {
        return (View) this.root;
    }

    public static FragmentRouteSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRouteSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_route_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRouteSelectionBinding bind(View root) {
        FragmentRouteSelectionBinding binding = new FragmentRouteSelectionBinding(root, root.findViewById(R.id.input),
                root.findViewById(R.id.clear_icon), root.findViewById(R.id.list));
        // The back icon, which the checkpoint picker reads as its close icon.
        binding.back = binding.ivClose = root.findViewById(R.id.iv_back);
        binding.title = root.findViewById(R.id.tv_title);
        binding.action = root.findViewById(R.id.btn_action);
        return binding;
    }

    /**
     * One item per date from startDate to endDate: that date's menu and records, a meal marked as
     * ordered when it has a record, and available when the date is not before today, its record (if
     * any) is neither confirmed nor rejected and, where shifts are given, a shift of the meal's kind
     * falls on that date (lunch and supper of a day shift, lunch and supper of a night shift). A date with records
     * takes the building of its first record for its four meals, so a meal added to it is served there.
     */
    public List<TempRecordsItem> buildDays(LocalDate today, LocalDate startDate, LocalDate endDate,
            List<FoodMenu> menus, List<CalsaZoRecord> shifts, List<FoodRecord> records, List<FoodMenuInfoBuilding> buildings) {
        List<TempRecordsItem> days = new ArrayList<>();
        for (LocalDate date = startDate; !date.isAfter(endDate); date = date.plusDays(1)) {
            TempRecordsItem item = new TempRecordsItem();
            item.date = date;
            FoodMenu menu = null;
            for (FoodMenu candidate : menus) {
                if (candidate.getDate().equals(date)) {
                    menu = candidate;
                    break;
                }
            }
            item.lunchMenu = menu != null ? menu.getLunch() : new ArrayList<>();
            item.supperMenu = menu != null ? menu.getSupper() : new ArrayList<>();
            item.existRecords = new ArrayList<>();
            for (FoodRecord record : records) {
                if (record.getDate().equals(date)) {
                    item.existRecords.add(record);
                }
            }
            for (FoodMenuInfoBuilding building : buildings) {
                if (!item.existRecords.isEmpty() && building.getId().equals(item.existRecords.get(0).getBuildingId())) {
                    item.dayLunchBuilding = item.daySupperBuilding = item.nightLunchBuilding = item.nightSupperBuilding = building;
                }
            }
            boolean open = !date.isBefore(today);
            item.dayLunchOrdered = record(item, FoodRecordType.DAY_LUNCH) != null;
            item.daySupperOrdered = record(item, FoodRecordType.DAY_SUPPER) != null;
            item.nightLunchOrdered = record(item, FoodRecordType.NIGHT_LUNCH) != null;
            item.nightSupperOrdered = record(item, FoodRecordType.NIGHT_SUPPER) != null;
            item.dayLunchAvailable = open && available(item, FoodRecordType.DAY_LUNCH, shifts, CalsaZoType.DAY);
            item.daySupperAvailable = open && available(item, FoodRecordType.DAY_SUPPER, shifts, CalsaZoType.DAY);
            item.nightLunchAvailable = open && available(item, FoodRecordType.NIGHT_LUNCH, shifts, CalsaZoType.NIGHT);
            item.nightSupperAvailable = open && available(item, FoodRecordType.NIGHT_SUPPER, shifts, CalsaZoType.NIGHT);
            days.add(item);
        }
        return days;
    }

    /**
     * The supper records to send for the given supper types: one per type that has no record yet on
     * the date of the day lunch record, at that record's building. None when there is no day lunch
     * record.
     */
    public List<NewFoodRecord> addSupperRecords(List<FoodRecord> records, List<FoodRecordType> types) {
        List<NewFoodRecord> result = new ArrayList<>();
        FoodRecord lunch = null;
        for (FoodRecord record : records) {
            if (record.getType() == FoodRecordType.DAY_LUNCH) {
                lunch = record;
                break;
            }
        }
        if (lunch == null) {
            return result;
        }
        for (FoodRecordType type : types) {
            boolean exists = false;
            for (FoodRecord record : records) {
                exists |= record.getType() == type && record.getDate().equals(lunch.getDate());
            }
            if (!exists) {
                result.add(new NewFoodRecord(lunch.getDate(), type, lunch.getBuildingId()));
            }
        }
        return result;
    }

    private static FoodRecord record(TempRecordsItem item, FoodRecordType type) {
        for (FoodRecord record : item.existRecords) {
            if (record.getType() == type) {
                return record;
            }
        }
        return null;
    }

    private static boolean available(TempRecordsItem item, FoodRecordType type, List<CalsaZoRecord> shifts,
            CalsaZoType shiftType) {
        FoodRecord existing = record(item, type);
        if (existing != null && (existing.getStatus() == FoodRecordStatus.CONFIRMED
                || existing.getStatus() == FoodRecordStatus.REJECTED)) {
            return false;
        }
        if (shifts.isEmpty()) {
            return true;
        }
        for (CalsaZoRecord shift : shifts) {
            if (shift.getDate().equals(item.date) && shift.getType() == shiftType) {
                return true;
            }
        }
        return false;
    }
}
