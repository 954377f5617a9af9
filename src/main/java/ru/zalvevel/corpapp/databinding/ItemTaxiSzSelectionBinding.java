package ru.zalvevel.corpapp.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no bound views and no bind or inflate factory.
 */
public final class ItemTaxiSzSelectionBinding implements ViewBinding {
}
