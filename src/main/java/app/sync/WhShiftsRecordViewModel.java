/*
 * View model for one shift record: the constructor starts loading the record on the view model
 * scope, and deleteRecord starts the removal of the same record. Both run through LoadRecordBlock,
 * told apart by kind 1 or 2, and the record id is fixed for the life of the instance.
 */
package app.sync;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import app.calsazo.CalsaZoRepository;
import app.scope.CompositeScope;

import coroutines.BlockingRunner;

import kotlinx.coroutines.Job;

import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;

public final class WhShiftsRecordViewModel extends BaseErrorHandler {
    public final i0_2 loading;
    public final long recordId;
    public final CalsaZoRepository repository;
    public final i0_2 records;
    public final WhShiftsDao whShiftsDao;
    /** The record remover's parts: the shifts API, the shifts repository and analytics. */
    public final CompositeScope removerParts;

    public WhShiftsRecordViewModel(final long recordId, final WhShiftsDao whShiftsDao, final CalsaZoRepository repository, final CompositeScope removerParts) {
        super();
        this.recordId = recordId;
        this.whShiftsDao = whShiftsDao;
        this.repository = repository;
        this.removerParts = removerParts;
        this.records = new i0_2();
        this.loading = new i0_2();
        // Loading starts as soon as the object exists, after every field has been assigned, so the
        // block can use the id, DAO and repository and no separate load call is needed.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadRecordBlock(this, null, 1), 3);
    }

    /** The delete confirmation's yes: removes the shown record (LoadRecordBlock kind 2). */
    public final Job deleteRecord() {
        return BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadRecordBlock(this, null, 2), 3);
    }
}
