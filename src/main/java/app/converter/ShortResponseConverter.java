/*
 * Parses the whole response body text as a Short; "40000" is outside -32768..32767 and throws
 * NumberFormatException.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class ShortResponseConverter implements Converter<ResponseBody, Short> {
  public static final ShortResponseConverter INSTANCE = new ShortResponseConverter();

  @Override
  public Short convert(ResponseBody value) throws IOException {
    return Short.valueOf(value.string());
  }
}
