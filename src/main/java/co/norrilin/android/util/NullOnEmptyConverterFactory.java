/*
 * Wraps whichever Retrofit converter comes next for the requested type, so that a response body
 * reporting zero content length yields null instead of being handed to that converter.
 */
package co.norrilin.android.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            // OkHttp reports -1 for a body of unknown length, so such bodies still go to the
            // delegate.
            if (body.contentLength() == 0) return null;
            return delegate.convert(body);
        };
    }
}
