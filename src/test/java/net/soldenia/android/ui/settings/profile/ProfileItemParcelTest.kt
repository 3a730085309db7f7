package net.soldenia.android.ui.settings.profile

import android.os.Bundle
import android.os.Parcel
import net.soldenia.core.repository.model.Profile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile the update screens hand each other (CURRENT_PROFILE_KEY) comes back whole from a parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileItemParcelTest {
    @Test
    fun profileSurvivesTheExtras() {
        val item = ProfileItem(Profile("p1", "Ana", "#FF0000", "cat", "light", "https://img/p1", "f", "18-24"))
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("CURRENT_PROFILE_KEY", item) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = parcel.readBundle(ProfileItem::class.java.classLoader)!!
            assertEquals(item, back.getParcelable("CURRENT_PROFILE_KEY", ProfileItem::class.java))
        } finally {
            parcel.recycle()
        }
    }
}
