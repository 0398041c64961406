/*
 * Mutable holder read by StickerTextView; the defaults give opaque, fully visible black text, no
 * background and a box of zero size.
 */
package sticker

/**
 * Look of a text sticker: the text, its font file under assets/fonts, colour and alpha (0-100),
 * background ("0" for none) and its alpha (0-255), size in pixels and the inner offset (padding).
 */
class StickerTextInfo {
    var text: String = ""
    var fontName: String = ""
    var textColor: Int = 0xFF000000.toInt()
    var textAlpha: Int = 100
    var bgDrawable: String = "0"
    var bgAlpha: Int = 255
    var width: Int = 0
    var height: Int = 0
    var offset: Int = 0
}
