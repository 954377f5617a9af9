/*
 * Fills the employee screen's views from data the screen observes, with the int kind deciding what
 * the incoming object is. Kind 0 takes an Employee and sets name, position, manager, contact rows
 * and birthday; when a barcode exists, it also starts a Glide photo load handed to
 * ProfilePhotoTarget. Kind 1 takes the list of group names and splits it into hierarchy text and
 * department. Any other kind takes a nullable Birthday and sets either the reminder switch or the
 * selected-by-group notice. Kinds 0 and 1 only ever make sections visible and never hide them
 * again.
 */
package app.callables;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.birthdays.QuizButtonClickListener;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import app.zalvevel.dispatch.CollectionUtils;
import ru.zalvevel.corpapp.feature.employers.EmployeeContactItem.TYPE;
import app.contacts.EmployeeContactItem;
import app.continuation.CoroutineUtils;
import converters.WorkTypeConverters;
import app.draberel.LayoutUtilsKt;
import java.time.LocalDate;
import app.employers.Employee;
import androidx.core.content.res.ResourcesCompat;
import app.formatting.DateFormatter;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.util.Executors;
import kotlin.Unit;
import app.logging.LogProvider;
import app.logging.Logger;
import app.logging.Logger;
import app.ui.helpers.UiHelpers;
import util.AppHelpers;
import layouts.CacheFileType;
import support2.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public final class EmployeeFragmentBindingCallback implements Function1 {

    public final int type;
    public final EmployeeFragment fragment;
    /**
     * Binding captured when the callback was created. Most views are read from it, but contact
     * rows are added to the fragment's current binding field.
     */
    public final CacheFileType binding;

    public EmployeeFragmentBindingCallback(EmployeeFragment employeeFragment, CacheFileType fragmentEmployeeBinding, int i) {
        this.type = i;
        this.fragment = employeeFragment;
        this.binding = fragmentEmployeeBinding;
    }

    @Override
    public final Object invoke(Object obj) {

        int i = type;

        EmployeeFragment employeeFragment = fragment;
        Unit unit = Unit.INSTANCE;
        CacheFileType fragmentEmployeeBinding = binding;

        switch (i) {

            case 0:

                Employee employee = (Employee) obj;
                Logger logger = LogProvider.logger;
                logger.debug(LayoutUtilsKt.buildWithString(logger, employeeFragment.tag, "employee showed: ", employee));

                String barcode = employee.getBarcode();
                String position = employee.getPosition();
                String name = employee.getName();

                // Without a barcode no photo request is made and ivPhoto is left as it was. For
                // barcode 123, the URL is the API base URL followed by photo/123.jpg.
                if (barcode != null) {
                    String photoUrl = CoroutineUtils.concatFour(EmployeesApi.Companion.getBASE_URL(), "photo/", barcode, ".jpg");

                    RequestManager requestManager = Glide.with(employeeFragment);
                    // The gray color placeholder shows while loading, and centerCrop fills the
                    // view. The target, not this callback, sets the bitmap and the tap listener.
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.asBitmap()
                            .load(photoUrl).placeholder(R.color.gray)).centerCrop();
                    requestBuilder.into(new ProfilePhotoTarget(employeeFragment, fragmentEmployeeBinding, photoUrl)
                            );
                }

                final TextView tvName = fragmentEmployeeBinding.tvName;
                final TextView tvBirthday = fragmentEmployeeBinding.tvBirthday;
                final TextView tvManager = fragmentEmployeeBinding.tvManager;

                tvName.setText(name);
                ((TextView) fragmentEmployeeBinding.tvPosition).setText(position);

                // The manager section appears only when both managerId and managerName are
                // present. It is tinted with the theme's primary color and made clickable only
                // once the full manager Employee has been attached, which
                // EmployeeFragmentViewModelCallback kind 2 does.
                if (employee.getManagerId() != null) {
                    final String managerName = employee.getManagerName();
                    if (managerName != null) {
                        tvManager.setText(managerName);

                        if (employee.getManager() != null) {
                            tvManager.setTextColor(UiHelpers.resolveThemeColor(employeeFragment.V(), R.attr.colorPrimary));
                            tvManager.setOnClickListener(new QuizButtonClickListener(12, employeeFragment, employee));
                        }

                        // Make manager's section visible
                        fragmentEmployeeBinding.tvManagerLabel.setVisibility(View.VISIBLE);
                        tvManager.setVisibility(View.VISIBLE);
                    }
                }

                List contacts = AppHelpers.buildContactItems(employee);
                // An empty contact list is turned into null, so both the loop and the contacts
                // label are skipped.
                if (contacts.isEmpty())
                    contacts = null;

                Iterable contactsFiltered = contacts;

                if (contactsFiltered != null) {
                    Iterator iterator = contactsFiltered.iterator();

                    while (iterator.hasNext()) {
                        Object next = iterator.next();

                        final EmployeeContactItem employeeContactItem = (EmployeeContactItem) next;
                        // Each row is inflated into the fragment's binding field. checkNotNull
                        // throws if that field is null at this point.
                        CacheFileType binding2 = employeeFragment.binding;
                        NullChecks.checkNotNull(binding2);

                        View inflateView = UiHelpers.inflateView(R.layout.fc_item_contact, binding2.contactsContainer);
                        DateFormatter.bindContact(employeeContactItem, inflateView);

                        // Only ADD-type items get a click handler. It receives the whole contact
                        // list plus the employee's position and name.
                        if (employeeContactItem.type == TYPE.ADD) {
                            inflateView.setOnClickListener(new ActionClickListener(contactsFiltered, employeeFragment, position, name, 0));
                        }

                        CacheFileType binding3 = employeeFragment.binding;
                        NullChecks.checkNotNull(binding3);

                        binding3.contactsContainer.addView(inflateView);
                    }

                    fragmentEmployeeBinding.tvContactsLabel.setVisibility(View.VISIBLE);
                }

                // The birthday text and its label appear only when the employee has a birthday.
                if (employee.getBirthday() != null) {

                    String strFormatDate = dates.DateFormatter.formatDate(employee.getBirthday(), employeeFragment.k(), false);
                    tvBirthday.setText(strFormatDate);

                    tvBirthday.setVisibility(View.VISIBLE);
                    fragmentEmployeeBinding.tvBirthdayLabel.setVisibility(View.VISIBLE);
                }

                return unit;

            case 1:

                List list = (List) obj;
                Logger logger2 = LogProvider.logger;
                logger2.debug(LayoutUtilsKt.buildWithList(logger2, employeeFragment.tag, "groupNames showed: ", list));

                // An empty list leaves the whole hierarchy section hidden. Otherwise the list is
                // put into an ArrayList, the element at the index WorkTypeConverters.lastIndex
                // returns is removed and shown as the department, and the rest are joined with
                // newlines. If that index is the last one, [Company, Division, Team] shows Company
                // and Division on two lines and Team as the department. A one-element list leaves
                // nothing to join.
                if (!list.isEmpty()) {
                    ArrayList mutableList = CollectionUtils.toArrayList((Collection) list);
                    String removeIfEmpty = (String) mutableList.remove(WorkTypeConverters.lastIndex(mutableList));
                    TextView tvGroups = fragmentEmployeeBinding.tvGroupsNames;
                    TextView tvLastGroup = fragmentEmployeeBinding.tvDepartment;
                    tvGroups.setText(CollectionUtils.joinToString(mutableList, "\n", null, null, null, 62));
                    tvLastGroup.setText(removeIfEmpty);

                    fragmentEmployeeBinding.tvHierarchyLabel.setVisibility(View.VISIBLE);
                    fragmentEmployeeBinding.tvGroupsNames.setVisibility(View.VISIBLE);
                    fragmentEmployeeBinding.tvDepartmentLabel.setVisibility(View.VISIBLE);
                    tvLastGroup.setVisibility(View.VISIBLE);
                }

                return unit;

            default:

                final Birthday birthdayItem = (Birthday) obj;
                Logger logger3 = LogProvider.logger;
                logger3.setTag(employeeFragment.tag);
                logger3.debug("birthday showed: " + birthdayItem);

                // With no reminder record, the switch is unchecked and the group notice is hidden.
                // A record without a selected group name checks the switch instead.
                if (birthdayItem == null) {
                    ((MaterialSwitch) fragmentEmployeeBinding.swBirthday).setChecked(false);
                    fragmentEmployeeBinding.tvBirthdaySelectedByGroup.setVisibility(View.GONE);
                } else {
                    String selectedByGroup = birthdayItem.getSelectedGroupName();
                    if (selectedByGroup == null) {
                        ((MaterialSwitch) fragmentEmployeeBinding.swBirthday).setChecked(true);
                        fragmentEmployeeBinding.tvBirthdaySelectedByGroup.setVisibility(View.GONE);
                    } else {
                        // A record chosen through a group replaces the switch with a notice naming
                        // the group. The switch is unchecked and hidden, so it cannot be toggled
                        // from here.
                        final MaterialSwitch materialSwitch = (MaterialSwitch) fragmentEmployeeBinding.swBirthday;
                        final TextView tvBirthdaySelectedByGroup = fragmentEmployeeBinding.tvBirthdaySelectedByGroup;

                        materialSwitch.setChecked(false);
                        tvBirthdaySelectedByGroup.setText(employeeFragment.p(R.string.employee_birthday_selected_by_group, selectedByGroup));

                        // In a modal screen the notice stays plain text. Otherwise a clickable
                        // part is linked in the primary color and medium font, and tapping it runs
                        // EmployeeFragmentAction kind 1, which deep-links to the birthday editing
                        // screen.
                        if (!employeeFragment.getSharedViewModel().isModal) {
                            String o = employeeFragment.o(R.string.employee_birthday_selected_by_group_clickable);
                            NullChecks.checkNotNullExpressionValue(o, "getString(...)");

                            UiHelpers.linkifyText(tvBirthdaySelectedByGroup, o,
                                    UiHelpers.resolveThemeColor(employeeFragment.V(), R.attr.colorPrimary),
                                    ResourcesCompat.getFont(employeeFragment.V(), R.font.montserrat_medium),
                                    new EmployeeFragmentAction(employeeFragment, 1),
                                    20);
                        }

                        ((MaterialSwitch) fragmentEmployeeBinding.swBirthday).setVisibility(View.GONE);
                        tvBirthdaySelectedByGroup.setVisibility(View.VISIBLE);
                    }
                }

                return unit;

        }
    }
}
