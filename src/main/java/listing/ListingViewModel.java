package listing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** A list screen's view model as the merged list callback (app.disease.ActionDispatcher kind 2) fills it: its items. */
public class ListingViewModel extends ViewModel {
    public final MutableLiveData<Object> items = new MutableLiveData<>();
}
