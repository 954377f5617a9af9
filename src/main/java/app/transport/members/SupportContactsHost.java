/*
 * Empty marker type; BaseSupportContactsFragment casts its host to it before reading the
 * component.
 */
package app.transport.members;

public interface SupportContactsHost {}
