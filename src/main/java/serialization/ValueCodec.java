/*
 * Converts one kind of value: it exposes the value's schema, encodes a value into a target and
 * decodes one back.
 */
package serialization;

import decoding.ValueDecoder;

import descriptor.ValueSchema;

import jsonreader.ValueEncoder;

public interface ValueCodec {
    ValueSchema schema();

    void write(ValueEncoder target, Object obj);

    Object read(ValueDecoder valueDecoder);
}
