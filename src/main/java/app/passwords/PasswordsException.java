/*
 * Declares an unchecked exception type that adds no fields or behaviour of its own.
 */
package app.passwords;

public final class PasswordsException extends RuntimeException {
}
