/*
 * A single Function0 whose variant decides what invoke returns, letting one class serve as many
 * no-argument suppliers. Many variants return the owner cast to a particular fragment type.
 * Others, such as 2, 4 and 7, call another ProviderSupplier held as owner and cast its result.
 * Variant 0 asks a RatingAdapter for its owner, and variant 5 resolves and checks a preferences
 * file. The owner passed to the constructor must match what its variant expects, or invoke throws
 * ClassCastException.
 */
package app.galderen.ui;

import sheet.RatingAdapter;

import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.lifecycle.h1_2;

import app.birthdays.LazyDelegate;
import app.replay.ui.EmployeeSearchFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import support2.NullChecks;
import kotlin.Unit;
import app.passcard.PassCardFragment;
import app.text2.StringUtils;

import java.io.File;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car.NewCarFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import ru.zalvevel.corpapp.feature.quiz.QuizFragment;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.themes.ThemesFragment;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;

public final class ProviderSupplier extends Lambda implements Function0 {
    public final int variant;
    /**
     * Typed as Object because each variant expects a different kind of owner: a fragment, a
     * RatingAdapter, a LazyDelegate or another ProviderSupplier.
     */
    public final Object owner;

    public ProviderSupplier(int variant, Object owner) {
        // Lambda(0) records an arity of zero, matching Function0.
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 does not return the adapter itself but the value of its getOwner().
                return (h1_2) ((RatingAdapter) this.owner).getOwner();
            case 1:
                return (PassCardFragment) this.owner;
            case 2:
                {
                    ProviderSupplier producer = (ProviderSupplier) this.owner;
                    Object result;
                    try {
                        result = producer.invoke();
                    } catch (Throwable e) {
                        throw e;
                    }
                    return (h1_2) result;
                }
            case 3:
                return (TaxiRecordFragment) this.owner;
            case 4:
                // Delegating variants form chains: the inner supplier's own variant determines
                // what is produced, and this one only casts the result.
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 5:
                {
                    // The owner here is a LazyDelegate whose invoke result must be a File.
                    File file = (File) ((LazyDelegate) this.owner).invoke();
                    String name = file.getName();
                    NullChecks.checkNotNullExpressionValue(name, "getName(...)");
                    // Only names whose part after the last '.' is exactly preferences_pb pass. For
                    // example, user.preferences_pb returns its absolute file, while user.json
                    // throws IllegalStateException with the file in the message.
                    if (!StringUtils.substringAfterLast('.', name, "").equals("preferences_pb")) {
                        String message = "File extension for file: " + file
                                + " does not match required extension for Preferences file: preferences_pb";
                        throw new IllegalStateException(message.toString());
                    }
                    // Returning the absolute form gives callers a path that does not depend on the
                    // working directory.
                    File absoluteFile = file.getAbsoluteFile();
                    NullChecks.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                    return absoluteFile;
                }
            case 6:
                return (NewCarFragment) this.owner;
            case 7:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 8:
                return (EmployeeFragment) this.owner;
            case 9:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 10:
                return (ExtraFragment) this.owner;
            case 11:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 12:
                return (SendPromotionFragment) this.owner;
            case 13:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 14:
                return (ThemesFragment) this.owner;
            case 15:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 16:
                return (WhShiftsRecordFragment) this.owner;
            case 17:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 18:
                return (VisitorsFragment) this.owner;
            case 19:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 20:
                return (EmployersSearchFragment) this.owner;
            case 21:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 22:
                return (ConfirmRecordFragment) this.owner;
            case 23:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 24:
                return (QuizFragment) this.owner;
            case 25:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            case 27:
                return (VisitorsHistoryFragment) this.owner;
            case 28:
                return (h1_2) ((ProviderSupplier) this.owner).invoke();
            // Every variant without its own case, including any value above 28, returns the owner
            // as an EmployeeSearchFragment.
            default:
                return (EmployeeSearchFragment) this.owner;
        }
    }
}
