/*
 * Pushes route-screen state into the form fields, as one Function1 whose index picks the field.
 * The auto-type branch sets helper text on one input layout. The other two branches write the sz
 * text into one edit field while the fragment's shared ComposingTextWatcher is detached, so the
 * programmatic text is not handled as typing. They then attach that watcher to the field again.
 */
package app.taxi.create;

import android.text.Editable;
import android.widget.TextView;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.draberel.LayoutUtilsKt;
import app.textwatch.ComposingTextWatcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import support2.NullChecks;
import kotlin.Unit;

/**
 * Index 0 takes a TaxiAutoType, index 1 a String and any other index a TaxiSzsResp. Every branch
 * returns Unit.INSTANCE.
 */
public final class RouteFieldUpdater implements Function1 {
    public final int index;
    public final CreateTaxiRecordRoutesFragment fragment;
    /**
     * invoke uses this object only through casts: e is cast to TextInputLayout for the helper
     * text, and d to TextInputEditText for the sz text.
     */
    public final d_2 inputViews;

    public RouteFieldUpdater(CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment, d_2 createRecordsBinding, int i) {
        this.index = i;
        this.fragment = createTaxiRecordRoutesFragment;
        this.inputViews = createRecordsBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        CharSequence charSequence;
        switch (this.index) {
            case 0:
                TaxiAutoType taxiAutoType = (TaxiAutoType) p0;
                Logger companion = LogProvider.logger;
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment = this.fragment;
                companion.tag(createTaxiRecordRoutesFragment.tag);
                companion.log("autoType: " + taxiAutoType);
                TextInputLayout textInputLayout = (TextInputLayout) this.inputViews.e;
                // A null auto type throws here, before the switch, rather than being treated as
                // UNKNOWN. Only UNKNOWN clears the helper text.
                NullChecks.checkNotNull(taxiAutoType);
                switch (taxiAutoType) {
                    case TAXI:
                        charSequence = createTaxiRecordRoutesFragment.getString(R.string.field_required);
                        break;
                    case OWN:
                        charSequence = createTaxiRecordRoutesFragment.getString(R.string.field_not_required);
                        break;
                    case UNKNOWN:
                        charSequence = null;
                        break;
                    // Reached by a TaxiAutoType constant other than TAXI, OWN and UNKNOWN. That
                    // case throws rather than leaving stale helper text in place.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textInputLayout.setHelperText(charSequence);
                break;
            case 1:
                String str = (String) p0;
                Logger companion2 = LogProvider.logger;
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment2 = this.fragment;
                String str2 = createTaxiRecordRoutesFragment2.tag;
                ComposingTextWatcher composingTextWatcher = createTaxiRecordRoutesFragment2.szTextWatcher;
                companion2.log(LayoutUtilsKt.buildWithSuffix(companion2, str2, "szNumber=", str));
                TextInputEditText textInputEditText = (TextInputEditText) this.inputViews.d;
                Editable editable = textInputEditText.getText();
                // A null Editable becomes null rather than an empty string. So a field with no
                // Editable, compared with an incoming empty string, counts as different and is
                // rewritten.
                String valueOf = editable != null ? editable.toString() : null;
                if (!NullChecks.areEqual(valueOf, str)) {
                    // Writing only on a difference keeps the cursor where the user left it when
                    // the same text comes back from the view model. A real difference is written
                    // with the watcher detached so setText does not reach it.
                    TextView textView = composingTextWatcher.textView;
                    if (textView != null) {
                        textView.removeTextChangedListener(composingTextWatcher);
                        composingTextWatcher.textView = null;
                    }
                    textInputEditText.setText(str);
                    CharSequence text = textInputEditText.getText();
                    NullChecks.checkNotNull(text);
                    // The cursor moves to the end of the new text. getText is read again after
                    // setText because an EditText hands back its own Editable.
                    textInputEditText.setSelection(text.length());
                    composingTextWatcher.attachTo(textInputEditText);
                }
                // Covers the equal-text path as well: if the watcher is not attached at this
                // point, it is attached without touching the text.
                if (composingTextWatcher.textView == null) {
                    composingTextWatcher.attachTo(textInputEditText);
                    break;
                }
                break;
            default:
                TaxiSzsResp taxiSzsResp = (TaxiSzsResp) p0;
                Logger companion3 = LogProvider.logger;
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment3 = this.fragment;
                companion3.tag(createTaxiRecordRoutesFragment3.tag);
                companion3.log("selectedSz=" + taxiSzsResp);
                ComposingTextWatcher composingTextWatcher2 = createTaxiRecordRoutesFragment3.szTextWatcher;
                TextView textView2 = composingTextWatcher2.textView;
                if (textView2 != null) {
                    textView2.removeTextChangedListener(composingTextWatcher2);
                    composingTextWatcher2.textView = null;
                }
                TextInputEditText textInputEditText2 = (TextInputEditText) this.inputViews.d;
                // A null selection passes null to setText, which a TextView shows as empty text,
                // so clearing the selection empties the field. The cursor then goes to the end and
                // the watcher is reattached.
                textInputEditText2.setText(taxiSzsResp != null ? taxiSzsResp.getName() : null);
                CharSequence text2 = textInputEditText2.getText();
                NullChecks.checkNotNull(text2);
                textInputEditText2.setSelection(text2.length());
                composingTextWatcher2.attachTo(textInputEditText2);
                break;
        }
        return Unit.INSTANCE;
    }
}
