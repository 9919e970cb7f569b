/*
 * Parses the whole response body text as a base-10 Long; whitespace or values beyond the long
 * range throw NumberFormatException.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class LongResponseConverter implements Converter<ResponseBody, Long> {
  public static final LongResponseConverter INSTANCE = new LongResponseConverter();

  @Override
  public Long convert(ResponseBody value) throws IOException {
    return Long.valueOf(value.string());
  }
}
