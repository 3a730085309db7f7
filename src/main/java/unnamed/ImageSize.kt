package unnamed

/**
 * The height in pixels asked of the image server: an image URL carries a format specifier that
 * FormattedImgUrl fills with [size] (H200 asks for the 200 px high version).
 */
enum class ImageSize(val size: Int) {
    H32(32),
    H44(44),
    H88(88),
    H200(200),
    H320(320),
    H540(540),
    H600(600),
    H1080(1080),
}
