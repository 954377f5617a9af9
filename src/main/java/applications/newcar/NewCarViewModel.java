/*
 * Holds the new-car form state. Brand, model and number are plain strings that the views write
 * into, and live data carry the brand list, per-field errors, reset events, pendingJob and saving.
 * Brands are posted from the CarDataSource once, in the constructor. validateBrand and
 * validateModel each post either an empty-field error or null and return whether the field is now
 * valid.
 */
package applications.newcar;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.applications3.Brand;
import support2.NullChecks;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import java.util.List;

import app.model.ApplicationDao;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;

import cardata.CarDataSource;

import app.text2.StringUtils;

public final class NewCarViewModel extends BaseErrorHandler {
	/**
	 * A non-null value is what makes a brand text change fire the reset. That change then sets it
	 * back to null.
	 */
	public Brand selectedItem;
	public final ApplicationDao applicationsDao;
	public final CarDataSource userSession;
	public final i0_2 brands;
	public final i0_2 resetEvent;
	public final i0_2 brandError;
	public final i0_2 modelError;
	public final i0_2 numberError;
	public final i0_2 pendingJob;
	public final i0_2 saving;
	public String brand;
	public String model;
	public String number;

	public NewCarViewModel(ApplicationDao applicationsDao, CarDataSource userSession) {
		super();
		NullChecks.checkNotNullParam(applicationsDao, "applicationsDao");
		this.applicationsDao = applicationsDao;
		this.userSession = userSession;
		this.brands = new i0_2();
		this.resetEvent = new i0_2();
		// The error live data start at null, so no field shows an error until it is validated.
		this.brandError = new i0_2(null);
		this.modelError = new i0_2(null);
		this.numberError = new i0_2(null);
		this.pendingJob = new i0_2();
		this.saving = new i0_2();
		this.brand = "";
		this.model = "";
		this.number = "";

		// The brand list is read from userSession here, so userSession must be non-null even
		// though only applicationsDao is checked.
		this.brands.j((List) userSession.getBrands());
	}

	public final boolean validateBrand() {
		String error;
		// When isBlank holds for the brand, the empty-field message is posted; otherwise null
		// clears the error.
		if (StringUtils.isBlank(this.brand)) {
			StringResolver resolver = AppBase.stringResolver;
			error = b4_2.C().getString(R.string.applications_empty_field_error);
		} else {
			error = null;
		}
		i0_2 errorData = this.brandError;
		errorData.j(error);
		// The result is read back from brandError after it is set, and null there means the brand
		// is valid.
		return errorData.d() == null;
	}

	public final boolean validateModel() {
		String error;
		if (StringUtils.isBlank(this.model)) {
			StringResolver resolver = AppBase.stringResolver;
			error = b4_2.C().getString(R.string.applications_empty_field_error);
		} else {
			error = null;
		}
		i0_2 errorData = this.modelError;
		errorData.j(error);
		return errorData.d() == null;
	}
}
