/*
 * Parses the whole response body text as a Double; surrounding whitespace is trimmed, "1.5e3"
 * gives 1500.0, and "abc" throws NumberFormatException.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
  public static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

  @Override
  public Double convert(ResponseBody value) throws IOException {
    return Double.valueOf(value.string());
  }
}
