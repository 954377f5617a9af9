/*
 * Observer callback that pushes select-time view model output into the route-selection binding,
 * with kind choosing the stream. Kind 0 fills the inbound time list, kind 1 the outbound list,
 * kind 2 toggles the empty-state text, and any other kind renders the selected delivery zone; the
 * two-argument constructor uses 3. The list kinds log each TimeDirection presentation, refill the
 * fragment's adapter in place with one entry per time, and show or hide the matching title and
 * list. The zone kind also stores the zone uuid on the parent TransportViewModel, so state leaves
 * this screen through that field.
 */
package app.transport2;

import app.draberel.LayoutUtilsKt;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.zalvevel.dispatch.CollectionsUtils;
import app.data.FragmentRouteSelectionBinding;
import app.employees.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.LogTree;
import app.logging.Logger;
import app.text2.StringUtils2;
import app.transport.records.TransportViewModel;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone;
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;

public final class SelectTimeObserver implements Function1 {

    public final SelectTimeFragment fragment;

    public final FragmentRouteSelectionBinding binding;

    /**
     * Fixes kind at 3, which falls to the default branch, so this form always observes the
     * selected zone.
     */
    public SelectTimeObserver(FragmentRouteSelectionBinding binding, SelectTimeFragment fragment) {
        this.kind = 3;
        this.binding = binding;
        this.fragment = fragment;
    }

    public final int kind;

