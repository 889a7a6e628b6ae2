/*
 * Lets Retrofit read response bodies and write request bodies with one shared Gson configuration,
 * by handing both directions to a GsonConverterFactory built once from the parser's Gson.
 */
package app.module;

import app.parser.ResponseParser;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Retrofit converter of the backend's JSON, with the parser's Gson. */
public class ResponseConverter extends Converter.Factory {

    private final GsonConverterFactory gson;

    public ResponseConverter(ResponseParser parser) {
        // The factory is built once per converter, so a parser with a different Gson needs a new
        // ResponseConverter.
        this.gson = GsonConverterFactory.create(parser.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies go through the same Gson as responses, so field naming matches in both
        // directions.
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
