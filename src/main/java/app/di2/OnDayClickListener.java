package app.di2;

/**
 * Entry point of the program's component; AppComponentBase lists it.
 */
public interface OnDayClickListener {
}
