/*
 * Declares a final subclass of BaseViewModel that adds no members.
 */
package compat;

import app.viewmodel.BaseViewModel;

public final class DefaultAdapter extends BaseViewModel {

}
