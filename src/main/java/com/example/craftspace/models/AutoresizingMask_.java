package com.example.craftspace.models;

/**
 * Same keys as AutoresizingMask.
 */
public class AutoresizingMask_ extends AutoresizingMask {
}
