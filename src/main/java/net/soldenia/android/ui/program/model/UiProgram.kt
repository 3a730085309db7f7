package net.soldenia.android.ui.program.model

import androidx.compose.ui.graphics.Color
import unnamed.ListItem
import unnamed.LockState
import unnamed.ProgressData

/**
 * Being sealed, all variants must be declared in this module and package. The nested interfaces
 * let each variant opt into shared display traits.
 */
sealed class UiProgram {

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
