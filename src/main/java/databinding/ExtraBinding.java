/*
 * Gives the extra screen's code typed access to its views through one holder object. The
 * constructor is the only writer: it copies each of its 59 arguments into the matching final
 * field, and callers only read the fields after that. Nothing here inflates, looks up, checks or
 * changes a view, so which view lands in which field depends entirely on the caller's argument
 * order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the extra screen (layout fragment_extra), bound by ExtraFragment in its constructor's
 * argument order; each field is named after its id, except covidIcon (iv_covid), progressBar
 * (progress_update) and covidStatusView (tv_covid_status), as the update and covid status
 * observers read them.
 */
public final class ExtraBinding {
    /**
     * Typed as ConstraintLayout, unlike the other fields; nothing here checks that the remaining
     * views belong to it.
     */
    public final ConstraintLayout root;
    /**
     * Both LinearLayout fields are typed as such, so callers can use their child and orientation
     * methods without a cast.
     */
    public final LinearLayout containerSupport;
    public final LinearLayout covidLayout;
    /**
     * The 24 divider fields run from here to dividerTwoFactorAuth and are plain View. The layout
     * may use any widget for a divider, and callers get only View methods such as visibility.
     */
    public final View dividerApplications;
    public final View dividerApps;
    public final View dividerAuth1c;
    public final View dividerBalance;
    public final View dividerBirthdays;
    public final View dividerBooks;
    public final View dividerCert;
    public final View dividerChangeUser;
    public final View dividerEducation;
    public final View dividerElection;
    public final View dividerEquipment;
    public final View dividerDorlaRen;
    public final View dividerIncomingCall;
    public final View dividerGaldeRen;
    public final View dividerPassCard;
    public final View dividerPasswords;
    public final View dividerReceiveOrder;
    public final View dividerRestoreUser;
    public final View dividerReview;
    public final View dividerShare;
    public final View dividerSupport;
    public final View dividerSupportContacts;
    public final View dividerTheme;
    public final View dividerTwoFactorAuth;
    /**
     * This is the only ImageView, and the next field is the only ProgressBar. Their concrete types
     * let callers set an image or a progress value directly.
     */
    public final ImageView covidIcon;
    public final ProgressBar progressBar;
    /**
     * The 30 TextView fields start here. tvAccident, tvLogout, tvProfile, tvUnreadSupportCount,
     * tvUpdate and tvVersion have no divider field with the same suffix.
     */
    public final TextView tvAccident;
    public final TextView tvApplications;
    public final TextView tvApps;
    public final TextView tvAuth1c;
    public final TextView tvBalance;
    public final TextView tvBirthdays;
    public final TextView tvBooks;
    public final TextView tvCert;
    public final TextView tvChangeUser;
    /**
     * Sits between tvChangeUser and tvEducation in both the field list and the constructor, so the
     * covid status text must be passed at that position.
     */
    public final TextView covidStatusView;
    public final TextView tvEducation;
    public final TextView tvElection;
    public final TextView tvEquipment;
    public final TextView tvDorlaRen;
    public final TextView tvIncomingCall;
    public final TextView tvGaldeRen;
    public final TextView tvLogout;
    public final TextView tvPassCard;
    public final TextView tvPasswords;
    public final TextView tvProfile;
    public final TextView tvReceiveOrder;
    public final TextView tvRestoreUser;
    public final TextView tvReview;
    public final TextView tvShare;
    public final TextView tvSupportContacts;
    public final TextView tvThemes;
    public final TextView tvTwoFactorAuth;
    public final TextView tvUnreadSupportCount;
    public final TextView tvUpdate;
    public final TextView tvVersion;

