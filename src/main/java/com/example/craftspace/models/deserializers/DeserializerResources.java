package com.example.craftspace.models.deserializers;

/**
 * Registered for Image[]: one object or a list becomes an array.
 */
public class DeserializerResources extends BaseClassDeserilizer {
}
