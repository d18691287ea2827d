/*
 * Gson deserializer returning an array whose element class comes from the requested array type, so
 * one class serves every array field it is attached to.
 */
package com.example.craftspace.models.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Reads a key that holds one object or a list into an array of the registered array type's
 * element class, so a single object becomes an array of one.
 */
public class BaseClassDeserilizer implements JsonDeserializer<Object[]> {

    @Override
    public Object[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Class<?> type = TypeToken.get(typeOfT).getRawType().getComponentType();
        JsonArray items = new JsonArray();
        if (json.isJsonArray()) {
            items = json.getAsJsonArray();
        } else {
            // A lone object is wrapped, so {"_name":"a"} read as Image[] yields an array of one
            // Image; an empty list yields an empty array.
            items.add(json);
        }
        Object[] result = (Object[]) java.lang.reflect.Array.newInstance(type, items.size());
        for (int i = 0; i < result.length; i++) {
            // Each element goes back through the context, so the element class's own field names
            // and adapters apply.
            result[i] = context.deserialize(items.get(i), type);
        }
        return result;
    }
}
