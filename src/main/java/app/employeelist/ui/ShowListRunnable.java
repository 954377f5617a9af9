package app.employeelist.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.StopBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Помошник для отображения списка сотрудников со всеми его элементами или прокрутки списка в начало с помощью Runnable
 */
public final class ShowListRunnable implements Runnable {
    /**
     * Mode 0 shows the list, the search box and the sort icon. Any other mode only positions the
     * list at item 0.
     */
    public final StopBinding views;
    public final int mode;


    public ShowListRunnable(int mode, StopBinding stopBinding) {
        this.mode = mode;
        this.views = stopBinding;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            ((RecyclerView) views.employeeList).scrollToPosition(0);
            return;
        }
        // получаем список сотрудников
        RecyclerView rvEmployeeList = (RecyclerView) this.views.employeeList;
        Intrinsics.checkNotNullExpressionValue(rvEmployeeList, "rvEmployeeList");

        // и показываем его
        rvEmployeeList.setVisibility(View.VISIBLE);

        // получаем строку ввода
        EditText etSearch = (EditText) this.views.searchEditText;
        Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");

        // и показываем её
        etSearch.setVisibility(View.VISIBLE);

        // получаем иконку сортировки
        ImageView ivSort = (ImageView) this.views.sortIcon;
        Intrinsics.checkNotNullExpressionValue(ivSort, "ivSort");

        // и показываем её
        ivSort.setVisibility(View.VISIBLE);
    }
}
