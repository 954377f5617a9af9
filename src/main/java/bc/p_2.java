package bc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx Fragment under its renamed name. The platform callbacks hand on to the short names
 * that subclasses override; each short name's own body is the Fragment's.
 * Y mirrors the Fragment's "super was called" flag: a subclass that ends a callback by setting
 * Y instead of calling super still gets the Fragment's own callback run after its body.
 * W is the options-menu flag, handed to setHasOptionsMenu after onCreate.
 * As the Fragment it is the view-model store owner and default-factory owner the hubs cast it to (h1_2, m_2).
 */
public class p_2 extends l5.x_2 implements androidx.lifecycle.h1_2, androidx.lifecycle.m_2 {
    public boolean Y;
    public boolean W;
    private boolean superCalled;

    private boolean begin() {
        Y = false;
        superCalled = false;
        return true;
    }

    private boolean needsSuper() {
        return Y && !superCalled;
    }

    private void called() {
        superCalled = true;
        Y = true;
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
        if (begin()) z(activity);
        if (needsSuper()) super.onAttach(activity);
    }

    public void z(Activity activity) {
        super.onAttach(activity);
        called();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (begin()) B(savedInstanceState);
        if (needsSuper()) super.onCreate(savedInstanceState);
        if (W && !hasOptionsMenu()) setHasOptionsMenu(true);
    }

    public void B(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        called();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (begin()) x(savedInstanceState);
        if (needsSuper()) super.onActivityCreated(savedInstanceState);
    }

    public void x(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        called();
    }

    @Override
    public void onDestroy() {
        if (begin()) D();
        if (needsSuper()) super.onDestroy();
    }

    public void D() {
        super.onDestroy();
        called();
    }

    @Override
    public void onPause() {
        if (begin()) I();
        if (needsSuper()) super.onPause();
    }

    public void I() {
        super.onPause();
        called();
    }

    @Override
    public void onResume() {
        if (begin()) K();
        if (needsSuper()) super.onResume();
    }

    public void K() {
        super.onResume();
        called();
    }

    @Override
    public void onStop() {
        if (begin()) N();
        if (needsSuper()) super.onStop();
    }

    public void N() {
        super.onStop();
        called();
    }

    @Override
    public void onDestroyView() {
        if (begin()) E();
        if (needsSuper()) super.onDestroyView();
    }

    public void E() {
        super.onDestroyView();
        called();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The screens' onCreateView, written without the saved state under its full or short name. */
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container) {
        return C(inflater, container);
    }

    public android.view.View C(LayoutInflater inflater, android.view.ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    /** The screens' onViewCreated, written without the saved state under its full or short name. */
    public void onViewCreated(android.view.View view) {
        O(view);
    }

    public void O(android.view.View view) {
        super.onViewCreated(view, null);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return G(savedInstanceState);
    }

    public LayoutInflater G(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        J(requestCode, permissions, grantResults);
    }

    public void J(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        y(requestCode, resultCode, data);
    }

    public void y(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    public final String p(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final android.content.res.Resources n() {
        return getResources();
    }

    public final l5.w0_2 q() {
        LifecycleOwner owner = getViewLifecycleOwner();
        // The same view owner is seen through the same object, so observers registered with it
        // can be found (and removed) by it again.
        if (viewOwner == null || viewOwner.owner != owner) {
            viewOwner = (l5.w0_2.Owner) l5.w0_2.of(owner);
        }
        return viewOwner;
    }

    private l5.w0_2.Owner viewOwner;

    public final FragmentManager m() {
        return getParentFragmentManager();
    }

    public final Context T() {
        return requireContext();
    }

    public final Activity V() {
        return requireActivity();
    }

    public final boolean t() {
        return isAdded();
    }

    public final boolean u() {
        return isHidden();
    }

    public final void S(int requestCode, String[] permissions) {
        requestPermissions(permissions, requestCode);
    }

    public final void b0(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public final void Z(Bundle args) {
        setArguments(args);
    }

    /** The default view-model factory as the generated fragment bases give it (they override n0); by default the library's. */
    public kv.h_2 n0() {
        return x0_3();
    }

    /** The library's default view-model factory under the renamed type n0 returns. */
    public final kv.h_2 x0_3() {
        return kv.h_2.wrap(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b();
    }

    /** The default view model factory under its renamed type: the Hilt bases override it, so the screens get theirs. */
    public androidx.lifecycle.e1_2 b() {
        return androidx.lifecycle.e1_2.wrap(n0());
    }

    /** The host activity (an h.h_2) under the name BaseFragment reads it by, or null. */
    public final app.fragment.FragmentHostActivity getHostActivity() {
        return (app.fragment.FragmentHostActivity) getActivity();
    }

    public final app.fragment.FragmentHostActivity requireHostActivity() {
        return (app.fragment.FragmentHostActivity) requireActivity();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    /** The view's lifecycle owner under the name BaseFragment observes with. */
    public final app.fragment.ViewOwner getViewOwner() {
        LifecycleOwner owner = getViewLifecycleOwner();
        return owner::getLifecycle;
    }
}
