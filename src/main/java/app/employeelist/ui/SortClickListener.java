/*
 * Click handler for the list screen. Mode 0 flips the sort between position and the first letter
 * of the name; any other mode reloads the employees through loadEmployees.
 */
package app.employeelist.ui;

import app.draberel.LayoutUtilsKt;
import android.view.View;

import app.ui.helpers.UiHelpers;


import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment;

public final class SortClickListener implements View.OnClickListener {
    public final NorleTiaListFragment fragment;
    public final int mode;

    public SortClickListener(NorleTiaListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (this.mode != 0) {
            Intrinsics.checkNotNull(v);

            UiHelpers.logViewClick(v, "NorleTiaListView");

            // вызываем функцию повторной загрузки данных
            fragment.getEmployeeListViewModel().loadEmployees();
        } else {
            Intrinsics.checkNotNull(v);

            UiHelpers.logViewClick(v, "NorleTiaListView");

            NorleTiaListViewModel viewModel = fragment.getEmployeeListViewModel();

            // переключаем сортировку по должности/имени
            viewModel.sortByPosition = !viewModel.sortByPosition;
            viewModel.updateFilteredList();

            // отправляем событие в messages
            LayoutUtilsKt.emit(viewModel.messages);
        }
    }
}
