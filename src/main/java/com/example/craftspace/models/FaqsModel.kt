/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.example.craftspace.models

class FaqsModel
