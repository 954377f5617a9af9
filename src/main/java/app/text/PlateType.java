package app.text;

/**
 * The car-plate mask in use, as app.birthdays.selection.InputTextWatcher kind 5 (the merged plate
 * watcher; no caller builds that kind) reads it: the one-slot start mask, the moto and the car mask.
 * CarNumberMask's private CurrentMask plays this role in the built code.
 */
public enum PlateType {
    SINGLE, MOTO, CAR
}
