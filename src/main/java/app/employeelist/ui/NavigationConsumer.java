package app.employeelist.ui;

import app.coroutines.StringBuilderHelper;
import app.util2.AppUtilsKt;

import com.bumptech.glide.e_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment;
import ru.zalvevel.slp.helper.OneShotValue;

/**
 * Класс обработки перехода к сотруднику и нажатий на элементы списка в NorleTiaListFragment
 */
public final class NavigationConsumer implements Function1 {
    /**
     * Mode 0 receives a OneShotValue carrying an employee uid and navigates to it. Any other mode
     * receives the position of a clicked row.
     */
    public final NorleTiaListFragment fragment;
    public final int mode;

    public NavigationConsumer(NorleTiaListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object changed) {
        if (this.mode != 0) {
            // обрабатываем нажатие на сотрудника
            int position = ((Integer) changed);

            qv.a_2 logger = qv.c_2.a;
            String TAG = "NorleTiaListView";
            logger.i(TAG);

            logger.e("item clicked: " + ((List) fragment.getEmployeeListViewModel().employees.d()).get(position));

            // Only employee holders get a click listener, so the position should point at an
            // employee row. A header row has a null employee.
            NorleTiaListViewModel viewModel = fragment.getEmployeeListViewModel();

            // получаем элемент нажатия в списке
            NorleTiaItem item = (NorleTiaItem) ((List) viewModel.employees.d())
                    .get(position);

            // передаем его для обработки в viewModel
            viewModel.navigation.j(new OneShotValue(
                    item.employee.getUid()));
            return Unit.INSTANCE;
        } else {
            // обрабатываем переход к сотруднику
            OneShotValue oneShot = (OneShotValue) changed;

            //Проверим если ли у нас uid сотрудника
            String uid = (String) oneShot.take();
            // When the value holds no uid, nothing is logged and no navigation happens.
            if (uid == null) {
                return Unit.INSTANCE;
            }
            qv.a_2 logger = qv.c_2.a;
            String TAG = "NorleTiaListView";
            logger.i(TAG);

            logger.e("navigate to NorleTia");

            // формируем ссылку с c id сотрудника и передаем его во фрагмент просмотра сотрудника
            String link = StringBuilderHelper.join(
                    "staff-app://norleTiaFragment?employeeId=",
                    uid, "&isOpenedByLeader=true");

            int id = R.id.norleTiaListFragment;
            AppUtilsKt.navigateDeepLink(e_2.k(fragment), link, id, 30);
            return Unit.INSTANCE;
        }
    }
}
