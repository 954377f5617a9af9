/*
 * Routes each DialogFragment callback it overrides through a public short-named method that calls
 * the superclass, so a subclass can override the short name to replace or extend that step while
 * the framework keeps calling the long one. Dialog creation runs f0 and then applies y0 through
 * setCancelable. That setter records every value in y0, so the flag and the fragment's cancelable
 * state stay equal. D0 is refreshed from getDialog after the inflater is built and again after the
 * view is torn down.
 */
package l5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * androidx DialogFragment under its renamed name, with bc.p_2's short names handed on the same way.
 * e0 getTheme, f0 onCreateDialog, h0 setupDialog, i0 show. D0 mirrors the dialog (getDialog) once it
 * is made and until the view is destroyed; y0 is the cancelable flag: a subclass that sets it while
 * building its dialog gets it applied to that dialog as setCancelable would.
 */
public class q_2 extends DialogFragment {
    public Dialog D0;
    public boolean y0 = true;

    @Override
    public int getTheme() {
        return e0();
    }

    public int e0() {
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // f0 runs first, so a y0 that a subclass sets while building its dialog is the value
        // applied on the next line.
        Dialog dialog = f0(savedInstanceState);
        setCancelable(y0);
        return dialog;
    }

    public Dialog f0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        h0(dialog, style);
    }

    public void h0(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // y0 is stored before the superclass call, so reading y0 gives the last value passed here
        // or assigned directly.
        y0 = cancelable;
        super.setCancelable(cancelable);
    }

    public final void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        A(context);
    }

    public void A(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        z(activity);
    }

    public void z(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        I();
    }

    public void I() {
        super.onPause();
    }

    @Override
    public void onResume() {
        K();
    }

    public void K() {
        super.onResume();
    }

    @Override
    public void onStop() {
        N();
    }

    public void N() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        E();
    }

    public void E() {
        super.onDestroyView();
        // Read only after the superclass teardown, so D0 holds whatever dialog that teardown
        // leaves behind rather than the one shown before.
        D0 = getDialog();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container);
    }

    public android.view.View C(LayoutInflater inflater, android.view.ViewGroup container) {
        // The saved state is not passed on: the superclass always receives null here, whatever the
        // framework handed onCreateView.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        O(view);
    }

    public void O(android.view.View view) {
        // As in C, the superclass gets null in place of the saved state.
        super.onViewCreated(view, null);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return G(savedInstanceState);
    }

    public LayoutInflater G(Bundle savedInstanceState) {
        // DialogFragment builds its dialog while it produces the inflater, so getDialog is read
        // only after this call to catch the new dialog.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        D0 = getDialog();
        return inflater;
    }

    @Override
    public Context getContext() {
        return k();
    }

    public Context k() {
        return super.getContext();
    }

    public final Activity i() {
        return getActivity();
    }

    public final String o(int resId) {
        return getString(resId);
    }

    public final void Z(Bundle args) {
        setArguments(args);
    }

    public final FragmentManager m() {
        return getParentFragmentManager();
    }

    public final Context T() {
        return requireContext();
    }
}
