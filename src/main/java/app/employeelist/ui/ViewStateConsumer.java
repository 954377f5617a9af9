/*
 * Applies view model states to the list screen views, one mode per observed value. Mode 0 shows or
 * hides the progress bar, mode 1 does the same for the no-data layout, and any other mode takes a
 * RunOnce event and scrolls the list back to the top.
 */
package app.employeelist.ui;

import app.draberel.LayoutUtilsKt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import bindings.StopBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import ru.zalvevel.slp.helper.RunOnce;

/**
 * Класс обработки состояний NorleTiaListViewModel в NorleTiaListFragment
 */
public final class ViewStateConsumer implements Function1 {
    public final StopBinding views;
    public final int mode;

    public ViewStateConsumer(int mode, StopBinding stopBinding) {
        this.mode = mode;
        this.views = stopBinding;
    }

    @Override
    public final Object invoke(Object state) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                RunOnce runOnce = (RunOnce) state;

                //если событие ещё не обработано, отмечаем его и с задержкой прокручиваем список в начало
                if (!runOnce.executed) {
                    // The event is marked before the post, so a RunOnce delivered again is skipped
                    // and one event gives at most one scroll.
                    runOnce.executed = true;
                    StopBinding stopBinding = this.views;
                    RecyclerView rvEmployeeList = (RecyclerView) stopBinding.employeeList;
                    // Mode 1 of ShowListRunnable only calls scrollToPosition(0), and here it runs
                    // 500 ms later rather than at once.
                    Runnable showRunnable = new ShowListRunnable(1, stopBinding);
                    rvEmployeeList.postDelayed(showRunnable, 500L);
                }
                return Unit.INSTANCE;
            } else {
                Boolean visible = (Boolean) state;

                //вывод в лог строки с значением noData.isVisible
                qv.a_2 noDataLogger = qv.c_2.a;
                // The value is logged before the null check, so a null state is logged and then
                // fails at checkNotNull.
                noDataLogger.e(LayoutUtilsKt.buildWithString(noDataLogger, "NorleTiaListView", "noData.isVisible=", visible));

                //устанавливаем видимость
                LinearLayout noData = (LinearLayout) this.views.noDataLayout;
                Intrinsics.checkNotNull(visible);
                // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
                noData.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }

        //получаем из объекта признак видимости
        Boolean visible = (Boolean) state;

        //вывод в лог строки с значением progress.isVisible
        qv.a_2 logger = qv.c_2.a;
        logger.e(LayoutUtilsKt.buildWithString(logger, "NorleTiaListView", "progress.isVisible=", visible));

        //устанавливаем видимость
        ProgressBar progressBar = (ProgressBar) this.views.loadingBar;
        Intrinsics.checkNotNull(visible);
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
