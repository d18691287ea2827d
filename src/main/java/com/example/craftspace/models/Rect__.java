package com.example.craftspace.models;

/**
 * Same keys as Rect; the adapter reads width and height as text and converts them with toFloat().
 */
public class Rect__ extends Rect {
}
