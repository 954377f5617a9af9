/*
 * Loads events for the list screen and turns them into the rows it shows. The constructor starts
 * RecordsLoader right away, which is why loading starts true. rebuildItems regroups events into
 * two collapsible sections, participating and not participating, each a HeaderItem followed by
 * ContentItems while open. Open or closed state carries over from the current items by matching
 * header titles, and expandedHeader names one header whose state flips on the next rebuild.
 */
package app.events.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.di2.AppBase;
import app.listing.ContentItem;
import app.listing.HeaderItem;
import app.listing.ListItem;

import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;

import com.google.android.gms.internal.measurement.b4_2;

import coroutines.BlockingRunner;
import kotlinx.coroutines.Job;

import event.Event;
import event.EventRepository;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.feature.events_records.EventsUpdater;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

public final class EventsListViewModel extends BaseErrorHandler {

    public final EventsUpdater registryContractRepository;
    public final EventRepository eventsDao;
    public List<Event> events;
    public final MutableLiveData items;
    public final MutableLiveData loading;
    public final MutableLiveData loadError;
    public final MutableLiveData noData;
    public Job loadJob;
    /**
     * Set from outside to the header the user toggled; rebuildItems flips only the section with
     * the same title and then clears it.
     */
    public HeaderItem expandedHeader;

    public EventsListViewModel(EventsUpdater registryContractRepository,
                               EventRepository repository) {
        super();
        NullChecks.checkNotNullParameter(repository, "eventsDao");
        this.registryContractRepository = registryContractRepository;
        this.eventsDao = repository;
        // Starts as an empty list, so rebuildItems can run before any load and produce no rows.
        this.events = EmptyLists.EMPTY;
        this.items = new MutableLiveData();
        this.loading = new MutableLiveData(Boolean.TRUE);
        this.loadError = new MutableLiveData(Boolean.FALSE);
        this.noData = new MutableLiveData(Boolean.FALSE);
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new RecordsLoader(this, null, 0), 3);
    }

    public final void rebuildItems() {
        ArrayList list = new ArrayList();
        ArrayList withRecords = new ArrayList();
        ArrayList withoutRecords = new ArrayList();
        // Order inside each group follows the order of events.
        for (Event event : this.events) {
            if (event.isParticipate) {
                withRecords.add(event);
            } else {
                withoutRecords.add(event);
            }
        }
        String content;
        StringResolver stringResolver;
        // A group with no events gets neither a header nor rows; with no events at all the
        // published list is empty.
        if (!withRecords.isEmpty()) {
            stringResolver = AppBase.appHelper;
            content = b4_2.C().a(R.string.events_records_with_records);

            // The list currently shown, null until the first rebuild; headers in it are found by
            // title, so the title text is what links a section across rebuilds.
            List listContents = (List) this.items.getValue();
            boolean expanded;

            if (listContents != null) {
                ListItem item = null;
                for (Object it : listContents) {
                    ListItem candidate = (ListItem) it;
                    if (candidate instanceof HeaderItem && NullChecks.areEqual(((HeaderItem) candidate).title, content)) {
                        item = candidate;
                        break;
                    }
                }

                if (item != null) {
                    HeaderItem headerItem = (HeaderItem) item;
                    // Example: the previous with-records header is closed and expandedHeader has
                    // the same title with expanded false, so expanded becomes true and its rows
                    // are added; with any other expandedHeader the previous value false is kept.
                    if (this.expandedHeader == null || !NullChecks.areEqual(this.expandedHeader.title, content)) {
                        expanded = headerItem.expanded;
                    } else {
                        // the clicked header flips its state
                        HeaderItem header = this.expandedHeader;
                        NullChecks.checkNotNull(header);
                        expanded = !header.expanded;
                    }
                } else {
                    // A section that did not exist before starts closed.
                    expanded = false;
                }
            } else {
                expanded = false;
            }

            list.add(new HeaderItem(content, expanded));
            if (expanded) {
                ArrayList arrayList = new ArrayList(CollectionsUtils.sizeOrDefault(withRecords, 10));
                for (Object event : withRecords) {
                    arrayList.add(new ContentItem((Event) event));
                }
                list.addAll(arrayList);
            }
        }
        if (!withoutRecords.isEmpty()) {
            stringResolver = AppBase.appHelper;
            content = b4_2.C().a(R.string.events_records_without_records);

            List listContents = (List) this.items.getValue();
            // Starts true, so the section without records is open on the first build and whenever
            // its header was absent before.
            boolean expanded = true;

            if (listContents != null) {
                ListItem item = null;
                for (Object it : listContents) {
                    ListItem candidate = (ListItem) it;
                    if (candidate instanceof HeaderItem && NullChecks.areEqual(((HeaderItem) candidate).title, content)) {
                        item = candidate;
                        break;
                    }
                }

                if (item != null) {
                    HeaderItem headerItem = (HeaderItem) item;
                    // The same flip as above written the other way: a clicked open header closes,
                    // and a clicked closed one keeps the default true and opens.
                    if (this.expandedHeader != null && NullChecks.areEqual(this.expandedHeader.title, content)) {
                        // the clicked header flips its state
                        HeaderItem header = this.expandedHeader;
                        NullChecks.checkNotNull(header);
                        if (header.expanded) {
                            expanded = false;
                        }
                    } else {
                        expanded = headerItem.expanded;
                    }
                }
            }
            list.add(new HeaderItem(content, expanded));
            if (expanded) {
                ArrayList arrayList = new ArrayList(CollectionsUtils.sizeOrDefault(withoutRecords, 10));
                for (Object event : withoutRecords) {
                    arrayList.add(new ContentItem((Event) event));
                }
                list.addAll(arrayList);
            }
        }
        this.items.setValue(list);
        // Cleared after publishing so a click flips a section in exactly one rebuild; later
        // rebuilds keep the state just published.
        this.expandedHeader = null;
    }
}
