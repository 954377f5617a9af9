/*
 * Holds the views of two different screens in one class, with one constructor for each. The first
 * constructor fills the bus, route, stop, rating and contact-button views. The second fills the
 * photo, birthday, manager, department and contacts views. Whichever constructor runs, the other
 * screen's fields stay null, and ivClose is set by both. The fields are public and not final, so
 * callers can reassign them later.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The view bindings R8 merged under this name, one constructor a screen: the transport record
 * (ru...transport.record.RecordFragment, transport_fragment_record) and the employee card
 * (ru...common.employers.employee.EmployeeFragment, fc_fragment_employee). Each constructor fills
 * its screen's views; the other screen's stay null. ivClose is the close icon of both.
 */
public final class CacheFileType {
    /**
     * These fields, up to tvVisitTime, are set only by the first constructor, so they are null on
     * an instance built by the second.
     */
    public MaterialButton btnBusPhotos;
    public MaterialButton btnCancel;
    public MaterialButton btnCompensation;
    public MaterialButton btnEstimate;
    public View dividerConductor;
    public FloatingActionButton fabPhone;
    public FloatingActionButton fabTelegram;
    public LinearLayout groupEstimate;
    /**
     * ivClose is the only field both constructors assign, so it holds whatever view was passed in,
     * whichever screen built the instance.
     */
    public ImageView ivClose;
    public RatingBar rbEstimate;
    public TextView tvAdditionMessage;
    public TextView tvBusNumbers;
    public TextView tvConductor;
    public TextView tvDate;
    public TextView tvEstimate;
    public TextView tvRejectedWarn;
    public TextView tvRoute;
    public TextView tvStatus;
    public TextView tvStop;
    public TextView tvTitle;
    public TextView tvVisitTime;

    /**
     * From root down to tvPosition, fields are set only by the second constructor, so a null root
     * marks an instance built by the first.
     */
    public ConstraintLayout root;
    public MaterialButton btnSelect;
    public LinearLayout contactsContainer;
    public LinearLayout containerBirthdayReminder;
    public ImageView ivPhoto;
    public FrameLayout spaceNavBar;
    public Space spaceSelectBottom;
    public MaterialSwitch swBirthday;
    public TextView tvBirthday;
    public TextView tvBirthdayLabel;
    public TextView tvBirthdaySelectedByGroup;
    public TextView tvContactsLabel;
    /** The department, shown as the link to its group (tvLink). */
    public TextView tvDepartment;
    /**
     * tvLink has no parameter of its own: the second constructor stores the tvDepartment argument
     * here too, and the first leaves it null.
     */
    public TextView tvLink;
    public TextView tvDepartmentLabel;
    public TextView tvGroupsNames;
    public TextView tvHierarchyLabel;
    public TextView tvManager;
    public TextView tvManagerLabel;
    public TextView tvName;
    public TextView tvPosition;

    /**
     * Each constructor takes 21 views. Overload choice rests on the parameter types, and the first
     * argument, a MaterialButton here and a ConstraintLayout below, tells the two apart. Within a
     * run of TextView parameters, swapping two arguments still compiles and puts the views in the
     * wrong fields. No argument is checked for null.
     */
    public CacheFileType(MaterialButton btnBusPhotos, MaterialButton btnCancel, MaterialButton btnCompensation,
            MaterialButton btnEstimate, View dividerConductor, FloatingActionButton fabPhone,
            FloatingActionButton fabTelegram, LinearLayout groupEstimate, ImageView ivClose, RatingBar rbEstimate,
            TextView tvAdditionMessage, TextView tvBusNumbers, TextView tvConductor, TextView tvDate,
            TextView tvEstimate, TextView tvRejectedWarn, TextView tvRoute, TextView tvStatus, TextView tvStop,
            TextView tvTitle, TextView tvVisitTime) {
        this.btnBusPhotos = btnBusPhotos;
        this.btnCancel = btnCancel;
        this.btnCompensation = btnCompensation;
        this.btnEstimate = btnEstimate;
        this.dividerConductor = dividerConductor;
        this.fabPhone = fabPhone;
        this.fabTelegram = fabTelegram;
        this.groupEstimate = groupEstimate;
        this.ivClose = ivClose;
        this.rbEstimate = rbEstimate;
        this.tvAdditionMessage = tvAdditionMessage;
        this.tvBusNumbers = tvBusNumbers;
        this.tvConductor = tvConductor;
        this.tvDate = tvDate;
        this.tvEstimate = tvEstimate;
        this.tvRejectedWarn = tvRejectedWarn;
        this.tvRoute = tvRoute;
        this.tvStatus = tvStatus;
        this.tvStop = tvStop;
        this.tvTitle = tvTitle;
        this.tvVisitTime = tvVisitTime;
    }

    /**
     * Fills only the second group, plus ivClose. root is the one ConstraintLayout, and spaceNavBar
     * is a FrameLayout, not a Space.
     */
    public CacheFileType(ConstraintLayout root, MaterialButton btnSelect, LinearLayout contactsContainer,
            LinearLayout containerBirthdayReminder, ImageView ivClose, ImageView ivPhoto, FrameLayout spaceNavBar,
            Space spaceSelectBottom, MaterialSwitch swBirthday, TextView tvBirthday, TextView tvBirthdayLabel,
            TextView tvBirthdaySelectedByGroup, TextView tvContactsLabel, TextView tvDepartment,
            TextView tvDepartmentLabel, TextView tvGroupsNames, TextView tvHierarchyLabel, TextView tvManager,
            TextView tvManagerLabel, TextView tvName, TextView tvPosition) {
        this.root = root;
        this.btnSelect = btnSelect;
        this.contactsContainer = contactsContainer;
        this.containerBirthdayReminder = containerBirthdayReminder;
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
        this.spaceNavBar = spaceNavBar;
        this.spaceSelectBottom = spaceSelectBottom;
        this.swBirthday = swBirthday;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvBirthdaySelectedByGroup = tvBirthdaySelectedByGroup;
        this.tvContactsLabel = tvContactsLabel;
        this.tvDepartment = tvDepartment;
        // The same TextView object ends up in both tvDepartment and tvLink. Reassigning either
        // field afterwards does not change the other, so code that reads tvLink after tvDepartment
        // is replaced still sees the old view.
        this.tvLink = tvDepartment;
        this.tvDepartmentLabel = tvDepartmentLabel;
        this.tvGroupsNames = tvGroupsNames;
        this.tvHierarchyLabel = tvHierarchyLabel;
        this.tvManager = tvManager;
        this.tvManagerLabel = tvManagerLabel;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }
}
