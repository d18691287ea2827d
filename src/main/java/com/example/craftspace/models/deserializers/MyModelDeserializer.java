package com.example.craftspace.models.deserializers;

/**
 * Registered for ImageView[]: one object or a list becomes an array.
 */
public class MyModelDeserializer extends BaseClassDeserilizer {
}
