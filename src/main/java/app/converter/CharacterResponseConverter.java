/*
 * Converts a response body that must be exactly one character long into a Character.
 */
package app.converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class CharacterResponseConverter implements Converter<ResponseBody, Character> {
  public static final CharacterResponseConverter INSTANCE = new CharacterResponseConverter();

  @Override
  public Character convert(ResponseBody value) throws IOException {
    String body = value.string();
    // Length counts UTF-16 units, so empty text, "ab", or one emoji made of a surrogate pair all
    // throw.
    if (body.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
    }
    return body.charAt(0);
  }
}
