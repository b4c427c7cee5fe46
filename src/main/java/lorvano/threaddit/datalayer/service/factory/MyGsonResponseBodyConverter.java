/*
 * Reads a response body as text, drops empty-string "replies" entries, parses the rest into T with
 * a Gson TypeAdapter, and then closes the body.
 */
package lorvano.threaddit.datalayer.service.factory;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyConverter(TypeAdapter<T> typeAdapter) {
        this.adapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        // Only forms followed by a comma are removed, so {"replies": "", "a": 1} becomes { "a":
        // 1}.
        String parsedResponse = response.replace("\"replies\": \"\",", "");
        parsedResponse = parsedResponse.replace("\"replies\":\"\",", "");
        T result = adapter.fromJson(parsedResponse);
        value.close();
        return result;
    }
}
