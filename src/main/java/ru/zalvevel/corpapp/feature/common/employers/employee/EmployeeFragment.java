/*
 * Shows one employee's card, either as a bottom-sheet dialog or as a full-screen destination, as
 * chosen by the isModal flag in EmployeeFragmentArgs. C inflates the layout and fills `binding`, O
 * wires listeners and LiveData observers against that binding, and E clears it, so `binding` is
 * non-null only between C and E. The args and EmployeesViewModel are resolved lazily on first
 * access. The same view model also serves as the error handler and base view model. closeScreen
 * picks how to leave: it cancels the dialog in modal mode and pops the back stack otherwise.
 */
package ru.zalvevel.corpapp.feature.common.employers.employee;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseActivity;
import app.flow2.BaseViewModel;

import bc.o_2;

import app.callables.BaseEmployeeFragment;
import app.callables.EmployeeFragmentAction;
import app.callables.EmployeeFragmentArgs;
import app.callables.EmployeeFragmentBindingCallback;
import app.callables.EmployeeFragmentCheckListener;
import app.callables.EmployeeFragmentClickListener;
import app.callables.EmployeesViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.di2.ComponentRefP1;

import app.base.ui.BaseErrorHandler;

import app.ui.dialog.FlagStore;

import app.passcard.ViewModelLazyGetter;

import layouts.CacheFileType;


import kotlin.LazyKt;

import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import app.foodrecord.ui.ArgumentsProvider;

import app.util2.AppUtilsKt;

import app.di.DelegatingObserver;

import r.e_2;

import ru.zalvevel.corpapp.R;

import prefs.UserStorage;

import app.galderen.ui.ProviderSupplier;

