package ru.zalvevel.corpapp.feature.meeting.create_record.group;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.base.ui.BaseErrorHandler;
import app.birthdays.SwipeActions;
import app.confirmsms.ObserverWrapper;
import app.continuation.ResumeDispatcher;
import app.di2.ClientHolder;
import app.employees.MultiTypeAdapter;
import app.meeting.group.GroupButtonClickListener;
import app.meeting.group.GroupFragmentArgs;
import app.meeting.group.GroupFragmentBase;
import app.meeting.group.GroupMemberActions;
import app.meeting.group.GroupScreenProvider;
import app.meeting.group.GroupViewModel;
import app.support.ReportingComponents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

/**
 * The meeting group screen: the group's name and members, adding members from the participants
 * selection, removing them by swipe, deleting and saving the group. GroupViewModel loads and saves
 * it; a group id of 0 or below makes a new group.
 */
public final class GroupFragment extends GroupFragmentBase {
    public ClientHolder assistedFactory;
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GroupFragmentArgs.class), () -> requireArguments());
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GroupViewModel.class), () -> getViewModelStore(), new GroupScreenProvider(this, 0), () -> getDefaultViewModelCreationExtras());
    // Member rows open the employee card; GroupMemberActions kind 3 fills the list.
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(new GroupMemberActions(this, 0));
    public ReportingComponents binding;

    public final GroupViewModel getGroupViewModel() {
        return (GroupViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final GroupViewModel getViewModel() {
        return getGroupViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getGroupViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.meeting_fragment_group, container, false);
        // The views go in the constructor's typed slots; the name field is the fourth (cache), where the name
        // observer reads it.
        this.binding = new ReportingComponents(view, view.findViewById(R.id.btn_add), view.findViewById(R.id.iv_close),
                view.findViewById(R.id.et_name), view.findViewById(R.id.btn_delete), view.findViewById(R.id.rv_members),
                view.findViewById(R.id.btn_save));
        return view;
    }

    @Override
    public final void onDestroyView() {
        ((RecyclerView) requireView().findViewById(R.id.rv_members)).setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupViewModel viewModel = getGroupViewModel();
        RecyclerView members = view.findViewById(R.id.rv_members);
        members.setLayoutManager(new LinearLayoutManager(members.getContext()));
        members.setAdapter(this.adapter);
        // Swiping a member row offers its delete button; the callback attaches itself.
        new SwipeActions(1, members, this);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new GroupButtonClickListener(this, 0));
        ((MaterialButton) view.findViewById(R.id.btn_add)).setOnClickListener(new GroupButtonClickListener(this, 1));
        ((MaterialButton) view.findViewById(R.id.btn_delete)).setOnClickListener(new GroupButtonClickListener(this, 2));
        ((MaterialButton) view.findViewById(R.id.btn_save)).setOnClickListener(new GroupButtonClickListener(this, 3));
        // Only an existing group can be deleted.
        ((MaterialButton) view.findViewById(R.id.btn_delete)).setVisibility(viewModel.groupId != null ? View.VISIBLE : View.GONE);
        ((TextInputEditText) view.findViewById(R.id.et_name)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.groupNameData.setValue(s.toString());
            }
        });
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new GroupMemberActions(this, 2));
        // The observers are added for each view, because the list and the name field belong to it.
        viewModel.groupNameData.observe(q(), new ObserverWrapper(new ResumeDispatcher(19, this.binding, this), 9));
        viewModel.membersData.observe(q(), new ObserverWrapper(new GroupMemberActions(this, 3), 9));
        viewModel.navigationData.observe(q(), new ObserverWrapper(new GroupMemberActions(this, 4), 9));
    }
}
