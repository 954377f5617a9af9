package app.continuations;

/** Navigation's destination as the merged back-stack entry names it (its type only; nothing builds it). */
public class Destination {
}
