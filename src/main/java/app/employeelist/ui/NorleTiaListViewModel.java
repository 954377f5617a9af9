package app.employeelist.ui;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import kotlin.comparisons.ComparisonsKt;

import app.equipment2.SelectTargetDispatcher;

import util.ErrorFactory;

import election2.ElectionResultHandlers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.norletia.RatingComparator;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq;

/**
 * Класс получения и обработки данных списка сотрудников от NorleTiaSource для NorleTiaListFragment
 *
 * @property source экземпляр NorleTiaSource
 * @property loader планировщик потоков
 * @property converter планировщик потоков
 * @property sortByPosition признак сортировки фильтра сотрудников по должности/имени
 * @property searchQuery введённый текст в строке ввода
 * @property employees список элементов для отображения
 * @property loading признак загрузки данных
 * @property error признак ошибки загрузки данных
 * @property messages событие, отправляемое при смене сортировки
 * @property navigation uid сотрудника для перехода
 * @property items список сотрудников
 */
public final class NorleTiaListViewModel extends BaseErrorHandler {
    public final NorleTiaSource source;
    public final xh.m_2 loader;
    public final yh.e_2 converter;
    /**
     * The list starts sorted by position with no search filter. Both values are read only in
     * updateFilteredList, so it must be run again after either one changes.
     */
    public boolean sortByPosition;
    public String searchQuery;

    public final i0_2 employees;
    public final i0_2 loading;
    public final i0_2 error;
    public final i0_2 messages;
    public final i0_2 navigation;
    /**
     * Stays null until the first successful load. updateFilteredList treats null and an empty list
     * the same way and posts an empty list.
     */
    public List<NorleTiaListResp.Item> items;

    public NorleTiaListViewModel(NorleTiaSource source, xh.m_2 loader, yh.e_2 converter) {
        this.source = source;
        this.loader = loader;
        this.converter = converter;
        this.sortByPosition = true;
        this.searchQuery = "";
        this.employees = new i0_2();
        this.loading = new i0_2();
        this.error = new i0_2();
        this.messages = new i0_2();
        // Creating the view model starts a request at once.
        this.navigation = new i0_2();

        // запускаем загрузку списка сотрудников
        loadEmployees();
    }

    /**
     * Метод для получения данных сотрудников у NorleTiaSource
     */
    public final void loadEmployees() {
        xh.n_2 itemSingle;
        // проверяем, что у нас пришли id пользователя
        String userId = this.source.userStorage.getUserId();
        // Without a user id no request is sent. The chain receives an error instead, so the same
        // error handlers run as for a failed request.
        if (userId == null) {
            itemSingle = xh.n_2.b(ErrorFactory.create(0, 6, "userId must not be null"));
        } else {
            // у тестового пользователя подменяем id
            if (this.source.userStorage.isTestUser()) {
                // A test user queries with this fixed id instead of their own.
                userId = "00000000-0000-0000-0000-000000000001";
            }

            // запрос на сервер - запрашиваем данные сотрудников
            NorleTiaReq norleTiaReq = new NorleTiaReq(
                    NorleTiaReq.Operation.GET_EMPLOYEE_LIST, userId, "corpapp", null);
            xh.n_2 apiResponse =
                    xh.n_2.of(this.source.api.getNorleTiaList(NorleTiaApi.Companion.getBASE_URL(), norleTiaReq));

            // обрабатываем полученные данные
            SelectTargetDispatcher mappedData = new SelectTargetDispatcher(23,
                    new ElectionResultHandlers(8));
            itemSingle = new li.d_2(apiResponse, mappedData, 1);
        }

        // подготавливаем данные
        li.f preparedData = itemSingle.g(this.loader)
                .d(this.converter);

        // выставляем признаки загрузки
        li.c_2 loadingData = new li.c_2(preparedData, new SelectTargetDispatcher(25,
                new ViewModelStateConsumer(this, 0)), 1);
        gi.o_2 handledData = new gi.o_2(4, loadingData,
                new SelectTargetDispatcher(26, this));

        // обрабатываем ошибку
        xh.n_2 zipData = new li.c_2(handledData,
                new SelectTargetDispatcher(27, new ViewModelStateConsumer(this, 1)), 0);

        // получаем данные
        fi.c_2 disposable = new fi.c_2(1, new SelectTargetDispatcher(28,
                new ViewModelStateConsumer(this, 2)),
                new SelectTargetDispatcher(24, new ElectionResultHandlers(11)));
        // Each call starts a new request and adds its subscription. Earlier subscriptions are not
        // cancelled here, so a reload during a load runs both.
        zipData.e(disposable);

        // сохраняем подписку в disposables
        this.disposables.add(disposable);
    }


