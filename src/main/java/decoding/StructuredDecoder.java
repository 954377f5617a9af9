/*
 * Reads the elements of one structure: each decode…Element call takes a descriptor and an element
 * index, alongside decodeElementIndex, endStructure and getModule. It pairs with ValueDecoder,
 * whose beginStructure returns one of these, while decodeInlineElement here returns a
 * ValueDecoder.
 */
package decoding;

import ixnorex.e_2;

import serialization.a_2;

import kk.f;

import mk.q0_2;

public interface StructuredDecoder {
    short decodeShortElement(q0_2 descriptor, int index);

    String decodeStringElement(f descriptor, int index);

    void endStructure(f descriptor);

    e_2 getModule();

    int decodeIntElement(f descriptor, int index);

    byte decodeByteElement(q0_2 descriptor, int index);

    int decodeElementIndex(f descriptor);

    char decodeCharElement(q0_2 descriptor, int index);

    boolean decodeBooleanElement(q0_2 descriptor, int index);

    float decodeFloatElement(q0_2 descriptor, int index);

    long decodeLongElement(f descriptor, int index);

    ValueDecoder decodeInlineElement(q0_2 descriptor, int index);

    Object decodeSerializableElement(f descriptor, int index, a_2 valueCodec, Object obj);

    double decodeDoubleElement(q0_2 descriptor, int index);

    Object decodeNullableSerializableElement(f descriptor, int index, a_2 valueCodec, Object obj);
}
