package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The create-profile flow's background step as a navigation route: SwitchSupplier kind 15 builds its serializer. */
class PictureBackgroundRouteTest {
    @Test
    fun serializerNamesTheRouteAndIsBuiltOnce() {
        val serializer = PictureBackground.INSTANCE.serializer()
        assertEquals(
            "net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureBackground",
            serializer.descriptor.serialName,
        )
        assertSame(serializer, PictureBackground.INSTANCE.serializer())
    }
}
