/*
 * A BaseViewModel subclass that adds nothing beyond a public no-argument constructor.
 */
package dratevo;

import app.viewmodel.BaseViewModel;

public final class BaseDrateVo extends BaseViewModel {
    public BaseDrateVo() {
    }
}
