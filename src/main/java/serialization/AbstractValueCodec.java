/*
 * Abstract base for ValueCodec that adds no members, leaving schema, write and read to subclasses.
 */
package serialization;

public abstract class AbstractValueCodec implements ValueCodec {
}