import app.ui.helpers.UiHelpers;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class EmployeeFragment extends BaseEmployeeFragment {
    /**
     * Read in O only when withBirthdayReminder is true; if it has not been assigned by then, O
     * throws an uninitialized-property exception.
     */
    public UserStorage userStorage;
    public ComponentRefP1 componentRef;
    /**
     * Holds the views found in C; it is null before C and after E, and O asserts it is non-null.
     */
    public CacheFileType binding;
    /**
     * Only its null-ness is checked here. In modal mode a null value keeps the select button
     * hidden.
     */
    public kotlin.jvm.functions.Function1 employeeData;
    public Bitmap photoBitmap;
    /**
     * Yields EmployeeFragmentArgs on the first getValue through an ArgumentsProvider built on this
     * fragment, and the cached value afterwards.
     */
    public final e_2 argsLazy;
    /**
     * Resolves EmployeesViewModel on the first getValue and caches it for the fragment's lifetime.
     */
    public final ViewModelLazy viewModelLazy;

    public EmployeeFragment() {
        // NONE thread-safety means no locking, so first access must come from a single thread. One
        // instance is shared by the store and extras producers so that both resolve the same owner
        // exactly once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(9, new ProviderSupplier(8, this)));
        Class cls = EmployeesViewModel.class;
        ViewModelLazyGetter viewModelLazyGetter = new ViewModelLazyGetter(ownerLazy, 6);
        this.argsLazy = new e_2(y_2.a(EmployeeFragmentArgs.class), new ArgumentsProvider(11, this));
        // androidx ViewModelLazy arguments in order: class, store producer, factory producer,
        // extras producer. The store and extras come from ownerLazy; the factory comes from
        // EmployeeFragmentAction.
        this.viewModelLazy = new ViewModelLazy(y_2.a(cls), viewModelLazyGetter, new EmployeeFragmentAction(this, 0), new ViewModelLazyGetter(ownerLazy, 7));
    }

    @Override // app.callables.BaseEmployeeFragment
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fc_fragment_employee, (ViewGroup) null, false);
        // `i` always holds the id being checked, so the exception can name the first missing view.
        int i = R.id.btn_select;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(viewInflate, i);
        if (materialButton != null) {
            i = R.id.contacts_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, i);
            if (linearLayout != null) {
                i = R.id.container_birthday_reminder;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(viewInflate, i);
                if (linearLayout2 != null) {
                    i = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewFinder.findView(viewInflate, i);
                    if (imageView != null) {
                        i = R.id.iv_photo;
                        ImageView imageView2 = (ImageView) ViewFinder.findView(viewInflate, i);
                        if (imageView2 != null) {
                            i = R.id.main_info;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(viewInflate, i);
                            if (constraintLayout != null) {
                                i = R.id.space_bottom;
                                Space space = (Space) ViewFinder.findView(viewInflate, i);
                                if (space != null) {
                                    i = R.id.space_nav_bar;
                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(viewInflate, i);
                                    if (frameLayout != null) {
                                        i = R.id.space_select_bottom;
                                        Space space2 = (Space) ViewFinder.findView(viewInflate, i);
                                        if (space2 != null) {
                                            i = R.id.space_status_bar;
                                            Space space3 = (Space) ViewFinder.findView(viewInflate, i);
                                            if (space3 != null) {
                                                i = R.id.space_title;
                                                Space space4 = (Space) ViewFinder.findView(viewInflate, i);
                                                if (space4 != null) {
                                                    i = R.id.sw_birthday;
                                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findView(viewInflate, i);
                                                    if (materialSwitch != null) {
                                                        i = R.id.top_panel;
                                                        // top_panel is only checked for presence and not
                                                        // kept; tv_title is treated the same way further
                                                        // down.
                                                        if (ViewFinder.findView(viewInflate, i) != null) {
                                                            i = R.id.tv_birthday;
                                                            TextView textView = (TextView) ViewFinder.findView(viewInflate, i);
                                                            if (textView != null) {
                                                                i = R.id.tv_birthday_label;
                                                                TextView textView2 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                if (textView2 != null) {
                                                                    i = R.id.tv_birthday_selected_by_group;
                                                                    TextView textView3 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tv_contacts_label;
                                                                        TextView textView4 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tv_department;
                                                                            TextView textView5 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                            if (textView5 != null) {
                                                                                i = R.id.tv_department_label;
                                                                                TextView textView6 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.tv_groups_names;
                                                                                    TextView textView7 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.tv_hierarchy_label;
                                                                                        TextView textView8 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.tv_manager;
                                                                                            TextView textView9 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.tv_manager_label;
                                                                                                TextView textView10 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.tv_name;
                                                                                                    TextView textView11 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                                    if (textView11 != null) {
                                                                                                        i = R.id.tv_position;
                                                                                                        TextView textView12 = (TextView) ViewFinder.findView(viewInflate, i);
                                                                                                        if (textView12 != null) {
                                                                                                            i = R.id.tv_title;
                                                                                                            if (((TextView) ViewFinder.findView(viewInflate, i)) != null) {
                                                                                                                // The layout's root must be a ConstraintLayout, or
                                                                                                                // this cast throws.
                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                                                                                                                // `binding` is assigned only after every lookup has
                                                                                                                // succeeded, so a partial binding is never stored.
                                                                                                                this.binding = new CacheFileType(constraintLayout2, materialButton, linearLayout, linearLayout2, imageView, imageView2, frameLayout, space2, materialSwitch, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
                                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                                                                                                                return constraintLayout2;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if sw_birthday is missing, `i`
        // equals R.id.sw_birthday and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // app.callables.BaseEmployeeFragment
    public final int e0() {
        // The theme applied to the dialog built in f0.
        return R.style.BottomSheetDialogTheme;
    }

    @Override // app.callables.BaseEmployeeFragment
    public final Dialog f0(Bundle bundle) {
        // The superclass dialog must be an o_2 instance, or the cast on the next line throws
        // ClassCastException.
        Dialog dialogF0 = super.f0(bundle);
        o_2 bottomSheetDialog = (o_2) dialogF0;
        Integer num = getTopInset();
        // With no top inset (no window yet), 0 is passed.
        int iIntValue = num != null ? num.intValue() : 0;
        // The host must be a BaseActivity when non-null. When i() returns null, a null content
        // view is passed on.
        BaseActivity activity = (BaseActivity) i();
        // 8 is the default-arguments mask
        ui.BottomSheetUtils.setupBehavior(bottomSheetDialog, true, activity != null ? activity.getContentView() : null, iIntValue, 8);
        return dialogF0;
    }

    public final EmployeesViewModel getEmployeesViewModel() {
        // Every call goes through viewModelLazy, so all callers share one instance.
        return (EmployeesViewModel) this.viewModelLazy.getValue();
    }

    @Override // app.callables.BaseEmployeeFragment
    public final void O(View view) {
        // Must run after C, because it reads `binding` and asserts it is non-null.
        Intrinsics.checkNotNullParameter(view, "view");
        CacheFileType cacheFileType = this.binding;
        Intrinsics.checkNotNull(cacheFileType);
        TextView textView = cacheFileType.tvLink;
        View view2 = cacheFileType.btnSelect;
        ImageView imageView = cacheFileType.ivClose;
        // The flag is cleared only in full-screen mode; modal mode leaves FlagStore unchanged.
        if (!getSharedViewModel().isModal) {
            FlagStore.setFlag(false);
        }
        if (getSharedViewModel().isModal) {
            // Only the dialog gets the inset listener on the nav-bar spacer and the close icon
            // drawable.
            UiHelpers.setupInsetsListener((FrameLayout) cacheFileType.spaceNavBar, view);
            imageView.setImageResource(R.drawable.cu_ic_close);
        }
        // The close icon gets a listener in both modes, with tag 0.
        imageView.setOnClickListener(new EmployeeFragmentClickListener(this, 0));
        ((LinearLayout) cacheFileType.containerBirthdayReminder).setVisibility(getSharedViewModel().withBirthdayReminder ? 0 : 8);
        if (getSharedViewModel().withBirthdayReminder) {
            ((MaterialSwitch) cacheFileType.swBirthday).setOnCheckedChangeListener(new EmployeeFragmentCheckListener(0, this));
        }
        // The select button needs both dialog mode and employeeData set before the view is
        // built. In full-screen mode the link is tinted with the theme's colorPrimary and made
        // clickable instead. A dialog without a callback gets neither.
        if (getSharedViewModel().isModal && this.employeeData != null) {
            // 0 is View.VISIBLE; the bottom spacer is shown together with the button.
            view2.setVisibility(0);
            ((Space) cacheFileType.spaceSelectBottom).setVisibility(0);
            view2.setOnClickListener(new EmployeeFragmentClickListener(this, 1));
        } else if (!getSharedViewModel().isModal) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) cacheFileType.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
            // The color is resolved from the root view's theme, so it follows whatever theme the
            // layout is inflated under.
            textView.setTextColor(UiHelpers.resolveViewThemeColor(constraintLayout2, R.attr.colorPrimary));
            textView.setOnClickListener(new EmployeeFragmentClickListener(this, 2));
        }
        // Each observer is tied to the owner returned by q() and stops with that owner. Each one
        // forwards to an EmployeeFragmentBindingCallback over the same binding, with the integer
        // (0, 1, 2) selecting its branch.
        MutableLiveData employeeData = getEmployeesViewModel().employeesLiveData;
        w0_2 viewLifecycleOwner = q();
        EmployeeFragmentBindingCallback employeeFragmentBindingCallback = new EmployeeFragmentBindingCallback(this, cacheFileType, 0);
        employeeData.observe(viewLifecycleOwner, new DelegatingObserver(employeeFragmentBindingCallback, 19));
        MutableLiveData loadingLiveData = getEmployeesViewModel().birthdaysLiveData;
        w0_2 viewLifecycleOwner2 = q();
        EmployeeFragmentBindingCallback employeeFragmentBindingCallback2 = new EmployeeFragmentBindingCallback(this, cacheFileType, 1);
        loadingLiveData.observe(viewLifecycleOwner2, new DelegatingObserver(employeeFragmentBindingCallback2, 19));
        // A third observer is added only when the reminder is enabled and userStorage reports no
        // main user id.
        if (getSharedViewModel().withBirthdayReminder) {
            UserStorage userStorage = this.userStorage;
            if (userStorage == null) {
                // This call always throws; the `throw null` after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("userStorage");
                throw null;
            }
            if (!userStorage.hasMainUserId()) {
                MutableLiveData birthdayReminderData = getEmployeesViewModel().loadingLiveData;
                w0_2 viewLifecycleOwner3 = q();
                EmployeeFragmentBindingCallback employeeFragmentBindingCallback3 = new EmployeeFragmentBindingCallback(this, cacheFileType, 2);
                birthdayReminderData.observe(viewLifecycleOwner3, new DelegatingObserver(employeeFragmentBindingCallback3, 19));
                return;
            }
        }
    }

    @Override // app.callables.BaseEmployeeFragment
    public final void E() {
        // Cleared before super.E so the fragment no longer references the destroyed views; a later
        // O must go through C again first.
        this.binding = null;
        super.E();
    }

    public final void closeScreen() {
        // In modal mode it only cancels the Dialog held in D0, or does nothing if D0 is null. It
        // never touches the back stack.
        if (getSharedViewModel().isModal) {
            Dialog dialog = this.D0;
            if (dialog != null) {
                dialog.cancel();
                return;
            }
            return;
        }
        // In full-screen mode the back stack is popped, keyed by R.id.employeeFragment.
        AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this), R.id.employeeFragment);
    }

    public final EmployeeFragmentArgs getSharedViewModel() {
        // The isModal and withBirthdayReminder values read throughout this class come from here.
        return (EmployeeFragmentArgs) this.argsLazy.getValue();
    }

    @Override // app.callables.BaseEmployeeFragment
    public final BaseErrorHandler getErrorHandler() {
        // The same lazily created EmployeesViewModel also serves as the base view model below.
        return getEmployeesViewModel();
    }

    @Override // app.callables.BaseEmployeeFragment
    public final BaseViewModel getBaseViewModel() {
        return getEmployeesViewModel();
    }
}
