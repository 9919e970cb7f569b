/*
 * Turns a response body into a Boolean: the text "true" in any letter case gives true, and any
 * other text, including "1" or " true", gives false.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class BooleanResponseConverter implements Converter<ResponseBody, Boolean> {
  public static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

  @Override
  public Boolean convert(ResponseBody value) throws IOException {
    return Boolean.valueOf(value.string());
  }
}
