/*
 * Renders text as a square QR code bitmap with ZXing, drawing black modules on white.
 */
package net.soldenia.core.services

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.MultiFormatWriter

object QrCodeService {
  fun getQrCode(content: String, size: Int = 300, padding: Int = 0): Bitmap {
    val bitMatrix =
        try {
          // The MARGIN hint sets the quiet zone around the code, counted in modules.
          MultiFormatWriter()
              .encode(
                  content,
                  BarcodeFormat.QR_CODE,
                  size,
                  size,
                  mutableMapOf(EncodeHintType.MARGIN to padding)
              )
        } catch (e: WriterException) {
          // When encoding fails, the matrix is null and a blank white bitmap of size by size is
          // returned.
          null
        }
    return bitMatrix.toQrBitmap(size)
  }

  private fun BitMatrix?.toQrBitmap(defaultSize: Int): Bitmap {
    // The matrix dimensions are used when a matrix exists, and defaultSize only when it is null.
    val bitmap = Bitmap.createBitmap(this?.width ?: defaultSize, this?.height ?: defaultSize, Bitmap.Config.ARGB_8888)
    for (x in 0 until (this?.width ?: defaultSize))
      for (y in 0 until (this?.height ?: defaultSize))
        bitmap.setPixel(x, y, if (this?.get(x, y) == true) 0xff000000.toInt() else 0xffffffff.toInt())
    return bitmap
  }
}
