/*
 * Parses the whole response body text as a base-10 Integer; "2147483648" overflows and throws
 * NumberFormatException, as does any surrounding whitespace.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class IntegerResponseConverter implements Converter<ResponseBody, Integer> {
  public static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

  @Override
  public Integer convert(ResponseBody value) throws IOException {
    return Integer.valueOf(value.string());
  }
}
