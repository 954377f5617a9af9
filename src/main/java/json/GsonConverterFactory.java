/*
 * Builds converters for both directions from one Gson instance, looking up a TypeAdapter for the
 * requested type and pairing it with that Gson.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import converters.GsonResponseBodyConverter;

import http.Converter;
import http.ConverterFactory;
import http.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import typeinfo.TypeToken;

/**
 * Converter factory that serializes request bodies and parses responses with Gson.
 */
public final class GsonConverterFactory extends ConverterFactory {


  public final Gson gson;

  public GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final Converter responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // The adapter is resolved once, when the converter is created, not on each response.
    TypeToken<?> typeToken = new TypeToken<>(type);
    TypeAdapter<?> adapter = gson.getAdapter(typeToken);
    return new GsonResponseBodyConverter(gson, adapter);
  }

  @Override
  public final Converter requestBodyConverter(Type type) {
    TypeToken<?> typeToken = new TypeToken<>(type);
    TypeAdapter<?> adapter = gson.getAdapter(typeToken);
    // The same Gson serves requests, so registered adapters and settings match the response side.
    return new GsonRequestBodyConverter(gson, adapter);
  }
}
