/*
 * Holds the profile screen's views twice over: once under the layout's ids, and once under the
 * alias names the observers use. Each alias is a reference to one of the id-named views, not a
 * separate view. The constructor takes only the id-named views and derives the aliases from them.
 * It then looks up the account actions block through the no-data layout's parent, so that layout
 * must already be attached when the binding is built. Because aliases share views, a visibility or
 * text change made through one name also shows under every other name for the same view.
 */
package logout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The profile screen's views (profile_fragment) as ProfileFragment finds them, in its order and
 * under the layout's ids; the profile observers (app.profile2.ProfileStateObserver,
 * VacationViewUpdater) read some of them under the names the merged binding gave them, set from
 * the same views below (readings a running screen should confirm: the load states' content, error
 * and loading views, the vacation placeholder, the salary card block).
 */
public final class ProfileBinding {
    /**
     * Named after the layout's ids; each is set once from the constructor argument of the same
     * name, in the order the parameters are declared.
     */
    public final MaterialButton btnAddVaccine;
    public final MaterialButton btnLoadVaccination;
    public final MaterialButton btnNoData;
    public final MaterialButton btnShowRequisites;
    public final MaterialButton btnUploadRequisites;
    public final LinearLayout containerRequisites;
    public final LinearLayout containerVaccinationError;
    public final Group groupAddress;
    public final Group groupAddressReg;
    public final Group groupEmail;
    public final Group groupHiredDate;
    public final Group groupLeader;
    public final ImageView ivAvatar;
    public final ImageView ivClose;
    public final ImageView ivVacationError;
    public final LinearLayout noDataLayout;
    public final ProgressBar progress;
    public final ProgressBar progressVacation;
    public final ProgressBar progressVaccination;
    public final RecyclerView rvPhones;
    public final RecyclerView rvVaccines;
    public final NestedScrollView scrollContainer;
    public final TextView tvAddress;
    public final TextView tvAddressReg;
    public final TextView tvCompany;
    public final TextView tvDepartment;
    public final TextView tvEmail;
    public final TextView tvEmploymentTitle;
    public final TextView tvHiredDate;
    public final TextView tvJobTitle;
    public final TextView tvLeader;
    public final TextView tvShift;
    public final TextView tvShiftEmpty;
    public final TextView tvShiftLabel;
    public final TextView tvUsername;
    public final TextView tvVacation;
    public final TextView tvVacationLabel;

    /**
     * None of these alias fields gets its own argument; each is assigned one of the id-named views
     * above, so the two blocks must be changed together.
     */
    public final TextView managerText;
    public final Group managerGroup;
    public final TextView workShiftText;
    public final TextView workShiftTitle;
    public final TextView workShiftEmptyText;
    public final TextView jobTitleText;
    public final TextView departmentText;
    public final TextView companyText;
    public final TextView nameText;
    public final View profileScreen;
    /**
     * The progress view backs progressBar, loadingView and rootProgress alike, so showing or
     * hiding it through any one of them affects the other two.
     */
    public final View progressBar;
    public final TextView hiredAtText;
    /**
     * The Row fields are constraint-layout Groups typed as View, so setting their visibility acts
     * on the views each Group references rather than on one row container.
     */
    public final View hiredAtRow;
    public final View phonesRow;
    public final TextView addressText;
    public final View addressRow;
    public final TextView addressRegText;
    public final View addressRegRow;
    public final TextView emailText;
    public final View emailRow;
    public final View salaryCardView;
    public final View loadingView;
    /**
     * contentView and profileScreen are both scrollContainer, while content is noDataLayout, so
     * "content" here does not mean the scrolling profile.
     */
    public final View contentView;
    public final View errorView;
    public final TextView vacationText;
    public final View vacationEmpty;
    public final View vacationProgress;
    public final View rootProgress;
    public final View content;
    /** The account actions block, shown in the content state while no main user is set (ProfileStateObserver). */
    public final View accountActionsView;

