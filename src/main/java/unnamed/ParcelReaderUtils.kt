/*
 * Decodes fields from a Parcel written in a tagged layout, in which each field starts with a
 * header int whose size comes either from its upper 16 bits or from a following int. Every field
 * reader first calls extractSize on the header. Fixed-width readers then demand an exact size, and
 * the variable readers treat size zero as null, read the value, and seek to start plus size.
 * readObjectHeader checks an object's header and returns its end offset, which is the value
 * enforceFullyRead later compares with the final position. The remaining helpers test HTTP method
 * names, inset a pair of floats packed in a Long, read typed Intent extras across SDK levels, and
 * map image URLs, orientations and metadata to UI forms.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.util.Log
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import java.io.EOFException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import net.soldenia.android.ui.program.model.UiProgram.ImageOrientation as UiProgramImageOrientation
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.model.page.ImageOrientation
import net.soldenia.core.repository.model.page.Metadata
import kotlin.coroutines.Continuation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxSize

abstract class ParcelReaderUtils {

  companion object {

    @JvmStatic
    fun enforceExpectedSize(parcel: Parcel, n: Int, expectedSize: Int) {
      // n is the raw field header, not a size, so the size is decoded here and may consume an
      // extra int from the parcel when the upper bits are all set.
      val extractSize: Int = extractSize(n, parcel)
      if (extractSize != expectedSize) {
        val hexString = Integer.toHexString(extractSize)
        val length = expectedSize.toString().length
        val length2 = extractSize.toString().length
        // Sizes the builder from the literal pieces: 19 is "Expected size " (14) plus " got " (5),
        // 4 is " (0x" and 1 is ")". A wrong total would only make the builder grow, not change the
        // message.
        val length3: Int = length + 19 + length2 + 4
        val length4 = hexString.length
        val sb = StringBuilder(length3 + 1 + length4)
        sb.append("Expected size ")
        sb.append(expectedSize)
        sb.append(" got ")
        sb.append(extractSize)
        sb.append(" (0x")
        sb.append(hexString)
        sb.append(")")
        val string = sb.toString()
        throw ParseException(string, parcel)
      }
    }
    @JvmStatic
    fun enforceFieldSize(parcel: Parcel, n: Int, expectedSize: Int) {
      // Unlike enforceExpectedSize, this takes an already decoded size, so readers that must first
      // test for zero do not decode the header twice.
      if (n != expectedSize) {
        val hexString = Integer.toHexString(n)
        val length = expectedSize.toString().length
        val length2 = n.toString().length
        val length3: Int = length + 19 + length2 + 4
        val length4 = hexString.length
        val sb = StringBuilder(length3 + 1 + length4)
        sb.append("Expected size ")
        sb.append(expectedSize)
        sb.append(" got ")
        sb.append(n)
        sb.append(" (0x")
        sb.append(hexString)
        sb.append(")")
        val string = sb.toString()
        throw ParseException(string, parcel)
      }
    }
    @JvmStatic
    fun enforceFullyRead(n: Int, parcel: Parcel) {
      // n is an absolute end offset, such as the one readObjectHeader returns. Stopping short of
      // it throws just as reading past it does, even though the message only says overread.
      if (parcel.dataPosition() != n) {
        val length = n.toString().length
        val sb = StringBuilder(length + 26)
        sb.append("Overread allowed size end=")
        sb.append(n)
        val string = sb.toString()
        throw ParseException(string, parcel)
      }
    }
    // The size sits in the upper 16 bits of the header unless they are all set; then it follows as a separate int.
    @JvmStatic
    fun extractSize(n: Int, parcel: Parcel): Int {
      // -65536 is 0xFFFF0000. For example, header 0x00080005 gives size 8, while header 0xFFFF0005
      // makes the next int in the parcel the size.
      return if ((n and -65536) != -65536) (n shr 16) and 65535 else parcel.readInt()
    }
    @JvmStatic
    fun insetFloatPair(inset: Float, startXY: Long): Long {
      // startXY holds X's raw float bits in its high 32 bits and Y's in its low 32 bits. Each
      // coordinate drops by inset and is floored at 0, so X=10 with inset 3 gives 7, and X=2 gives
      // 0.
      val insetX = Math.max(0.0F, java.lang.Float.intBitsToFloat((startXY shr 32).toInt()) - inset)
      val insetY = Math.max(0.0F, java.lang.Float.intBitsToFloat((startXY and 4294967295L).toInt()) - inset)
      val iFloatToRawIntBits = java.lang.Float.floatToRawIntBits(insetX)
      // Masking Y's bits to 32 keeps a negative int from sign-extending over the X half when the
      // halves are OR-ed.
      return (iFloatToRawIntBits.toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(insetY).toLong())
    }
    @JvmStatic
    fun isBodyMethod(value: String): Boolean {
      // The match is exact and case-sensitive, so "post" returns false.
      return ("POST" == value) || ("PATCH" == value) || ("PUT" == value) || ("DELETE" == value) || ("MOVE" == value)
    }
    @JvmStatic
    fun isUnsafeMethod(method: String): Boolean {
      // Any name other than exactly GET or HEAD counts, including OPTIONS, lowercase names and
      // unknown verbs.
      return "GET" != method && "HEAD" != method
    }
    @JvmStatic
    fun readByteArrayMatrix(n: Int, parcel: Parcel): Array<ByteArray?>? {
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      // A size of zero marks an absent field and yields null without reading anything further.
      return if (extractSize == 0) {
        null
      } else {
        // The payload is a count followed by that many byte arrays. A negative count makes
        // arrayOfNulls throw.
        val int: Int = parcel.readInt()
        val array = arrayOfNulls<ByteArray?>(int)
        for (i in 0 until int) {
          array[i] = parcel.createByteArray()
        }
        // Seeking to start plus size skips any trailing bytes inside the field, which keeps the
        // next header aligned whatever the element reads consumed.
        parcel.setDataPosition(dataPosition + extractSize)
        array
      }
    }
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, n: Int, parcelableCreator: Parcelable.Creator<T>): Array<T>? {
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      return if (extractSize == 0) {
        null
      } else {
        // The creator reads the element layout itself, and the seek afterwards bounds the field by
        // its declared size.
        val os: Array<T>? = parcel.createTypedArray(parcelableCreator)
        parcel.setDataPosition(dataPosition + extractSize)
        os
      }
    }
    @JvmStatic
    fun <T> readTypedArrayList(parcel: Parcel, n: Int, parcelableCreator: Parcelable.Creator<T>): ArrayList<T>? {
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      return if (extractSize == 0) {
        null
      } else {
        val list: ArrayList<T>? = parcel.createTypedArrayList(parcelableCreator)
        parcel.setDataPosition(dataPosition + extractSize)
        list
      }
    }
    @JvmStatic
    fun readBoolean(n: Int, parcel: Parcel): Boolean {
      // Fixed-width fields must declare exactly 4 bytes. A zero size throws here instead of giving
      // a default.
      enforceExpectedSize(parcel, n, 4)
      return parcel.readInt() != 0
    }
    @JvmStatic
    fun readBooleanOrNull(n: Int, parcel: Parcel): Boolean? {
      val extractSize: Int = extractSize(n, parcel)
      if (extractSize == 0) {
        return null
      } else {
        // Zero means null, and any other size except 4 throws before the int is read.
        enforceFieldSize(parcel, extractSize, 4)
        return parcel.readInt() != 0
      }
    }
    @JvmStatic
    fun readBundleValue(n: Int, parcel: Parcel): Bundle? {
      val b: Bundle?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      b = if (extractSize == 0) {
        null
      } else {
        // readBundle parses the bundle's own layout. The later seek still forces the position to
        // the declared field end.
        val bundle: Bundle? = parcel.readBundle()
        parcel.setDataPosition(dataPosition + extractSize)
        bundle
      }
      return b
    }
    @JvmStatic
    fun readByteArrayValue(n: Int, parcel: Parcel): ByteArray? {
      val array: ByteArray?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      array = if (extractSize == 0) {
        null
      } else {
        val array2: ByteArray? = parcel.createByteArray()
        parcel.setDataPosition(dataPosition + extractSize)
        array2
      }
      return array
    }
    @JvmStatic
    fun readDouble(n: Int, parcel: Parcel): Double {
      // Doubles and longs must declare exactly 8 bytes.
      enforceExpectedSize(parcel, n, 8)
      return parcel.readDouble()
    }
    @JvmStatic
    fun readIntArrayValue(n: Int, parcel: Parcel): IntArray? {
      val array: IntArray?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      array = if (extractSize == 0) {
        null
      } else {
        val array2: IntArray? = parcel.createIntArray()
        parcel.setDataPosition(dataPosition + extractSize)
        array2
      }
      return array
    }
    @JvmStatic
    fun readInt(n: Int, parcel: Parcel): Int {
      enforceExpectedSize(parcel, n, 4)
      return parcel.readInt()
    }
    @JvmStatic
    fun readIntegerOrNull(n: Int, parcel: Parcel): Int? {
      val extractSize: Int = extractSize(n, parcel)
      if (extractSize == 0) {
        return null
      } else {
        enforceFieldSize(parcel, extractSize, 4)
        return parcel.readInt()
      }
    }
    @JvmStatic
    fun readIntegerList(n: Int, parcel: Parcel): ArrayList<Int>? {
      val list: ArrayList<Int>?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      list = if (extractSize == 0) {
        null
      } else {
        val arrayList: ArrayList<Int> = ArrayList<Int>()
        // The list payload is an element count followed by that many ints. The list is built by
        // hand rather than with a Parcel helper.
        val i = parcel.readInt()
        for (int in 0 until i) {
          arrayList.add(parcel.readInt())
        }
        parcel.setDataPosition(dataPosition + extractSize)
        arrayList
      }
      return list
    }
    @JvmStatic
    fun readLong(n: Int, parcel: Parcel): Long {
      enforceExpectedSize(parcel, n, 8)
      return parcel.readLong()
    }
    @JvmStatic
    fun readLongArrayValue(n: Int, parcel: Parcel): LongArray? {
      val array2: LongArray?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      array2 = if (extractSize == 0) {
        null
      } else {
        val array: LongArray? = parcel.createLongArray()
        parcel.setDataPosition(dataPosition + extractSize)
        array
      }
      return array2
    }
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
      // Unlike the field readers, this reads the header int from the parcel itself, so it must be
      // called at the very start of an object.
      val int: Int = parcel.readInt()
      val extractSize: Int = extractSize(int, parcel)
      val dataPosition: Int = parcel.dataPosition()
      // The low 16 bits must equal the constant 0x4f45, otherwise the data is rejected before its
      // size is trusted.
      return if ((int and 65535) != 0x4f45) {
        val hexString = Integer.toHexString(int)
        val sb = StringBuilder(hexString.length + 30)
        sb.append("Expected object header. Got 0x")
        sb.append(hexString)
        val string = sb.toString()
        throw ParseException(string, parcel)
      } else {
        val n: Int = extractSize + dataPosition
        // The end is computed as start plus size. An int overflow from a huge size falls below
        // start, and a size beyond the buffer exceeds dataSize. For example, start 100, size 40
        // and dataSize 120 give end 140, which throws.
        if ((n < dataPosition) || (n > parcel.dataSize())) {
          val string1 = dataPosition.toString()
          val string2 = n.toString()
          val length = string1.length
          val sb2 = StringBuilder(length + 32 + string2.length)
          sb2.append("Size read is invalid start=")
          sb2.append(string1)
          sb2.append(" end=")
          sb2.append(string2)
          val string3 = sb2.toString()
          throw ParseException(string3, parcel)
        } else {
          n
        }
      }
    }
    @JvmStatic
    fun readParcelableValue(parcel: Parcel, n: Int, parcelableCreator: Parcelable.Creator<*>): Parcelable? {
      val parcelable: Parcelable?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      parcelable = if (extractSize == 0) {
        null
      } else {
        // The creator may read fewer bytes than the field holds, and the following seek realigns
        // to the declared end.
        val parcelable2 = parcelableCreator.createFromParcel(parcel) as Parcelable?
        parcel.setDataPosition(dataPosition + extractSize)
        parcelable2
      }
      return parcelable
    }
    @JvmStatic
    fun readStringArrayList(n: Int, parcel: Parcel): ArrayList<String>? {
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      return if (extractSize == 0) {
        null
      } else {
        val list: ArrayList<String>? = parcel.createStringArrayList()
        parcel.setDataPosition(dataPosition + extractSize)
        list
      }
    }
    @JvmStatic
    fun readStringValue(n: Int, parcel: Parcel): String? {
      val value: String?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      value = if (extractSize == 0) {
        null
      } else {
        // A field of nonzero size still yields whatever readString returns, which may itself be
        // null.
        val s: String? = parcel.readString()
        parcel.setDataPosition(dataPosition + extractSize)
        s
      }
      return value
    }
    @JvmStatic
    fun readStrongBinder(n: Int, parcel: Parcel): IBinder? {
      val b: IBinder?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      b = if (extractSize == 0) {
        null
      } else {
        // Binder objects travel out of band, so the size mostly serves to locate the field end for
        // the seek.
        val strongBinder: IBinder? = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + extractSize)
        strongBinder
      }
      return b
    }
    @JvmStatic
    fun skipField(n: Int, parcel: Parcel) {
      val extractSize: Int = extractSize(n, parcel)
      // Skips the field without reading its value. An escaped header still consumes its size int
      // first, so the skip starts after it.
      parcel.setDataPosition(parcel.dataPosition() + extractSize)
    }
    @JvmStatic
    fun asUnmodifiableList(vararg elements: Any?): List<Any?> {
      // Zero arguments give the shared empty list, one gives a singleton, and more give an
      // unmodifiable view backed by the vararg array.
      return if (elements.size == 0) Collections.EMPTY_LIST else if (elements.size != 1) Collections.unmodifiableList(Arrays.asList(*elements)) else Collections.singletonList(elements[0])
    }
    @JvmStatic
    fun getParcelableExtraCompat(intent: Intent, key: String, klass: Class<*>): Any? {
      // On API 34 and up the typed overload filters by class. Below that, the untyped read is
      // filtered with isInstance, so a missing extra or one of the wrong type both return null.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        intent.getParcelableExtra(key, klass as Class<Parcelable>)
      } else {
        val parcelableExtra: Parcelable? = intent.getParcelableExtra(key)
        if (!klass.isInstance(parcelableExtra)) null else parcelableExtra
      }
    }
  }
}

// the image and metadata helpers of the program screens (Kotlin extensions, called as x.formatLargeImageUrl() ...)
fun String?.formatLargeImageUrl(): String? {
      val imageUrl = this
      // A null URL passes through as null, and any other URL is rewritten for the H200 size.
      return if (imageUrl != null) FormattedImgUrl(imageUrl, ImageSize.H200).value else null
    }
fun String?.formatSmallImageUrl(): String? {
      val imageUrl = this
      // Same as the large variant, but uses the H44 size.
      return if (imageUrl != null) FormattedImgUrl(imageUrl, ImageSize.H44).value else null
    }
fun ImageOrientation?.toUiImageOrientation(): UiProgramImageOrientation {
      val value = this
      // -1 stands for null, 1 for LANDSCAPE and 2 for any other orientation, so both null and
      // every non-landscape value map to PORTRAIT.
      var n = -1
      if (value != null) {
        n = if (value == ImageOrientation.LANDSCAPE) 1 else 2
      }
      return if (n == 1) UiProgramImageOrientation.LANDSCAPE else UiProgramImageOrientation.PORTRAIT
    }
fun List<Metadata>?.toMetadataPairs(): List<*> {
      val value = this
      if (value != null) {
        val pairs = ArrayList<Any>()
        for (metadata in value) {
          // Destructures the first two components of each entry. An entry whose key or text is
          // null is dropped instead of being kept with a null half.
          val (key, text) = metadata
          val pair = if (key != null && text != null) Pair(key, text) else null
          if (pair != null) {
            pairs.add(pair)
          }
        }
        return pairs
      }
      // A null list gives an empty list, so callers never receive null.
      return emptyList<Any>()
    }
