package app.reviews;

// Marker for the generated injector of TaxiRecordFragment.
public interface TaxiRecordComponent {}
