package net.soldenia.android.ui.program.model

import androidx.compose.ui.graphics.Color
import unnamed.ListItem
import unnamed.LockState
import unnamed.ProgressData
import unnamed.ScreenName

/**
 * The program shown by the details screens: its variants (Recording, ReplayProgram, Diffusion2,
 * VodProgram) are Java classes, so the base is abstract rather than sealed. The nested interfaces
 * let each variant opt into shared display traits.
 */
abstract class UiProgram(
    open val globalData1: List<*>,
    open val actions: List<*>,
    open val globalData2: List<*>,
    open val metadataList: List<*>,
) {
  abstract val id: String
  abstract val title: String
  abstract val subtitle: String
  abstract val backdropImageUrl: String?
  abstract val thumbnailImageUrl: String?
  abstract val thumbnailImageOrientation: ImageOrientation
  abstract val description: String
  open val screenName: ScreenName? get() = ScreenName.DEFAULT

  enum class ImageOrientation {
    PORTRAIT,
    LANDSCAPE
  }

  interface UiExpireTime {
    val expirationTime: List<ListItem>
  }

  interface UiRemainingTime {
    val remainingTime: List<ListItem>
  }

  interface UiContentProgress {
    val progressData: ProgressData?
  }

  interface UiProviderAvailability {
    val providerId: String
    val providerName: String
    // the Java implementers name the getter as below (Java cannot name the mangled getProviderColor-QN2ZGVo)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getProviderColor_QN2ZGVo")
    val providerColor: Color?
    val providerLogoUrl: String
    val providerLockState: LockState
  }
}
