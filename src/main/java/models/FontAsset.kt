package models

/** A font a draft uses, stored as templatesModule/fonts/<fontName>.ttf. */
class FontAsset(val fontName: String = "")
