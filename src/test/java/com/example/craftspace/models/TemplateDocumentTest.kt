/*
 * Checks that a Gson instance with the four array deserializers registered turns a template
 * document into the model tree, whether a repeated element arrives as a JSON list or as a single
 * object. The text is unwrapped from its "document" key with JSONObject and re-serialised, then
 * handed to Gson as a Document. The assertions then read back the version, the subview sizes and
 * image names, the label's font, the resource names and the custom font entry.
 */
package com.example.craftspace.models

import com.example.craftspace.models.deserializers.CustomFontsDeserilizer
import com.example.craftspace.models.deserializers.DeserializerResources
import com.example.craftspace.models.deserializers.DeserilizerLabelArray
import com.example.craftspace.models.deserializers.MyModelDeserializer
import com.google.gson.GsonBuilder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class TemplateDocumentTest {

    // imageView and resources.image arrive as lists, label and customFonts.array as one object.
    private val json = """{"document": {"_version": "1",
      "objects": {"view": {"_id": "v1", "subviews": {
        "imageView": [
          {"_image": "Blue & Gold", "rect": {"_key": "frame", "_width": "120", "_height": "80.5"}},
          {"_image": "Star", "rect": {"_key": "frame", "_width": "40", "_height": "40"}}],
        "label": {"_text": "Hi", "fontDescription": {"_key": "fontDescription", "_name": "Lobster-Regular"}}}}},
      "resources": {"image": [{"_name": "Blue & Gold", "_width": "120", "_height": "80.5"},
        {"_name": "Star", "_width": "40", "_height": "40"}]},
      "customFonts": {"_key": "customFonts", "array": {"_key": "Lobster-Regular.ttf", "string": "Lobster-Regular"}}}}"""

    @Test
    fun parsesTemplateDocument() {
        // Built as SeeAllTemplatesAdapter builds it; Array here is the model class.
        val gson = GsonBuilder()
            .registerTypeAdapter(kotlin.Array<ImageView>::class.java, MyModelDeserializer())
            .registerTypeAdapter(kotlin.Array<Image>::class.java, DeserializerResources())
            .registerTypeAdapter(kotlin.Array<Label>::class.java, DeserilizerLabelArray())
            .registerTypeAdapter(kotlin.Array<Array>::class.java, CustomFontsDeserilizer())
            .create()
        // Gson only ever sees the object under "document", so Document's fields map onto the keys
        // beneath it; the version assertion shows that "_version" lands in doc.version.
        val doc = gson.fromJson(JSONObject(json).getJSONObject("document").toString(), Document::class.java)

        assertEquals("1", doc.version)
        val subviews = doc.objects.view.subviews
        // Sizes arrive as strings. "80.5" checks that a fractional height survives toFloat, and
        // the list order shows that both imageView entries keep their JSON order.
        assertEquals(listOf(120f, 40f), subviews.imageView.map { it.rect.width.toFloat() })
        assertEquals(listOf(80.5f, 40f), subviews.imageView.map { it.rect.height.toFloat() })
        assertEquals(listOf("Blue & Gold", "Star"), subviews.imageView.map { it.image })
        assertEquals(listOf("Lobster-Regular"), subviews.label.map { it.fontDescription.name })
        assertEquals(listOf("Blue & Gold", "Star"), doc.resources.image.map { it.name })
        // customFonts.array held one object rather than a list, so single() shows that the
        // deserializer wrapped it as a one-element array.
        assertEquals("Lobster-Regular", doc.customFonts.array.single().string)
    }
}
