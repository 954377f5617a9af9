package app.ui2;

import android.app.Dialog;

import app.employees.MultiTypeAdapter;

import kotlin.Lazy;

/**
 * Stands for the taxi form's SZS picker sheet as app/ui2/ClickHandler kind 0 and SelectionCallback read it (nothing
 * builds either, and no screen opens the picker): its log tag, its shown dialog, its list adapter and the form's view
 * model. Plain class with only those members.
 */
public final class SelectSzsFragment {
    public String tag;
    public Dialog D0;
    public MultiTypeAdapter adapter;
    public Lazy viewModel;
}
