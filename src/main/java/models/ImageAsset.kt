package models

/** An image a draft uses: its local file and its name. */
class ImageAsset(val imagePath: String = "", val imageName: String = "")
