package com.example.craftspace.models.deserializers;

/**
 * Registered for Label[]: one object or a list becomes an array.
 */
public class DeserilizerLabelArray extends BaseClassDeserilizer {
}
