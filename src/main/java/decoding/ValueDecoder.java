/*
 * Reads single values with no element index; beginStructure opens a StructuredDecoder for a
 * descriptor, and decodeInline returns another ValueDecoder.
 */
package decoding;

import serialization.a_2;

import kk.f;

public interface ValueDecoder {
    double decodeDouble();

    boolean decodeBoolean();

    char decodeChar();

    int decodeInt();

    String decodeString();

    long decodeLong();

    ValueDecoder decodeInline(f descriptor);

    boolean decodeNotNullMark();

    StructuredDecoder beginStructure(f descriptor);

    Object decodeSerializable(a_2 valueCodec);

    byte decodeByte();

    short decodeShort();

    float decodeFloat();
}
