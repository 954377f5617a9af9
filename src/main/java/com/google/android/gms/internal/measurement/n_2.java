package com.google.android.gms.internal.measurement;

/**
 * Stands for a value of the measurement script interpreter that R8 merged into app/shared/ComponentHolder (kinds 10
 * and 11); the program never constructs the interpreter. H is the undefined value.
 */
public interface n_2 {
    n_2 H = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