    /**
     * Expects all thirty-seven views to be non-null and noDataLayout to be attached to a parent.
     * If noDataLayout is detached, getParent() returns null and the lookup of the account actions
     * block fails with a NullPointerException.
     */
    public ProfileBinding(MaterialButton btnAddVaccine,
            MaterialButton btnLoadVaccination,
            MaterialButton btnNoData,
            MaterialButton btnShowRequisites,
            MaterialButton btnUploadRequisites,
            LinearLayout containerRequisites,
            LinearLayout containerVaccinationError,
            Group groupAddress,
            Group groupAddressReg,
            Group groupEmail,
            Group groupHiredDate,
            Group groupLeader,
            ImageView ivAvatar,
            ImageView ivClose,
            ImageView ivVacationError,
            LinearLayout noDataLayout,
            ProgressBar progress,
            ProgressBar progressVacation,
            ProgressBar progressVaccination,
            RecyclerView rvPhones,
            RecyclerView rvVaccines,
            NestedScrollView scrollContainer,
            TextView tvAddress,
            TextView tvAddressReg,
            TextView tvCompany,
            TextView tvDepartment,
            TextView tvEmail,
            TextView tvEmploymentTitle,
            TextView tvHiredDate,
            TextView tvJobTitle,
            TextView tvLeader,
            TextView tvShift,
            TextView tvShiftEmpty,
            TextView tvShiftLabel,
            TextView tvUsername,
            TextView tvVacation,
            TextView tvVacationLabel) {
        // The id-named fields come first and are copied straight from the arguments.
        this.btnAddVaccine = btnAddVaccine;
        this.btnLoadVaccination = btnLoadVaccination;
        this.btnNoData = btnNoData;
        this.btnShowRequisites = btnShowRequisites;
        this.btnUploadRequisites = btnUploadRequisites;
        this.containerRequisites = containerRequisites;
        this.containerVaccinationError = containerVaccinationError;
        this.groupAddress = groupAddress;
        this.groupAddressReg = groupAddressReg;
        this.groupEmail = groupEmail;
        this.groupHiredDate = groupHiredDate;
        this.groupLeader = groupLeader;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivVacationError = ivVacationError;
        this.noDataLayout = noDataLayout;
        this.progress = progress;
        this.progressVacation = progressVacation;
        this.progressVaccination = progressVaccination;
        this.rvPhones = rvPhones;
        this.rvVaccines = rvVaccines;
        this.scrollContainer = scrollContainer;
        this.tvAddress = tvAddress;
        this.tvAddressReg = tvAddressReg;
        this.tvCompany = tvCompany;
        this.tvDepartment = tvDepartment;
        this.tvEmail = tvEmail;
        this.tvEmploymentTitle = tvEmploymentTitle;
        this.tvHiredDate = tvHiredDate;
        this.tvJobTitle = tvJobTitle;
        this.tvLeader = tvLeader;
        this.tvShift = tvShift;
        this.tvShiftEmpty = tvShiftEmpty;
        this.tvShiftLabel = tvShiftLabel;
        this.tvUsername = tvUsername;
        this.tvVacation = tvVacation;
        this.tvVacationLabel = tvVacationLabel;
        // From here each alias takes an argument already stored above. managerText and
        // managerGroup pair the leader text with its group, and the workShift trio takes the shift
        // text, label and empty text.
        this.managerText = tvLeader;
        this.managerGroup = groupLeader;
        this.workShiftText = tvShift;
        this.workShiftTitle = tvShiftLabel;
        this.workShiftEmptyText = tvShiftEmpty;
        this.jobTitleText = tvJobTitle;
        this.departmentText = tvDepartment;
        this.companyText = tvCompany;
        this.nameText = tvUsername;
        this.profileScreen = scrollContainer;
        this.progressBar = progress;
        this.hiredAtText = tvHiredDate;
        this.hiredAtRow = groupHiredDate;
        this.phonesRow = rvPhones;
        this.addressText = tvAddress;
        this.addressRow = groupAddress;
        this.addressRegText = tvAddressReg;
        this.addressRegRow = groupAddressReg;
        this.emailText = tvEmail;
        this.emailRow = groupEmail;
        // The salary card block is the requisites container, not a separate card view.
        this.salaryCardView = containerRequisites;
        this.loadingView = progress;
        this.contentView = scrollContainer;
        // errorView and content both refer to noDataLayout, so the error state and the root
        // progress act on the same block.
        this.errorView = noDataLayout;
        this.vacationText = tvVacation;
        // The vacation's empty state is shown through the vacation error image, ivVacationError.
        this.vacationEmpty = ivVacationError;
        this.vacationProgress = progressVacation;
        this.rootProgress = progress;
        // What the root progress hides while it shows (VacationViewUpdater): the no-data block, which a failed load shows
        // again; the profile stays under the progress of a vaccination's or the requisites' request.
        this.content = noDataLayout;
        // A sibling of the views above in profile_fragment, found through their common parent.
        this.accountActionsView = ((View) noDataLayout.getParent()).findViewById(ru.zalvevel.corpapp.R.id.account_actions_view);
    }
}
