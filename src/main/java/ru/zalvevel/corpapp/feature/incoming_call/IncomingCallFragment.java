package ru.zalvevel.corpapp.feature.incoming_call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.callables.EmployeeFragmentCheckListener;
import app.di2.FragmentComponentImpl;
import app.incomingcall.IncomingCallClickListener;

import bc.p_2;

import prefs.IncomingCallPrefs;

import ru.zalvevel.corpapp.R;

/**
 * Settings screen of the incoming call window: a switch that turns the caller lookup on or off
 * (stored in incomingCallStorage, which also plans or cancels the phone book update), a button to
 * the app's system settings, and close.
 */
public final class IncomingCallFragment extends p_2 {
    public IncomingCallPrefs incomingCallStorage;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.incomingCallStorage == null) {
            FragmentComponentImpl component = (FragmentComponentImpl) new th.f(this).a();
            this.incomingCallStorage = (IncomingCallPrefs) component.singletonComponent.incomingCallPrefsProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_incoming_call, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new IncomingCallClickListener(this, 0));
        view.findViewById(R.id.second_button_4).setOnClickListener(new IncomingCallClickListener(this, 1));
        CompoundButton toggle = view.findViewById(R.id.toggle_switch);
        // The switch shows the stored state before its listener is set, so showing it stores nothing.
        toggle.setChecked(this.incomingCallStorage.prefs.getBoolean("ru.zalvevel.prefs_storage.INCOMING_CALL_ENABLED", false));
        toggle.setOnCheckedChangeListener(new EmployeeFragmentCheckListener(5, this));
    }
}
