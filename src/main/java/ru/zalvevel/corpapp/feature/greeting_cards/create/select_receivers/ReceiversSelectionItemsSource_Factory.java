/*
 * Builds a ReceiversSelectionItemsSource from an employee DAO, an employers-group DAO and user
 * storage, pulling each one from its own provider.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiversSelectionItemsSource_Factory implements Factory<ReceiversSelectionItemsSource> {
    private Provider<EmployeeDao> employeeDaoProvider;
    private Provider<EmployersGroupDao> employersGroupDaoProvider;
    private Provider<UserStorage> userStorageProvider;

    @Override
    public ReceiversSelectionItemsSource get() {
        // Each get() constructs a new items source. Any sharing of the three dependencies comes
        // only from what their providers return.
        return newInstance(this.employeeDaoProvider.get(), this.employersGroupDaoProvider.get(), this.userStorageProvider.get());
    }

    /**
     * Builds the source from dependencies passed in directly, with no provider involved.
     */
    public static ReceiversSelectionItemsSource newInstance(EmployeeDao employeeDao, EmployersGroupDao employersGroupDao, UserStorage userStorage) {
        return new ReceiversSelectionItemsSource(employeeDao, employersGroupDao, userStorage);
    }
}
