/*
 * Parses the whole response body text as a Float, so "0.1" yields the nearest float value; text
 * that is not a number throws NumberFormatException.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class FloatResponseConverter implements Converter<ResponseBody, Float> {
  public static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

  @Override
  public Float convert(ResponseBody value) throws IOException {
    return Float.valueOf(value.string());
  }
}
