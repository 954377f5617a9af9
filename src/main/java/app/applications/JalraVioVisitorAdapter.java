/*
 * List adapter for pass visitors. Each row shows a name with a birth date, a visitor-type label
 * and, only when a car is attached, the car's brand, model and number. onCreateViewHolder inflates
 * the row and wraps its three text views in an AwardItemBinding. onBindViewHolder fills those
 * views from the PassRecord at the position and stores the record on the holder, where the
 * holder's click listener can reach it. Change detection for submitted lists goes through the
 * shared static ItemDiffCallback.
 */
package app.applications;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.birthdays.ItemDiffCallback;
import app.model.PassRecord;
import app.model.JalraVioCar;
import support2.NullChecks;
import app.ui.helpers.UiHelpers;
import util.ViewFinder;

import torsatix.AwardItemBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.time.format.DateTimeFormatter;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class JalraVioVisitorAdapter extends ListAdapterBase {
    public final Function1 clickHandler;

    /**
     * The day is not zero-padded but the month is, so day 5 of month 3 prints as 5.03 followed by
     * the four-digit year.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d.MM.yyyy");

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(1);

    public JalraVioVisitorAdapter(Function1 function1) {
        super(diffCallback);
        this.clickHandler = function1;
    }

    /** The list shown, under the name the form binder hands it on by (ListAdapter's submitList). */
    public final void setItems(java.util.List list) {
        submitList(list);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        int typeRes;
        VisitorViewHolder visitorViewHolder = (VisitorViewHolder) viewHolderBase;
        Object item = getItem(position);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        PassRecord passRecord = (PassRecord) item;
        AwardItemBinding awardItemBinding = visitorViewHolder.binding;
        // The record is kept on the holder, whose click listener was given the holder at
        // construction, so a tap reads the item bound last.
        visitorViewHolder.visitor = passRecord;
        TextView textView = awardItemBinding.tvDescription;
        TextView textView2 = awardItemBinding.tvAward;
        // Prints the name, then the birth date in parentheses. A null birth date makes format
        // throw NullPointerException.
        textView.setText(passRecord.getName() + " (" + passRecord.getBirthdate().format(dateFormatter) + ")");
        TextView textView3 = awardItemBinding.tvTitle;
        // Type ordinals 0, 1 and 2 map to driver, passenger and on foot. A new enum constant
        // reaches NoWhenBranchMatchedException until it gets a branch.
        int ordinal = passRecord.getType().ordinal();
        if (ordinal == 0) {
            typeRes = R.string.applications_visitor_type_driver;
        } else if (ordinal == 1) {
            typeRes = R.string.applications_visitor_type_passenger;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            typeRes = R.string.applications_visitor_type_on_foot;
        }
        textView3.setText(typeRes);
        JalraVioCar jalraVioCar = passRecord.getOwner();
        // The car line is made VISIBLE (0) only when the record has a car, and GONE (8) otherwise.
        // Both states are set on every bind because holders are reused across records.
        if (jalraVioCar != null) {
            textView2.setText(jalraVioCar.brand + " " + jalraVioCar.model + " " + jalraVioCar.number);
            textView2.setVisibility(0);
            return;
        }
        textView2.setVisibility(8);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup viewGroup) {
        // Inflated without attaching, because the RecyclerView attaches rows itself.
        View viewInflate = UiHelpers.getLayoutInflater(viewGroup).inflate(R.layout.f_applications_item_patrushi_pass_visitor, viewGroup, false);
        // missingId always holds the id currently being looked up (car, then name, then type), so
        // the exception names the first view that is absent.
        int missingId = R.id.tv_car;
        TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_car);
        if (textView != null) {
            missingId = R.id.tv_name;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_name);
            if (textView2 != null) {
                missingId = R.id.tv_type;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_type);
                if (textView3 != null) {
                    // The layout root must be a ConstraintLayout; any other root type fails this
                    // cast.
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    return new VisitorViewHolder(this, new AwardItemBinding(constraintLayout, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
