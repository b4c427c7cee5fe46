/*
 * Plugs Gson into Retrofit in both directions. responseBodyConverter hands a Gson TypeAdapter for
 * the declared return type to MyGsonResponseBodyConverter, which turns each body into a value.
 * requestBodyConverter writes @Body arguments as UTF-8 JSON with the same Gson instance.
 */
package lorvano.threaddit.datalayer.service.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response body with MyGsonResponseBodyConverter and writes @Body values as Gson JSON.
 */
public final class MyGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson;

    /**
     * Builds a Gson with default settings, so null fields are dropped when writing and no custom
     * type adapters apply.
     */
    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new MyGsonResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter matches the declared parameter type; the cast to Object lets any value reach
        // toJson.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // Builds a fresh body for each call, its content type set by MEDIA_TYPE.
        return value -> RequestBody.create(adapter.toJson(value), MEDIA_TYPE);
    }
}