    /**
     * Rebuilds the displayed rows from items in this order: sort, optional name filter, then a
     * header row before each group. For example, the sorted names Alla, Anna, Boris give the rows
     * A, Alla, Anna, B, Boris.
     */
    public final void updateFilteredList() {
        List preparedList;
        // проверяем, что список сотрудников заполнен
        if (this.items == null || ((Collection) this.items).isEmpty()) {
            // если нет, отправляем пустой список
            i0_2 employees = this.employees;
            List emptyList = EmptyList.INSTANCE;
            // Returns before any grouping. A search that matches nothing still reaches the loop
            // below and posts an empty list.
            employees.j(emptyList);
            return;
        } else {
            // если есть, сортируем его
            if (sortByPosition) {
                // сортировка для группировки по должности
                List list = this.items;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                preparedList = CollectionsKt.sortedWith(iterable, ComparisonsKt.compareBy(new Function1[]{new ElectionResultHandlers(9), new ElectionResultHandlers(10)}));
            } else {
                // сортировка для группировки по первой букве имени
                List list = this.items;
                Intrinsics.checkNotNull(list);
                Iterable iterable = (Iterable) list;
                preparedList = CollectionsKt.sortedWith(iterable, new RatingComparator(21));
            }

            // если заполнен поиск, применяем фильтр по имени
            if (this.searchQuery.length() > 0) {
                Iterable iterable = (Iterable) preparedList;
                Collection destination = new ArrayList();
                for (Object element : iterable) {
                    NorleTiaListResp.Item employee = (NorleTiaListResp.Item) element;
                    String nameLower = tj.n_2.x0(employee.getName().toLowerCase(Locale.getDefault()))
                            .toString();
                    String queryLower = tj.n_2.x0(this.searchQuery.toLowerCase(Locale.getDefault())).toString();
                    if (tj.n_2.U(nameLower, queryLower, false)) {
                        destination.add(element);
                    }
                }
                preparedList = (List) destination;
            }
        }

        // группируем сотрудников по должности или по первой букве имени в зависимости от вариантов сортировки
        List finalList = new ArrayList();
        String chunkKey = null;

        // Only neighbouring items with the same key are merged, so this relies on the sort keeping
        // equal keys together. A key that appears again later gets a second header.
        for (NorleTiaListResp.Item item : (List<NorleTiaListResp.Item>) preparedList) {
            // определяем ключ группировки
            String key;
            if (sortByPosition) {
                key = tj.n_2.x0(item.getPosition()).toString();
            } else {
                // первая буква имени в верхнем регистре
                String name = item.getName();
                // In name-sort mode an employee with an empty name stops the whole rebuild with
                // this exception.
                if (name.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                key = String.valueOf(Character.toUpperCase(name.charAt(0)));
            }

            //если у нас ключ и ключ элемента списка не совпадают
            if (!Intrinsics.areEqual(key, chunkKey)) {

                //добавляем в наш список для вывода на экран
                finalList.add(new NorleTiaItem(key, null, 2));
                //запоминаем ключ
                chunkKey = key;
            }

            // и добавляем самого сотрудника
            finalList.add(new NorleTiaItem(null, item, 1));

        }

        //отправляем сформированный список
        i0_2 employees = this.employees;
        employees.j(finalList);
    }
}
