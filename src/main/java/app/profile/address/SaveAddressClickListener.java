/*
 * Handles two clicks on the change-address screen, chosen by kind. Kind 0 logs the click and
 * triggers navigateBack; any other kind validates the selected suggestion and decides what to do.
 * Validation stops at the first missing field and shows its message, and an address that matches
 * the stored profile in all nine compared parts is rejected as unchanged. A valid, changed address
 * is saved directly when it has a flat; otherwise a dialog about the missing flat is published on
 * updateState instead.
 */
package app.profile.address;

import app.draberel.LayoutUtilsKt;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.StringProvider;

import app.di2.AppBase;


import app.flow2.DialogData;

import java.util.Collections;
import java.util.Map;

import app.profile.Profile;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import app.text2.StringUtils;

import app.ui.helpers.UiHelpers;

public final class SaveAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeAddressFragment fragment;

    /**
     * kind picks the branch in onClick: 0 triggers navigateBack, and anything else runs the save
     * checks.
     */
    public SaveAddressClickListener(ChangeAddressFragment changeAddressFragment, int i) {
        this.kind = i;
        this.fragment = changeAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        int i3 = this.kind;
        ChangeAddressFragment changeAddressFragment = this.fragment;
        switch (i3) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangeAddressFr");
                // This is the same call that ChangeAddressViewModel.onRequestSuccess makes for
                // request id 2.
                LayoutUtilsKt.registerLifecycleHelper(changeAddressFragment.getChangeAddressViewModel().navigateBack);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangeAddressFr");
                ChangeAddressViewModel viewModel = changeAddressFragment.getChangeAddressViewModel();
                MutableLiveData selectedAddress = viewModel.selectedAddress;
                // The selection may still be null if no suggestion was picked; validation turns
                // that into change_address_select_required.
                AddressesResp.Item item = (AddressesResp.Item) selectedAddress.getValue();
                // Never assigned, so when params is null the flat test below reads null. That test
                // is only reached after validation passes, which needs non-null params.
                String flat = null;
                // params is read once here for validation and the flat test; the change comparison
                // below re-reads selectedAddress for each part.
                AddressesResp.Item.Params params = item != null ? item.getParams() : null;
                // message id of the first validation problem, or null when the address can be saved
                Integer i;
                validation:
                {
                    // The checks run in this order and the first failure wins. Example: an item
                    // with a post code and a city but neither region nor area gets
                    // change_address_no_region, even if street and house are missing too.
                    if (item == null) {
                        i = R.string.change_address_select_required;
                    } else if ((params != null ? params.getPostCode() : null) == null) {
                        i = R.string.change_address_no_post_code;
                    } else if (params.getRegion() == null && params.getArea() == null) {
                        i = R.string.change_address_no_region;
                    } else if (params.getCity() == null && params.getSettlement() == null) {
                        i = R.string.change_address_no_city;
                    } else if (params.getSettlement() == null && params.getStreet() == null) {
                        i = R.string.change_address_no_street;
                    } else if (params.getHouse() == null) {
                        i = R.string.change_address_no_house;
                    } else {
                        // profile arrives asynchronously from the profile load. Without it (not
                        // yet loaded, or its load failed) no part is stored, so the address counts
                        // as changed.
                        Profile profile = viewModel.profile;
                        // the address is unchanged when every stored field matches the selected suggestion
                        Map addressParts = profile != null ? profile.addressParts : Collections.emptyMap();
                        // Nine profile parts are compared in order with the selection's post code,
                        // region, area, city, settlement, street, house, block and flat, each
                        // trimmed. The first difference skips the rest and leaves i null, so the
                        // address counts as changed.
                        String rawPostCode = (String) addressParts.get("\u041f\u043e\u043b\u04351");
                        // Example: a stored part " 101000 " trims to "101000" and equals a
                        // selected post code "101000", so the next part is compared.
                        String storedPostCode = rawPostCode != null ? StringUtils.trim(rawPostCode).toString() : "";
                        // Each part re-reads selectedAddress instead of reusing item, and guards
                        // against a null item or params again, though validation has already ruled
                        // both out.
                        AddressesResp.Item item1 = (AddressesResp.Item) selectedAddress.getValue();
                        // str starts as "" and is replaced only by the trimmed flatWithType near
                        // the end, so a selection without a flat compares as an empty flat.
                        String str = "";
                        AddressesResp.Item.Params params1;
                        String postCode;
                        String selectedPostCode;
                        // A missing selected value and a missing stored part both become "". So
                        // a part absent on both sides compares equal and does not count as a
                        // change.
                        if (item1 == null || (params1 = item1.getParams()) == null
                                || (postCode = params1.getPostCode()) == null
                                || (selectedPostCode = StringUtils.trim(postCode).toString()) == null) {
                            selectedPostCode = "";
                        }
                        // A match only moves on to the next part; a mismatch falls through all
                        // nested blocks to the null assignment below.
                        if (NullChecks.areEqual(storedPostCode, selectedPostCode)) {
                            String rawRegion = (String) addressParts.get("\u041f\u043e\u043b\u04352");
                            String storedRegion = rawRegion != null ? StringUtils.trim(rawRegion).toString() : "";
                            AddressesResp.Item item2 = (AddressesResp.Item) selectedAddress.getValue();
                            AddressesResp.Item.Params params2;
                            String region;
                            String selectedRegion;
                            if (item2 == null || (params2 = item2.getParams()) == null
                                    || (region = params2.getRegion()) == null
                                    || (selectedRegion = StringUtils.trim(region).toString()) == null) {
                                selectedRegion = "";
                            }
                            // Region and area are compared separately. Example: stored region "X"
                            // with an empty area, against a selection with an empty region and
                            // area "X", counts as changed.
                            if (NullChecks.areEqual(storedRegion, selectedRegion)) {
                                String rawArea = (String) addressParts.get("\u041f\u043e\u043b\u04353");
                                String storedArea = rawArea != null ? StringUtils.trim(rawArea).toString() : "";
                                AddressesResp.Item item3 = (AddressesResp.Item) selectedAddress.getValue();
                                AddressesResp.Item.Params params3;
                                String area;
                                String selectedArea;
                                if (item3 == null || (params3 = item3.getParams()) == null
                                        || (area = params3.getArea()) == null
                                        || (selectedArea = StringUtils.trim(area).toString()) == null) {
                                    selectedArea = "";
                                }
                                if (NullChecks.areEqual(storedArea, selectedArea)) {
                                    String rawCity = (String) addressParts.get("\u041f\u043e\u043b\u04354");
                                    String storedCity = rawCity != null ? StringUtils.trim(rawCity).toString() : "";
                                    AddressesResp.Item item4 = (AddressesResp.Item) selectedAddress.getValue();
                                    AddressesResp.Item.Params params4;
                                    String city;
                                    String selectedCity;
                                    if (item4 == null || (params4 = item4.getParams()) == null
                                            || (city = params4.getCity()) == null
                                            || (selectedCity = StringUtils.trim(city).toString()) == null) {
                                        selectedCity = "";
                                    }
                                    if (NullChecks.areEqual(storedCity, selectedCity)) {
                                        String rawSettlement = (String) addressParts.get("\u041f\u043e\u043b\u04355");
                                        String storedSettlement = rawSettlement != null ? StringUtils.trim(rawSettlement).toString() : "";
                                        AddressesResp.Item item5 = (AddressesResp.Item) selectedAddress.getValue();
                                        AddressesResp.Item.Params params5;
                                        String settlement;
                                        String selectedSettlement;
                                        if (item5 == null || (params5 = item5.getParams()) == null
                                                || (settlement = params5.getSettlement()) == null
                                                || (selectedSettlement = StringUtils.trim(settlement).toString()) == null) {
                                            selectedSettlement = "";
                                        }
                                        if (NullChecks.areEqual(storedSettlement, selectedSettlement)) {
                                            String rawStreet = (String) addressParts.get("\u041f\u043e\u043b\u04356");
                                            String storedStreet = rawStreet != null ? StringUtils.trim(rawStreet).toString() : "";
                                            AddressesResp.Item item6 = (AddressesResp.Item) selectedAddress.getValue();
                                            AddressesResp.Item.Params params6;
                                            String street;
                                            String selectedStreet;
                                            if (item6 == null || (params6 = item6.getParams()) == null
                                                    || (street = params6.getStreet()) == null
                                                    || (selectedStreet = StringUtils.trim(street).toString()) == null) {
                                                selectedStreet = "";
                                            }
                                            if (NullChecks.areEqual(storedStreet, selectedStreet)) {
                                                String rawHouse = (String) addressParts.get("\u041f\u043e\u043b\u04357");
                                                String storedHouse = rawHouse != null ? StringUtils.trim(rawHouse).toString() : "";
                                                AddressesResp.Item item7 = (AddressesResp.Item) selectedAddress.getValue();
                                                AddressesResp.Item.Params params7;
                                                String houseWithType;
                                                String selectedHouse;
                                                // House, block and flat are compared in their
                                                // with-type forms, not the plain values that
                                                // validation used.
                                                if (item7 == null || (params7 = item7.getParams()) == null
                                                        || (houseWithType = params7.getHouseWithType()) == null
                                                        || (selectedHouse = StringUtils.trim(houseWithType).toString()) == null) {
                                                    selectedHouse = "";
                                                }
                                                // If the stored part holds only the number while
                                                // houseWithType also carries a type word, the two
                                                // differ and the address counts as changed.
                                                if (NullChecks.areEqual(storedHouse, selectedHouse)) {
                                                    String rawBlock = (String) addressParts.get("\u041f\u043e\u043b\u04358");
                                                    String storedBlock = rawBlock != null ? StringUtils.trim(rawBlock).toString() : "";
                                                    AddressesResp.Item item8 = (AddressesResp.Item) selectedAddress.getValue();
                                                    AddressesResp.Item.Params params8;
                                                    String blockWithType;
                                                    String selectedBlock;
                                                    if (item8 == null || (params8 = item8.getParams()) == null
                                                            || (blockWithType = params8.getBlockWithType()) == null
                                                            || (selectedBlock = StringUtils.trim(blockWithType).toString()) == null) {
                                                        selectedBlock = "";
                                                    }
                                                    if (NullChecks.areEqual(storedBlock, selectedBlock)) {
                                                        // The flat is the last of the nine parts, so
                                                        // reaching here means the first eight all matched.
                                                        String rawFlat = (String) addressParts.get("\u041f\u043e\u043b\u04359");
                                                        String storedFlat = rawFlat != null ? StringUtils.trim(rawFlat).toString() : "";
                                                        AddressesResp.Item item9 = (AddressesResp.Item) selectedAddress.getValue();
                                                        if (item9 != null) {
                                                            AddressesResp.Item.Params params9 = item9.getParams();
                                                            if (params9 != null) {
                                                                String flatWithType = params9.getFlatWithType();
                                                                if (flatWithType != null) {
                                                                    String selectedFlat = StringUtils.trim(flatWithType).toString();
                                                                    if (selectedFlat != null) {
                                                                        str = selectedFlat;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // The message is set only when all nine parts match;
                                                        // the labelled break skips the i = null that
                                                        // follows.
                                                        if (NullChecks.areEqual(storedFlat, str)) {
                                                            i = R.string.change_address_not_changed;
                                                            break validation;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any part differs, which means the address may be saved.
                        i = null;
                    }
                }
                // A validation or unchanged message is shown as a dialog through successState, the
                // same LiveData that AddressActionRunnable kind 0 uses for the save-success
                // dialog.
                if (i != null) {
                    MutableLiveData mutableLiveData = viewModel.successState;
                    StringResolver stringResolver = AppBase.stringResolver;
                    // i holds a string resource id, which is resolved to text before being
                    // wrapped.
                    String string = StringProvider.getInstance().getString(i);
                    mutableLiveData.setValue(new DialogData(string, null, 0, null, null, null, null, null, 1022));
                } else if ((params != null ? params.getFlat() : flat) == null) {
                    MutableLiveData mutableLiveData2 = viewModel.updateState;
                    StringResolver stringResolver2 = AppBase.stringResolver;
                    String attention = StringProvider.getInstance().getString(R.string.change_address_attention);
                    String message = StringProvider.getInstance().getString(R.string.change_address_no_flat_message);
                    String proceed = StringProvider.getInstance().getString(R.string.change_address_no_flat_proceed);
                    String enter = StringProvider.getInstance().getString(R.string.change_address_no_flat_enter);
                    // The attention text, the message and both answer texts go into one DialogData
                    // on updateState, unlike the single-text dialog above.
                    mutableLiveData2.setValue(new DialogData(message, attention, 1, null, proceed, enter, null, null, 936));
                } else {
                    // A complete, changed address with a flat is saved at once, and the selection
                    // that saveAddress requires has already been checked.
                    viewModel.saveAddress();
                }
                return;
        }
    }
}
