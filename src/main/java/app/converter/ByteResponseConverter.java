/*
 * Parses the whole response body text as a Byte; text such as "200" or " 5" throws
 * NumberFormatException, not IOException.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class ByteResponseConverter implements Converter<ResponseBody, Byte> {
  public static final ByteResponseConverter INSTANCE = new ByteResponseConverter();

  @Override
  public Byte convert(ResponseBody value) throws IOException {
    return Byte.valueOf(value.string());
  }
}
