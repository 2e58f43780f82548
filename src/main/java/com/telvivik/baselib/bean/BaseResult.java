/*
 * Reads and writes the server's answer envelope through a Gson adapter factory attached by
 * @JsonAdapter. The factory works out the payload type from the requested BaseResult type, reads
 * the whole answer as a tree, and fills the error flag, the typed msg and, for a primitive msg,
 * its text. A msg that fails to parse as the payload type is tolerated only when error is set.
 */
package com.telvivik.baselib.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The envelope of every answer: {"error":false,"msg":payload} or {"error":true,"msg":"text"}.
 * An error's msg is plain text whatever T is, so it is kept in getText() and msg stays null when
 * the text does not fit T.
 */
@JsonAdapter(BaseResult.Factory.class)
public class BaseResult<T> {
    private boolean error;
    private T msg;
    private String text;

    public boolean isError() {
        return error;
    }

    public T getMsg() {
        return msg;
    }

    /**
     * The msg as text when the server sent text, such as an error's message; otherwise null.
     */
    public String getText() {
        return text;
    }

    public static class Factory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <A> TypeAdapter<A> create(Gson gson, TypeToken<A> type) {
            Type t = type.getType();
            // For BaseResult<List<Foo>> item is List<Foo>; for a raw BaseResult it falls back to
            // Object, which Gson reads as plain maps, lists, strings and numbers.
            Type item = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            final TypeAdapter<Object> msgAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(item));
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return (TypeAdapter<A>) new TypeAdapter<BaseResult<Object>>() {
                @Override
                public void write(JsonWriter out, BaseResult<Object> value) throws IOException {
                    JsonObject o = new JsonObject();
                    o.addProperty("error", value.error);
                    o.add("msg", msgAdapter.toJsonTree(value.msg));
                    tree.write(out, o);
                }

                @Override
                public BaseResult<Object> read(JsonReader in) throws IOException {
                    // getAsJsonObject throws IllegalStateException when the answer is not a JSON
                    // object, such as an array.
                    JsonObject o = tree.read(in).getAsJsonObject();
                    BaseResult<Object> result = new BaseResult<>();
                    // A missing error field counts as false.
                    result.error = o.has("error") && o.get("error").getAsBoolean();
                    JsonElement m = o.get("msg");
                    if (m == null) {
                        return result;
                    }
                    if (m.isJsonPrimitive()) {
                        // Taken before the typed parse, so an error's text survives even when msg
                        // cannot be read as T; a number is kept as its string.
                        result.text = m.getAsString();
                    }
                    try {
                        result.msg = msgAdapter.fromJsonTree(m);
                    } catch (RuntimeException e) {
                        // On a successful answer a payload that does not fit T is a real parse
                        // failure and goes on to the caller; on an error answer msg just stays
                        // null.
                        if (!result.error) {
                            throw e;
                        }
                    }
                    return result;
                }
            };
        }
    }
}
