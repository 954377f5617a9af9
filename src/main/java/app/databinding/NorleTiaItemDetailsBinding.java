/*
 * Holds direct references to the views of one details row: a root ConstraintLayout, one Group per
 * metric, and day/month TextView pairs. An adapter can then fill in texts and show or hide whole
 * metrics without looking views up on every bind. The constructor only stores each argument in its
 * same-named field. getRoot returns the stored root, as the ViewBinding interface requires.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one details row of the warehouse employee's additions list, bound by NorleTiaAdapter
 * in its constructor's argument order: the root, the metric groups, then the day/month texts.
 */
public final class NorleTiaItemDetailsBinding implements ViewBinding {
    /**
     * The row's top-level layout. getRoot hands back this same reference.
     */
    public final ConstraintLayout root;
    /**
     * Each Group is a ConstraintLayout helper whose visibility is applied to all the views it
     * references. Changing one group's visibility therefore shows or hides that metric's views
     * together, without touching each TextView.
     */
    public final Group groupCards;
    public final Group groupClients;
    public final Group groupCount;
    public final Group groupHours;
    public final Group groupInvoices;
    public final Group groupJolts;
    public final Group groupLiftings;
    public final Group groupLines;
    public final Group groupOrders;
    public final Group groupPallets;
    public final Group groupPayment;
    public final Group groupPlaces;
    public final Group groupReplenishments;
    public final Group groupRoutes;
    public final Group groupSum;
    public final Group groupSupplies;
    public final Group groupVolume;
    public final Group groupWeight;
    /**
     * Metrics come as Day/Month pairs that share a prefix with their Group, for example
     * groupCards, cardsDay and cardsMonth.
     */
    public final TextView cardsDay;
    public final TextView cardsMonth;
    public final TextView clientsDay;
    public final TextView clientsMonth;
    public final TextView countDay;
    /**
     * countLabel is the only label field among the metric texts; no other metric has a label field
     * here.
     */
    public final TextView countLabel;
    public final TextView countMonth;
    /**
     * headerName is the only text that belongs to no Day/Month pair.
     */
    public final TextView headerName;
    public final TextView hoursDay;
    public final TextView hoursMonth;
    public final TextView invoicesDay;
    public final TextView invoicesMonth;
    public final TextView joltsDay;
    public final TextView joltsMonth;
    public final TextView liftingsDay;
    public final TextView liftingsMonth;
    public final TextView linesDay;
    public final TextView linesMonth;
    public final TextView ordersDay;
    public final TextView ordersMonth;
    public final TextView palletsDay;
    public final TextView palletsMonth;
    public final TextView paymentDay;
    public final TextView paymentMonth;
    public final TextView placesDay;
    public final TextView placesMonth;
    public final TextView replenishmentsDay;
    public final TextView replenishmentsMonth;
    public final TextView routesDay;
    public final TextView routesMonth;
    public final TextView sumDay;
    public final TextView sumMonth;
    public final TextView suppliesDay;
    public final TextView suppliesMonth;
    public final TextView volumeDay;
    public final TextView volumeMonth;
    public final TextView weightDay;
    public final TextView weightMonth;

    /**
     * The constructor takes 57 positional arguments: the root, eighteen Groups, then thirty-eight
     * TextViews, each run sorted by name. Many arguments share a type, so swapping two of them
     * still compiles but wires the wrong view to a field.
     */
    public NorleTiaItemDetailsBinding(ConstraintLayout root, Group groupCards, Group groupClients,
            Group groupCount, Group groupHours, Group groupInvoices, Group groupJolts, Group groupLiftings,
            Group groupLines, Group groupOrders, Group groupPallets, Group groupPayment, Group groupPlaces,
            Group groupReplenishments, Group groupRoutes, Group groupSum, Group groupSupplies,
            Group groupVolume, Group groupWeight, TextView cardsDay, TextView cardsMonth,
            TextView clientsDay, TextView clientsMonth, TextView countDay, TextView countLabel,
            TextView countMonth, TextView headerName, TextView hoursDay, TextView hoursMonth,
            TextView invoicesDay, TextView invoicesMonth, TextView joltsDay, TextView joltsMonth,
            TextView liftingsDay, TextView liftingsMonth, TextView linesDay, TextView linesMonth,
            TextView ordersDay, TextView ordersMonth, TextView palletsDay, TextView palletsMonth,
            TextView paymentDay, TextView paymentMonth, TextView placesDay, TextView placesMonth,
            TextView replenishmentsDay, TextView replenishmentsMonth, TextView routesDay,
            TextView routesMonth, TextView sumDay, TextView sumMonth, TextView suppliesDay,
            TextView suppliesMonth, TextView volumeDay, TextView volumeMonth, TextView weightDay,
            TextView weightMonth) {
        // Arguments are stored without null checks. A null passed in stays null until a caller
        // uses that field.
        this.root = root;
        this.groupCards = groupCards;
        this.groupClients = groupClients;
        this.groupCount = groupCount;
        this.groupHours = groupHours;
        this.groupInvoices = groupInvoices;
        this.groupJolts = groupJolts;
        this.groupLiftings = groupLiftings;
        this.groupLines = groupLines;
        this.groupOrders = groupOrders;
        this.groupPallets = groupPallets;
        this.groupPayment = groupPayment;
        this.groupPlaces = groupPlaces;
        this.groupReplenishments = groupReplenishments;
        this.groupRoutes = groupRoutes;
        this.groupSum = groupSum;
        this.groupSupplies = groupSupplies;
        this.groupVolume = groupVolume;
        this.groupWeight = groupWeight;
        this.cardsDay = cardsDay;
        this.cardsMonth = cardsMonth;
        this.clientsDay = clientsDay;
        this.clientsMonth = clientsMonth;
        this.countDay = countDay;
        this.countLabel = countLabel;
        this.countMonth = countMonth;
        this.headerName = headerName;
        this.hoursDay = hoursDay;
        this.hoursMonth = hoursMonth;
        this.invoicesDay = invoicesDay;
        this.invoicesMonth = invoicesMonth;
        this.joltsDay = joltsDay;
        this.joltsMonth = joltsMonth;
        this.liftingsDay = liftingsDay;
        this.liftingsMonth = liftingsMonth;
        this.linesDay = linesDay;
        this.linesMonth = linesMonth;
        this.ordersDay = ordersDay;
        this.ordersMonth = ordersMonth;
        this.palletsDay = palletsDay;
        this.palletsMonth = palletsMonth;
        this.paymentDay = paymentDay;
        this.paymentMonth = paymentMonth;
        this.placesDay = placesDay;
        this.placesMonth = placesMonth;
        this.replenishmentsDay = replenishmentsDay;
        this.replenishmentsMonth = replenishmentsMonth;
        this.routesDay = routesDay;
        this.routesMonth = routesMonth;
        this.sumDay = sumDay;
        this.sumMonth = sumMonth;
        this.suppliesDay = suppliesDay;
        this.suppliesMonth = suppliesMonth;
        this.volumeDay = volumeDay;
        this.volumeMonth = volumeMonth;
        this.weightDay = weightDay;
        this.weightMonth = weightMonth;
    }

    @Override
    public View getRoot() {
        // Returns the same root that was passed to the constructor, which is the view a caller
        // attaches as the row.
        return root;
    }
}
