package app.files;

/**
 * Stands for the crash reporter's report-file naming, an internal type R8 merged into the hubs that
 * the program never constructs: app/continuation/SortComparator kind 12 compares event files by the
 * first prefixLength characters of their names.
 */
public final class FileNames {
    public static int prefixLength;
}
