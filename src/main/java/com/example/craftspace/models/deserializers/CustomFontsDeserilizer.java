package com.example.craftspace.models.deserializers;

/**
 * Registered for Array[]: one object or a list becomes an array.
 */
public class CustomFontsDeserilizer extends BaseClassDeserilizer {
}
