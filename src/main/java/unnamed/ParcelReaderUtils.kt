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
    fun wrapContent(target: to9?, content: androidx.compose.runtime.internal.ComposableLambda?, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(2080741862)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(target)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changedInstance(content)) 32 else 16)
      }
      // Each parameter has a 3-bit slot starting at bit 1, where 4 means changed and 2 means
      // unchanged. Example: flags 0x12 masks to 18, meaning both slots are unchanged and bit 0 is
      // clear, so the body may be skipped.
      if (((flags and 0x13) != 18 || !composerImpl.skipping)) {
        ml0.b(target, content, composerImpl, flags and 0x7e)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // The restart lambda keeps the caller's original changed bits, not the locally computed
        // flags.
        scope.updateScope { c, _ -> wrapContent(target, content, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    @JvmStatic
    fun DeleteAccountReasonSection(state: (Any?, Any?) -> Any?, onAction: () -> Any?, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(982223641)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onAction)) 32 else 16)
      }
      if (((flags and 0x13) != 18 || !composerImpl.skipping)) {
        ct1.q(null, null, ComposeInternals.stringResource(composerImpl, R.string.account_settings_delete_account_reason_title), onAction,
          ComposeInternals.rememberComposableLambda(495666825, true, h5(state, onAction, 5.toByte()), composerImpl, 54), composerImpl,
          ((flags shl 6) and 0x1c00) or 0x6000, 3)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> DeleteAccountReasonSection(state, onAction, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    @JvmStatic
    fun activityEffect(composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-254803558)
      if ((changed != 0 || !composerImpl.skipping)) {
        val activity = composerImpl.consume(la5.a) as Activity?
        val activityChanged = composerImpl.changedInstance(activity)
        var effect = composerImpl.rememberedValue()
        // Composer.Empty marks an empty remembered slot. The effect is rebuilt only when the slot is empty
        // or the activity instance changes.
        if (activityChanged || effect === Composer.Empty) {
          effect = k95(activity, 15.toByte())
          composerImpl.updateRememberedValue(effect)
        }
        val onEffect = effect as (Any?) -> Any?
        jm3.a(Unit, onEffect, composerImpl)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> activityEffect(c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    @JvmStatic
    fun activityEffectBox(modifier: Modifier?, onDismiss: (Any?) -> Any?, alpha: Float, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(543328034)
      val flags = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onDismiss)) 32 else 16) or
        (if (composerImpl.changed(alpha)) 256 else 128)
      // For three parameter slots, 0x493 (1170) is the "all unchanged" pattern.
      if (((flags and 0x493) != 1170 || !composerImpl.skipping)) {
        val boxModifier = fe4.t(ay8.u(modifier, null, 3), o71.b, dja.h)
        val measurePolicy = ComposeInternals.boxMeasurePolicy(Alignment.Center, false)
        val hash = ComposeInternals.compoundKeyHash(composerImpl)
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = ComposeInternals.materializeModifier(composerImpl, boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(ComposeInternals.nodeConstructor())
        } else {
          composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, ComposeInternals.setMeasurePolicy(), measurePolicy)
        ComposeUpdater.set(composerImpl, ComposeInternals.setCompositionLocals(), locals)
        ComposeUpdater.set(composerImpl, ComposeInternals.setCompositeKeyHash(), hash)
        ComposeUpdater.set(composerImpl, ComposeInternals.setModifier(), materialized)
        // Both branches leave exactly one group open, which the p(false) below closes. Adding or
        // removing a W or p call in one branch alone breaks group balance.
        if (!(composerImpl.consume(ob4.a) as Boolean)) {
          composerImpl.startReplaceGroup(-712230700)
          val dismissChanged = (flags and 0x70) == 32
          var dismiss = composerImpl.rememberedValue()
          val empty = Composer.Empty
          if (dismissChanged || dismiss === empty) {
            dismiss = wj(onDismiss, 19.toByte())
            composerImpl.updateRememberedValue(dismiss)
          }
          val onDismissed = dismiss as (Any?) -> Any?
          val alphaChanged = (flags and 0x380) == 256
          var alphaProvider = composerImpl.rememberedValue()
          if (alphaChanged || alphaProvider === empty) {
            alphaProvider = be0(alpha, 1.toByte())
            composerImpl.updateRememberedValue(alphaProvider)
          }
          ct1.b(onDismissed, null, alphaProvider as (Any?) -> Any?, composerImpl, 0, 2)
          composerImpl.startReplaceGroup(-711652488)
          activityEffect(composerImpl, 0)
          composerImpl.endReplaceGroup()
        } else {
          composerImpl.startReplaceGroup(-713286746)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> activityEffectBox(modifier, onDismiss, alpha, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    @JvmStatic
    fun singleCheckItem(
      label: String,
      checked: Boolean,
      onClick: () -> Any?,
      showExtraField: Boolean,
      extraText: String?,
      onExtraTextChange: (Any?) -> Any??,
      composer: Composer,
      changed: Int
    ) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-1953376727)
      val flags = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changed(checked)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(showExtraField)) 2048 else 1024) or
        (if (composerImpl.changed(extraText)) 16384 else 8192) or (if (composerImpl.changedInstance(onExtraTextChange)) 131072 else 65536)
      // With six parameter slots, 0x12493 (74898) selects the low bit of every slot plus bit 0.
      // The body is skipped only when every slot reads "unchanged".
      if (((flags and 0x12493) != 74898 || !composerImpl.skipping)) {
        val columnPolicy = ComposeInternals.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val hash = ComposeInternals.compoundKeyHash(composerImpl)
        val locals = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val columnModifier = ComposeInternals.materializeModifier(composerImpl, base)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = ComposeInternals.nodeConstructor()
        if (inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeInternals.setMeasurePolicy()
        ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeInternals.setCompositionLocals()
        ComposeUpdater.set(composerImpl, setLocals, locals)
        val setHash = ComposeInternals.setCompositeKeyHash()
        ComposeUpdater.set(composerImpl, setHash, hash)
        val setModifier = ComposeInternals.setModifier()
        ComposeUpdater.set(composerImpl, setModifier, columnModifier)
        val rowModifier = Clickables.clickable(PaddingModifier.padding(base.testTag("SINGLE_CHECK_ITEM_TEST_TAG").fillMaxSize(1.0F), 0.0F, 16.0F, 1), false, null,
          onClick as () -> Unit, 15)
        val alignment = Alignment.CenterVertically
        val rowPolicy = ComposeInternals.rowMeasurePolicy(Arrangement.Start, alignment, composerImpl, 48)
        val rowHash = ComposeInternals.compoundKeyHash(composerImpl)
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ComposeInternals.materializeModifier(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
        ComposeUpdater.set(composerImpl, setLocals, rowLocals)
        ComposeUpdater.set(composerImpl, setHash, rowHash)
        ComposeUpdater.set(composerImpl, setModifier, rowMaterialized)
        aq9.c(label, bv4(1.0F, true), 0L, null, 0L, 0, 0, 0, 0, null, null, composerImpl, flags and 0xe, 2044)
        val checkedColor = xn6.h
        val uncheckedColor = xn6.m
        val dividerColor = xn6.o
        mm3.f(checked, onClick, null, false, vp7(checkedColor, uncheckedColor, dividerColor, dividerColor), composerImpl,
          (flags shr 3) and 0x7e)
        composerImpl.endNode()
        // The extra text field is shown only when the item is both checked and allowed to have
        // one.
        if (showExtraField && checked) {
          composerImpl.startReplaceGroup(-1300933773)
          val fieldModifier = base.testTag("REASON_EXTRA_FIELD_TEST_TAG").fillMaxSize(1.0F)
          // Shifting right by 12 brings the extraText slot to bits 1-3 (0xe) and the
          // onExtraTextChange slot to bits 4-6 (0x70).
          val shifted = flags shr 12
          bd9.b(extraText, fieldModifier, false, 1, 0, null, null, null, null, onExtraTextChange, null, composerImpl,
            (shifted and 0xe) or 0x36030, shifted and 0x70, 6092)
          composerImpl.endReplaceGroup()
        } else {
          composerImpl.startReplaceGroup(-1300620177)
          composerImpl.endReplaceGroup()
        }
        hm3.k(null, 0.5F, dividerColor, composerImpl, 48, 1)
        composerImpl.endNode()
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> singleCheckItem(label, checked, onClick, showExtraField, extraText, onExtraTextChange, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    @JvmStatic
    fun smallPortraitCard(imageUrl: String, modifier: Modifier?, onClick: () -> Any??, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-554784911)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(imageUrl)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changed(modifier)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 256 else 128)
      }
      if (((flags and 0x93) != 146 || !composerImpl.skipping)) {
        ki6.l(imageUrl, SizeModifier.size((modifier ?: Modifier).testTag("TEST_TAG_SMALL_PORTRAIT_CARD"), 74.0F, 99.0F), onClick, null, composerImpl,
          (flags and 0xe) or ((flags shl 3) and 0x1c00), 20)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> smallPortraitCard(imageUrl, modifier, onClick, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    @JvmStatic
    fun enforceExpectedSize(parcel: Parcel, n: Int, n2: Int) {
      val extractSize: Int = extractSize(n, parcel)
      if (extractSize != n2) {
        val hexString = Integer.toHexString(extractSize)
        val length = n2.toString().length
        val length2 = extractSize.toString().length
        // The capacity is only a hint: 19 covers "Expected size " plus " got ", 4 covers " (0x"
        // and the extra 1 covers ")". Example: expected 4, got 8 gives "Expected size 4 got 8
        // (0x8)".
        val length3: Int = length + 19 + length2 + 4
        val length4 = hexString.length
        val sb = StringBuilder(length3 + 1 + length4)
        sb.append("Expected size ")
        sb.append(n2)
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
    fun enforceFieldSize(parcel: Parcel, n: Int, n2: Int) {
      if (n != n2) {
        val hexString = Integer.toHexString(n)
        val length = n2.toString().length
        val length2 = n.toString().length
        val length3: Int = length + 19 + length2 + 4
        val length4 = hexString.length
        val sb = StringBuilder(length3 + 1 + length4)
        sb.append("Expected size ")
        sb.append(n2)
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
      // The reader must stop exactly on the end offset from the object header; stopping short or
      // running past it both throw.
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
      // Example: header 0x00080003 gives size 8 with no extra read, while header 0xFFFF0003 reads
      // the size from the next int. Callers capture dataPosition only after this call, because
      // that extra int moves the cursor.
      return if ((n and -65536) != -65536) (n shr 16) and 65535 else parcel.readInt()
    }
    @JvmStatic
    fun insetFloatPair(inset: Float, startXY: Long): Long {
      // The two floats are packed into the high and low 32 bits. Each is reduced by inset and
      // clamped at 0. Example: (10, 3) with inset 4 gives (6, 0).
      val f = Math.max(0.0F, java.lang.Float.intBitsToFloat((startXY shr 32).toInt()) - inset)
      val f2 = Math.max(0.0F, java.lang.Float.intBitsToFloat((startXY and 4294967295L).toInt()) - inset)
      val iFloatToRawIntBits = java.lang.Float.floatToRawIntBits(f)
      // Masking keeps the low word from sign-extending into the high word.
      return (iFloatToRawIntBits.toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(f2).toLong())
    }
    @JvmStatic
    fun isBodyMethod(value: String): Boolean {
      // The match is case-sensitive; lower-case names return false.
      return ("POST" == value) || ("PATCH" == value) || ("PUT" == value) || ("DELETE" == value) || ("MOVE" == value)
    }
    @JvmStatic
    fun isUnsafeMethod(method: String): Boolean {
      // Every method except GET and HEAD counts as unsafe. The match is case-sensitive.
      return "GET" != method && "HEAD" != method
    }
    @JvmStatic
    fun readByteArrayMatrix(n: Int, parcel: Parcel): Array<ByteArray?>? {
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      // A size of 0 encodes null; no bytes follow, so nothing is read and the cursor is left
      // unmoved.
      return if (extractSize == 0) {
        null
      } else {
        val int: Int = parcel.readInt()
        // A count int comes first, followed by that many byte arrays.
        val array = arrayOfNulls<ByteArray?>(int)
        for (i in 0 until int) {
          array[i] = parcel.createByteArray()
        }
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
        val os: Array<T>? = parcel.createTypedArray(parcelableCreator)
        // The cursor jumps to the recorded field end rather than wherever the creator stopped, so
        // the next field stays aligned even if this one was under- or over-read.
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
      enforceExpectedSize(parcel, n, 4)
      // The field must be exactly 4 bytes, and any nonzero int reads as true.
      return parcel.readInt() != 0
    }
    @JvmStatic
    fun readBooleanOrNull(n: Int, parcel: Parcel): Boolean? {
      val extractSize: Int = extractSize(n, parcel)
      if (extractSize == 0) {
        return null
      } else {
        // This takes the already extracted size; calling enforceExpectedSize here would extract it
        // again and, for an extended header, consume another int.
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
        // A count int comes first, followed by that many ints.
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
      val int: Int = parcel.readInt()
      val extractSize: Int = extractSize(int, parcel)
      val dataPosition: Int = parcel.dataPosition()
      // The low 16 bits of the header must equal 0x4f45; anything else is rejected before the size
      // is trusted.
      return if ((int and 65535) != 0x4f45) {
        val hexString = Integer.toHexString(int)
        val sb = StringBuilder(hexString.length + 30)
        sb.append("Expected object header. Got 0x")
        sb.append(hexString)
        val string = sb.toString()
        throw ParseException(string, parcel)
      } else {
        val n: Int = extractSize + dataPosition
        // The end offset must not wrap below the start and must lie within the parcel; the
        // returned value is that end, which callers later compare against the final position.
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
      val s2: String?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      s2 = if (extractSize == 0) {
        null
      } else {
        val s: String? = parcel.readString()
        parcel.setDataPosition(dataPosition + extractSize)
        s
      }
      return s2
    }
    @JvmStatic
    fun readStrongBinder(n: Int, parcel: Parcel): IBinder? {
      val b: IBinder?
      val extractSize: Int = extractSize(n, parcel)
      val dataPosition = parcel.dataPosition()
      b = if (extractSize == 0) {
        null
      } else {
        val strongBinder: IBinder? = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + extractSize)
        strongBinder
      }
      return b
    }
    @JvmStatic
    fun skipField(n: Int, parcel: Parcel) {
      val extractSize: Int = extractSize(n, parcel)
      // extractSize may itself consume an extended size int; the jump is measured from after it.
      parcel.setDataPosition(parcel.dataPosition() + extractSize)
    }
    @JvmStatic
    fun asUnmodifiableList(vararg elements: Any?): List<Any?> {
      // No elements gives the shared empty list and one element a singleton. More elements give an
      // unmodifiable view over the argument array.
      return if (elements.size == 0) Collections.EMPTY_LIST else if (elements.size != 1) Collections.unmodifiableList(Arrays.asList(*elements)) else Collections.singletonList(elements[0])
    }
    @JvmStatic
    fun getParcelableExtraCompat(intent: Intent, key: String, klass: Class<*>): Any? {
      // From API 34 the typed lookup is used. Earlier versions use the untyped getter and return
      // null when the value is not an instance of klass.
      return if (Build.VERSION.SDK_INT >= 34) {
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
      return if (imageUrl != null) FormattedImgUrl(imageUrl, ImageSize.H200).value else null
    }
fun String?.formatSmallImageUrl(): String? {
      val imageUrl = this
      return if (imageUrl != null) FormattedImgUrl(imageUrl, ImageSize.H44).value else null
    }
fun ImageOrientation?.toUiImageOrientation(): UiProgramImageOrientation {
      val value = this
      var n = -1
      if (value != null) {
        n = if (value == ImageOrientation.LANDSCAPE) 1 else 2
      }
      // Null, and any mapping other than 1, yield PORTRAIT.
      return if (n == 1) UiProgramImageOrientation.LANDSCAPE else UiProgramImageOrientation.PORTRAIT
    }
fun List<Metadata>?.toMetadataPairs(): List<*> {
      val value = this
      if (value != null) {
        val pairs = ArrayList<Any>()
        for (metadata in value) {
          val (key, text) = metadata
          // Entries missing either key or text are dropped rather than kept with a null.
          val pair = if (key != null && text != null) Pair(key, text) else null
          if (pair != null) {
            pairs.add(pair)
          }
        }
        return pairs
      }
      return emptyList<Any>()
    }
