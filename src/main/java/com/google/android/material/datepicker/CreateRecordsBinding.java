package com.google.android.material.datepicker;

import android.view.View;

/**
 * The views of the record-creation forms that their binders read: the taxi form (date and time
 * buttons, destination group, other-destination layout with the purpose input, not-grouped switch)
 * and the healthy food period form (from/to date buttons, menu and place texts).
 */
public final class CreateRecordsBinding {
    public View dateButton;
    public View timeButton;
    public View destinationGroup;
    public View otherDestinationLayout;
    public View purposeInput;
    public View notGroupedSwitch;
    public View fromDateButton;
    public View toDateButton;
    public View selectMenuText;
    public View selectPlaceText;

    /** The taxi form. */
    public CreateRecordsBinding(View dateButton, View timeButton, View destinationGroup, View otherDestinationLayout, View purposeInput, View notGroupedSwitch) {
        this.dateButton = dateButton;
        this.timeButton = timeButton;
        this.destinationGroup = destinationGroup;
        this.otherDestinationLayout = otherDestinationLayout;
        this.purposeInput = purposeInput;
        this.notGroupedSwitch = notGroupedSwitch;
    }
}
