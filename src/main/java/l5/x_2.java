package l5;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * androidx Fragment under its other renamed name (bc.p_2 extends it): v is the host while the
 * fragment is attached, else null; f_2 its arguments; R registers for an activity result.
 */
public class x_2 extends Fragment {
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
}
