package app.brirofen;

/**
 * Kind of a 2-NDFL income certificate request: for a bank (a bank name is required) or for any
 * other purpose (a comment is required).
 */
public enum ApplicationKind {
    BANK,
    ANY
}
