/*
 * Retrofit converter factory that picks a shared converter instance by exact type: a plain-text
 * request body for String and every primitive and boxed primitive, and a parsing response
 * converter for each of those types. Returning null from either method tells Retrofit this factory
 * cannot handle the type, so Retrofit moves on to the next factory.
 */
package app.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converters for strings, primitives and their boxed types.
 */
public final class BuiltInConverters extends Converter.Factory {
  @Nullable
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
    // Types are compared by identity, so only these exact Class objects match; a parameterized
    // type such as List<String> never matches.
    if (type == String.class
            || type == boolean.class
            || type == Boolean.class
            || type == byte.class
            || type == Byte.class
            || type == char.class
            || type == Character.class
            || type == double.class
            || type == Double.class
            || type == float.class
            || type == Float.class
            || type == int.class
            || type == Integer.class
            || type == long.class
            || type == Long.class
            || type == short.class
            || type == Short.class) {
      // One converter serves all of these types because it sends String.valueOf of the value, so 3
      // is sent as "3" and true as "true".
      return StringRequestBodyConverter.INSTANCE;
    }
    return null;
  }

  @Nullable
  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                     Annotation[] annotations, Retrofit retrofit) {
    // Each primitive and its boxed type map to the same converter, e.g. int.class and
    // Integer.class both get IntegerResponseConverter.
    if (type == String.class) {
      return StringResponseConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return BooleanResponseConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ByteResponseConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return CharacterResponseConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return DoubleResponseConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return FloatResponseConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return IntegerResponseConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return LongResponseConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ShortResponseConverter.INSTANCE;
    }
    // Any other type, including arrays and generic types, falls through to null.
    return null;
  }
}
