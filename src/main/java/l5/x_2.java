package l5;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * androidx Fragment under its other renamed name (bc.p_2 extends it): v is the host while the
 * fragment is attached, else null; f_2 its arguments; R registers for an activity result.
 * It stands on DialogFragment so that the dialog screens on bc.p_2's chain have the dialog's short names as l5.q_2
 * gives them (e0 getTheme, f0 onCreateDialog, i0 show, D0 the dialog while it is shown). Only a fragment shown by
 * show() is a dialog; one added with no container (ViewPager2's pages) stays a plain fragment.
 */
public class x_2 extends DialogFragment {
    public z_2 v;
    public Bundle f_2;
    /** As app/shared/ComponentHolder's merged fragment store reads them: e the fragment's id, V whether it is
     *  retained across configuration changes, k whether the store has added it. */
    public String e = java.util.UUID.randomUUID().toString();
    public boolean V;
    public boolean k;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        v = new z_2(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        v = null;
    }

    /** registerForActivityResult (callback first) giving the launcher under its renamed name. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final r_2 R(ActivityResultCallback callback, ActivityResultContract contract) {
        return new r_2(registerForActivityResult(contract, callback));
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        f_2 = args;
    }

    public Dialog D0;
    private boolean shown;

    @Override
    public int getTheme() {
        return e0();
    }

    public int e0() {
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        D0 = f0(savedInstanceState);
        return D0;
    }

    /** The chain's dialogs are bottom sheets (the decompiled base was a BottomSheetDialogFragment). */
    public Dialog f0(Bundle savedInstanceState) {
        return new bc.o_2(requireContext(), e0());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        shown = true;
        super.show(manager, tag);
    }

    public final void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && !shown) {
            setShowsDialog(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D0 = getDialog();
    }
}
