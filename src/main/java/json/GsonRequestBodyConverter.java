/*
 * Serialises a value to JSON into an in-memory buffer through a Gson JsonWriter, then wraps the
 * resulting bytes in a request body labelled as UTF-8 JSON.
 */
package json;

import app.sheet.BufferOutputStream;
import app.text2.Charsets;
import app.util.MediaTypes;

import bytes.Buffer;
import bytes.ByteString;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import http.Converter;

import httpbody.ByteStringRequestBody;
import httpbody.MediaType;
import httpbody.RequestBodies;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import jsonio.JsonWriter;

import support2.NullChecks;

public final class GsonRequestBodyConverter implements Converter {
  /**
   * Parsed once in the static initialiser and shared by every body this class creates.
   */
  public static final MediaType MEDIA_TYPE;

  public final Gson gson;
  public final TypeAdapter adapter;

  static {
    Charsets companion = MediaType.Companion;
    MEDIA_TYPE = MediaTypes.parse("application/json; charset=UTF-8");
  }

  public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object value) throws IOException {

    Buffer buffer = new Buffer();
    // Writes UTF-8, matching the charset declared in MEDIA_TYPE.
    OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), StandardCharsets.UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closed before the buffer is read, so output still held in the writer chain is flushed into
    // it first.
    jsonWriter.close();
    // Reads all size bytes written so far into one ByteString for the body.
    ByteString okio = buffer.readByteString(buffer.size);
    int flags = RequestBodies.flags;
    NullChecks.checkNotNullParameter(okio, "content");

    return new ByteStringRequestBody(MEDIA_TYPE, okio);
  }
}
