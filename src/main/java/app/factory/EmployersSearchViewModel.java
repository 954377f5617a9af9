/*
 * View model for employers search that holds the LiveData channels the fragment posts clicks and
 * back presses into, along with the repository and two schedulers given to its constructor. Each
 * LiveData is created empty in the constructor. clearDisposables disposes the dialog subscription,
 * if present, before the base class clears its own.
 */
package app.factory;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.contacts.EmployeeDaos;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;



public final class EmployersSearchViewModel extends BaseErrorHandler {
    public final MutableLiveData backPressed;
    /**
     * May be null; clearDisposables checks before disposing.
     */
    public Disposable dialog;
    public final MutableLiveData employeeClicks;
    public final MutableLiveData groupClicks;
    public final MutableLiveData infoClicks;
    public final MutableLiveData pending;
    public final EmployeeDaos repository;
    public final xh.m_2 workScheduler;
    public final yh.e_2 uiScheduler;

    public EmployersSearchViewModel(EmployeeDaos employeeDaos, xh.m_2 workScheduler2, yh.e_2 uiScheduler2) {
        this.repository = employeeDaos;
        this.workScheduler = workScheduler2;
        this.uiScheduler = uiScheduler2;
        this.pending = new MutableLiveData();
        this.employeeClicks = new MutableLiveData();
        this.backPressed = new MutableLiveData();
        this.groupClicks = new MutableLiveData();
        this.infoClicks = new MutableLiveData();
    }

    @Override
    public final void clearDisposables() {
        Disposable disposable = this.dialog;
        if (disposable != null) {
            disposable.dispose();
        }
        // Called after the local dispose, so both the dialog subscription and the base class's
        // disposables are released.
        super.clearDisposables();
    }
}
