package models

/**
 * A saved draft, kept as JSON in Draft/<Complete|InComplete>/File/Draft-<ms>.txt beside its
 * thumbnail Thumbs/Draft-<ms>.png: the fonts and images it needs, the template it came from and
 * its canvas elements, e.g. {"fonts":[{"fontName":"DejaVuSans"}],"images":[{"imagePath":"...",
 * "imageName":"Leaf"}],"catName":"Classic","moduleName":"Monograms","elements":[...]}.
 */
class Draft(
    val fonts: List<FontAsset> = emptyList(),
    val images: List<ImageAsset> = emptyList(),
    val catName: String = "",
    val moduleName: String = "",
    val elements: List<DraftElement> = emptyList()
)
