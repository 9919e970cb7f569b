/*
 * Returns the whole response body decoded as text, using the charset from its content type, or
 * UTF-8 when none is given.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

/** Converts Response to String. */
public final class StringResponseConverter implements Converter<ResponseBody, String> {
  public static final StringResponseConverter INSTANCE = new StringResponseConverter();

  @Override
  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
