/*
 * Holds the views of either leave form in one object, and the constructor that built it decides
 * which fields are filled and which are null. Code shared by both forms can read the fields that
 * both constructors set without a null check. The other fields must be checked or read only by the
 * form that fills them. Nothing is looked up here, because callers pass views they have already
 * found.
 */
package app.ui.holders;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the two leave forms: the leave-company form (f_applications_fragment_create_leave_company)
 * and the for-time form (f_applications_fragment_create_for_time). Each fragment looks its views up
 * and builds the binding through its own constructor; the fields the other form has stay null.
 */
public final class CreateLeaveCompanyBinding {
    /**
     * Only the leave-company constructor fills this field; the for-time constructor stores null
     * here.
     */
    public final ConstraintLayout root;
    /**
     * btnCancelCause, btnChangeCause, rvFiles, switchFactTime and tvCause are null when the
     * leave-company constructor is used.
     */
    public final MaterialButton btnCancelCause;
    public final MaterialButton btnChangeCause;
    public final MaterialButton btnDate;
    public final MaterialButton btnFromDate;
    public final MaterialButton btnFromTime;
    public final MaterialButton btnSend;
    public final MaterialButton btnToDate;
    public final MaterialButton btnToTime;
    /**
     * etPlace, etPurpose, switchFact, tvKpp and tvKppLabel are null when the for-time constructor
     * is used.
     */
    public final TextInputEditText etPlace;
    public final TextInputEditText etPurpose;
    public final Group groupDays;
    public final Group groupTime;
    public final MaterialButtonToggleGroup groupType;
    public final ImageView ivClose;
    public final RecyclerView rvFiles;
    public final NestedScrollView scrollable;
    public final MaterialSwitch switchFact;
    public final MaterialSwitch switchFactTime;
    public final TextView tvCause;
    public final TextView tvDescription;
    public final TextView tvKpp;
    public final TextView tvKppLabel;

    /**
     * The leave-company form.
     */
    public CreateLeaveCompanyBinding(ConstraintLayout root, MaterialButton btnDate, MaterialButton btnFromDate,
            MaterialButton btnFromTime, MaterialButton btnSend, MaterialButton btnToDate, MaterialButton btnToTime,
            TextInputEditText etPlace, TextInputEditText etPurpose, Group groupDays, Group groupTime,
            MaterialButtonToggleGroup groupType, ImageView ivClose, NestedScrollView scrollable, MaterialSwitch switchFact,
            TextView tvDescription, TextView tvKpp, TextView tvKppLabel) {
        // Many parameters share a type, so the compiler cannot catch swapped arguments such as
        // btnFromDate and btnToDate, and callers must keep this order. The two overloads never
        // clash because they differ in count (18 against 17) and in their first parameter type
        // (ConstraintLayout against MaterialButton).
        this.root = root;
        this.btnCancelCause = null;
        this.btnChangeCause = null;
        this.btnDate = btnDate;
        this.btnFromDate = btnFromDate;
        this.btnFromTime = btnFromTime;
        this.btnSend = btnSend;
        this.btnToDate = btnToDate;
        this.btnToTime = btnToTime;
        this.etPlace = etPlace;
        this.etPurpose = etPurpose;
        // Both constructors keep groupDays and groupTime; nothing here chooses which of them is
        // shown.
        this.groupDays = groupDays;
        this.groupTime = groupTime;
        this.groupType = groupType;
        this.ivClose = ivClose;
        this.rvFiles = null;
        this.scrollable = scrollable;
        this.switchFact = switchFact;
        this.switchFactTime = null;
        this.tvCause = null;
        this.tvDescription = tvDescription;
        this.tvKpp = tvKpp;
        this.tvKppLabel = tvKppLabel;
    }

    /**
     * The for-time form.
     */
    public CreateLeaveCompanyBinding(MaterialButton btnCancelCause, MaterialButton btnChangeCause, MaterialButton btnDate,
            MaterialButton btnFromDate, MaterialButton btnFromTime, MaterialButton btnSend, MaterialButton btnToDate,
            MaterialButton btnToTime, Group groupDays, Group groupTime, MaterialButtonToggleGroup groupType,
            ImageView ivClose, RecyclerView rvFiles, NestedScrollView scrollable, MaterialSwitch switchFactTime,
            TextView tvCause, TextView tvDescription) {
        // Every field is final, so each constructor must assign each one, including the nulls. A
        // field added to the class needs an assignment in both constructors.
        this.root = null;
        this.btnCancelCause = btnCancelCause;
        this.btnChangeCause = btnChangeCause;
        this.btnDate = btnDate;
        this.btnFromDate = btnFromDate;
        this.btnFromTime = btnFromTime;
        this.btnSend = btnSend;
        this.btnToDate = btnToDate;
        this.btnToTime = btnToTime;
        this.etPlace = null;
        this.etPurpose = null;
        this.groupDays = groupDays;
        this.groupTime = groupTime;
        this.groupType = groupType;
        this.ivClose = ivClose;
        this.rvFiles = rvFiles;
        this.scrollable = scrollable;
        this.switchFact = null;
        this.switchFactTime = switchFactTime;
        this.tvCause = tvCause;
        this.tvDescription = tvDescription;
        this.tvKpp = null;
        this.tvKppLabel = null;
    }
}
