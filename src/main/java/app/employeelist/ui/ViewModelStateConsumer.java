package app.employeelist.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Класс обработки результатов загрузки списка сотрудников в NorleTiaListViewModel
 */
public final class ViewModelStateConsumer implements Function1 {
    /**
     * Mode 0 marks loading as started and clears the error flag. Mode 1 passes the error to
     * handleError and sets the flag. Any other mode stores the loaded list.
     */
    public final NorleTiaListViewModel viewModel;
    public final int mode;

    public ViewModelStateConsumer(NorleTiaListViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object changed) {
        switch (mode) {
            case 0:
                // выставляем в modelView состояние
                this.viewModel.loading.j(Boolean.TRUE);
                this.viewModel.error.j(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) changed;

                // обрабатываем ошибку
                Intrinsics.checkNotNull(error);
                this.viewModel.handleError(error, false, true);

                // выставляем флаг ошибки
                this.viewModel.error.j(Boolean.TRUE);
                return Unit.INSTANCE;
            // items is replaced as a whole, and updateFilteredList rebuilds the rows from it using
            // the current sort flag and search text.
            default:
                // получаем результат запроса после его успешного выполнения
                List response = (List) changed;

                // сохраняем полученный список сотрудников
                this.viewModel.items = response;

                // применяем сортировку и фильтр
                this.viewModel.updateFilteredList();
                return Unit.INSTANCE;
        }
    }
}