    /**
     * Every parameter is stored as given, with no null check, so a null argument leaves that field
     * null for the binding's whole life. Since 24 parameters are View and 30 are TextView, passing
     * two of the same type in swapped order still compiles and silently binds each field to the
     * other's view. To add or move a view, change the field, the parameter and every caller
     * together.
     */
    public ExtraBinding(ConstraintLayout root, LinearLayout containerSupport,
            LinearLayout covidLayout, View dividerApplications, View dividerApps,
            View dividerAuth1c, View dividerBalance, View dividerBirthdays, View dividerBooks,
            View dividerCert, View dividerChangeUser, View dividerEducation, View dividerElection,
            View dividerEquipment, View dividerDorlaRen, View dividerIncomingCall,
            View dividerGaldeRen, View dividerPassCard, View dividerPasswords,
            View dividerReceiveOrder, View dividerRestoreUser, View dividerReview,
            View dividerShare, View dividerSupport, View dividerSupportContacts, View dividerTheme,
            View dividerTwoFactorAuth, ImageView covidIcon, ProgressBar progressBar,
            TextView tvAccident, TextView tvApplications, TextView tvApps, TextView tvAuth1c,
            TextView tvBalance, TextView tvBirthdays, TextView tvBooks, TextView tvCert,
            TextView tvChangeUser, TextView covidStatusView, TextView tvEducation,
            TextView tvElection, TextView tvEquipment, TextView tvDorlaRen, TextView tvIncomingCall,
            TextView tvGaldeRen, TextView tvLogout, TextView tvPassCard, TextView tvPasswords,
            TextView tvProfile, TextView tvReceiveOrder, TextView tvRestoreUser, TextView tvReview,
            TextView tvShare, TextView tvSupportContacts, TextView tvThemes,
            TextView tvTwoFactorAuth, TextView tvUnreadSupportCount, TextView tvUpdate,
            TextView tvVersion) {
        // Each assignment is independent of the others, so their order has no effect; it follows
        // the field list only to keep the two easy to compare.
        this.root = root;
        this.containerSupport = containerSupport;
        this.covidLayout = covidLayout;
        this.dividerApplications = dividerApplications;
        this.dividerApps = dividerApps;
        this.dividerAuth1c = dividerAuth1c;
        this.dividerBalance = dividerBalance;
        this.dividerBirthdays = dividerBirthdays;
        this.dividerBooks = dividerBooks;
        this.dividerCert = dividerCert;
        this.dividerChangeUser = dividerChangeUser;
        this.dividerEducation = dividerEducation;
        this.dividerElection = dividerElection;
        this.dividerEquipment = dividerEquipment;
        this.dividerDorlaRen = dividerDorlaRen;
        this.dividerIncomingCall = dividerIncomingCall;
        this.dividerGaldeRen = dividerGaldeRen;
        this.dividerPassCard = dividerPassCard;
        this.dividerPasswords = dividerPasswords;
        this.dividerReceiveOrder = dividerReceiveOrder;
        this.dividerRestoreUser = dividerRestoreUser;
        this.dividerReview = dividerReview;
        this.dividerShare = dividerShare;
        this.dividerSupport = dividerSupport;
        this.dividerSupportContacts = dividerSupportContacts;
        this.dividerTheme = dividerTheme;
        this.dividerTwoFactorAuth = dividerTwoFactorAuth;
        this.covidIcon = covidIcon;
        this.progressBar = progressBar;
        this.tvAccident = tvAccident;
        this.tvApplications = tvApplications;
        this.tvApps = tvApps;
        this.tvAuth1c = tvAuth1c;
        this.tvBalance = tvBalance;
        this.tvBirthdays = tvBirthdays;
        this.tvBooks = tvBooks;
        this.tvCert = tvCert;
        this.tvChangeUser = tvChangeUser;
        this.covidStatusView = covidStatusView;
        this.tvEducation = tvEducation;
        this.tvElection = tvElection;
        this.tvEquipment = tvEquipment;
        this.tvDorlaRen = tvDorlaRen;
        this.tvIncomingCall = tvIncomingCall;
        this.tvGaldeRen = tvGaldeRen;
        this.tvLogout = tvLogout;
        this.tvPassCard = tvPassCard;
        this.tvPasswords = tvPasswords;
        this.tvProfile = tvProfile;
        this.tvReceiveOrder = tvReceiveOrder;
        this.tvRestoreUser = tvRestoreUser;
        this.tvReview = tvReview;
        this.tvShare = tvShare;
        this.tvSupportContacts = tvSupportContacts;
        this.tvThemes = tvThemes;
        this.tvTwoFactorAuth = tvTwoFactorAuth;
        this.tvUnreadSupportCount = tvUnreadSupportCount;
        this.tvUpdate = tvUpdate;
        // This is the last of the 59 assignments. Once the constructor returns, every field is
        // final and cannot be pointed at another view, so a new layout instance needs a new
        // binding.
        this.tvVersion = tvVersion;
    }
}