    public SelectTimeObserver(SelectTimeFragment selectTimeFragment, FragmentRouteSelectionBinding fragmentRouteSelectionBinding, int i) {
        this.kind = i;
        this.fragment = selectTimeFragment;
        this.binding = fragmentRouteSelectionBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts false on every call and is raised only by the branch that runs, so a visibility
        // never carries over between calls.
        boolean visible = false;
        SelectTimeFragment selectTimeFragment = this.fragment;
        FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                LogTree tree = Logger.tree;
                tree.tag("TransportRecSelTimeF");
                List<TimeDirection> collection = list;
                ArrayList presentations = new ArrayList(CollectionsUtils.collectionSizeOrDefault(collection, 10));
                for (TimeDirection timeDirection : collection) {
                    presentations.add(timeDirection.getPresentation());
                }
                // The presentations are joined through the list's toString, giving a bracketed,
                // comma-separated log line.
                tree.log("timeDirectionsIn: " + presentations);
                MultiTypeAdapter multiTypeAdapter = selectTimeFragment.timesInAdapter;
                List<TimeDirection> directions = list;
                // One entry per time
                HashSet seenTimes = new HashSet();
                ArrayList uniqueDirections = new ArrayList();
                for (Object item : directions) {
                    // HashSet.add returns false for a time already seen, so only the first
                    // TimeDirection per time survives and order is kept; times 08:00, 08:00, 09:30
                    // become 08:00, 09:30.
                    if (seenTimes.add(((TimeDirection) item).getTime())) {
                        uniqueDirections.add(item);
                    }
                }
                // The adapter's own list is cleared and refilled rather than replaced, then
                // notifyDataSetChanged redraws every row.
                ArrayList items = (ArrayList) multiTypeAdapter.items;
                items.clear();
                items.addAll(uniqueDirections);
                multiTypeAdapter.notifyDataSetChanged();
                ((TextView) this.binding.directionInTitle).setVisibility(!list.isEmpty() ? 0 : 8);
                RecyclerView recyclerView = (RecyclerView) this.binding.timesInList;
                // Visibility values are View.VISIBLE (0) and View.GONE (8); the title and list
                // follow the raw list, so they show whenever any direction arrives, even a
                // duplicate.
                if (!list.isEmpty()) {
                    visible = true;
                }
                recyclerView.setVisibility(visible ? 0 : 8);
                break;
            }
            case 1: {
                List list = (List) obj;
                LogTree tree = Logger.tree;
                tree.tag("TransportRecSelTimeF");
                List<TimeDirection> collection = list;
                ArrayList presentations = new ArrayList(CollectionsUtils.collectionSizeOrDefault(collection, 10));
                for (TimeDirection timeDirection : collection) {
                    presentations.add(timeDirection.getPresentation());
                }
                tree.log("timeDirectionsOut: " + presentations);
                MultiTypeAdapter multiTypeAdapter = selectTimeFragment.timesOutAdapter;
                List<TimeDirection> directions = list;
                // One entry per time
                HashSet seenTimes = new HashSet();
                ArrayList uniqueDirections = new ArrayList();
                for (Object item : directions) {
                    // Same first-per-time filter as the inbound branch, applied to the outbound
                    // adapter.
                    if (seenTimes.add(((TimeDirection) item).getTime())) {
                        uniqueDirections.add(item);
                    }
                }
                ArrayList items = (ArrayList) multiTypeAdapter.items;
                items.clear();
                items.addAll(uniqueDirections);
                multiTypeAdapter.notifyDataSetChanged();
                ((TextView) this.binding.directionOutTitle).setVisibility(!list.isEmpty() ? 0 : 8);
                RecyclerView recyclerView = (RecyclerView) this.binding.timesOutList;
                // The outbound title and list hide together when the list is empty.
                if (!list.isEmpty()) {
                    visible = true;
                }
                recyclerView.setVisibility(visible ? 0 : 8);
                break;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                LogTree tree = Logger.tree;
                tree.log(LayoutUtilsKt.buildWithString(tree, this.fragment.tag, "noTimeDirections=", bool));
                TextView textView = (TextView) this.binding.noDirectionsText;
                // True shows the no-directions text and false hides it; a null Boolean would throw
                // when unboxed.
                if (bool.booleanValue()) {
                    visible = true;
                }
                textView.setVisibility(visible ? 0 : 8);
                break;
            }
            default: {
                DeliveryZone deliveryZone = (DeliveryZone) obj;
                LogTree tree = Logger.tree;
                tree.tag("TransportRecSelTimeF");
                tree.log("selectedDeliveryZone=" + deliveryZone);
                // A null zone shows the not-selected message in red and hides the scroll content,
                // while a zone shows its name, both direction titles and the content. Either way,
                // lastStationUuid on the parent view model is then set to the zone's uuid or null.
                if (deliveryZone != null) {
                    ((TextView) fragmentRouteSelectionBinding.zoneNameText).setText(deliveryZone.getName());
                    ((TextView) binding.zoneNameText).setTextColor(UiHelpers.resolveThemeColor(selectTimeFragment.requireContext(), 16842806));
                    ((TextView) binding.directionInTitle).setText(selectTimeFragment.getString(R.string.transport_record_select_time_direction_in, deliveryZone.getName()));
                    // The replacements run in sequence on the name, so a name containing none of
                    // the listed words passes through unchanged.
                    String name = deliveryZone.getName();
                    // Genitive form of the zone name for the outbound title
                    String genitiveName = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(name, "Альфа Склад", "Альфа Склада"), "Альфа склад", "Альфа склада"), "Гипермаркет", "Гипермаркета"), "Нижний Тагил", "Нижнего Тагила"), "Производство", "Производства");
                    ((TextView) fragmentRouteSelectionBinding.directionOutTitle).setText(selectTimeFragment.getString(R.string.transport_record_select_time_direction_out, genitiveName));
                    ((NestedScrollView) binding.contentScroll).setVisibility(0);
                } else {
                    ((TextView) fragmentRouteSelectionBinding.zoneNameText).setText(R.string.transport_record_select_time_zone_not_selected);
                    ((TextView) binding.zoneNameText).setTextColor(selectTimeFragment.requireContext().getColor(R.color.red));
                    ((NestedScrollView) binding.contentScroll).setVisibility(8);
                }
                ((TransportViewModel) selectTimeFragment.parentViewModel.getValue()).lastStationUuid = deliveryZone != null ? deliveryZone.getUuid() : null;
                return unit;
            }
        }
        return unit;
    }
}
