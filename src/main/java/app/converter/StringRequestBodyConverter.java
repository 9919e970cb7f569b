/*
 * Turns any value into a text/plain UTF-8 request body that holds the value's String.valueOf text.
 */
package app.converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import retrofit2.Converter;

/** Converts values to a plain-text HTTP request body. */
public final class StringRequestBodyConverter<T> implements Converter<T, RequestBody> {
  public static final StringRequestBodyConverter<Object> INSTANCE = new StringRequestBodyConverter<>();

  public static final MediaType PLAIN_TEXT = MediaType.get("text/plain; charset=UTF-8");

  @Override
  public RequestBody convert(T value) throws IOException {
    // A null value is sent as the text "null", and other values use their toString, e.g. 2.5
    // becomes "2.5".
    return RequestBody.create(PLAIN_TEXT, String.valueOf(value));
  }
}
