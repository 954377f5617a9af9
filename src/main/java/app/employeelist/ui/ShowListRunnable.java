package app.employeelist.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.StopBinding;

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
            ((RecyclerView) views.rvEmployeeList).scrollToPosition(0);
            return;
        }
        // получаем список сотрудников
        RecyclerView rvEmployeeList = (RecyclerView) this.views.rvEmployeeList;
        Intrinsics.checkNotNullExpressionValue(rvEmployeeList, "rvEmployeeList");

        // и показываем его
        rvEmployeeList.setVisibility(View.VISIBLE);

        // получаем строку ввода
        EditText etSearch = (EditText) this.views.etSearch;
        Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");

        // и показываем её
        etSearch.setVisibility(View.VISIBLE);

        // получаем иконку сортировки
        ImageView ivSort = (ImageView) this.views.ivSort;
        Intrinsics.checkNotNullExpressionValue(ivSort, "ivSort");

        // и показываем её
        ivSort.setVisibility(View.VISIBLE);
    }
}
