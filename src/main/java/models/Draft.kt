package models

/**
 * A saved draft, kept as JSON in Draft/<Complete|InComplete>/File/Draft-<ms>.txt beside its
 * thumbnail Thumbs/Draft-<ms>.png: the fonts and images it needs and the template it came from,
 * e.g. {"fonts":[{"fontName":"DejaVuSans"}],"images":[{"imagePath":"...","imageName":"Leaf"}],
 * "catName":"Classic","moduleName":"Monograms"}.
 */
class Draft(
    val fonts: List<FontAsset> = emptyList(),
    val images: List<ImageAsset> = emptyList(),
    val catName: String = "",
    val moduleName: String = ""
)
