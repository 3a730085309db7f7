package unnamed.app

import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ErrorText
import unnamed.PluralResourceText
import unnamed.RawText
import unnamed.StringResource
import unnamed.TextResource

/** The UI texts built by view models and resolved by the screens against a Context. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TextResourceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun resolvesAResourceWithItsArgumentsAndAPlainText() {
        // ChromecastPresenter hands the channel name as one array; Java callers as varargs.
        assertEquals("TF1 can't be cast", StringResource(R.string.cast_not_allowed_live, arrayOf("TF1")).resolve(context))
        assertEquals("TF1 can't be cast", TextResource(R.string.cast_not_allowed_live, "TF1").asString(context))
        // An argument that is itself a text is resolved first.
        assertEquals("Arte can't be cast", TextResource(R.string.cast_not_allowed_live, RawText("Arte")).resolve(context))
        assertEquals("plain", RawText("plain").resolve(context))
        assertEquals("1 attempt left", PluralResourceText(arrayOf<Any>(1), R.plurals.error_count_format, 1).resolve(context))
        assertEquals("3 attempts left", PluralResourceText(arrayOf<Any>(3), R.plurals.error_count_format, 3).resolve(context))
    }

    @Test
    fun comesBackFromAParcelAsTheSameText() {
        val texts = listOf<ErrorText>(
            StringResource(R.string.cast_not_allowed_live, "TF1"),
            RawText("plain"),
            PluralResourceText(arrayOf<Any>(3), R.plurals.error_count_format, 3),
        )
        for (text in texts) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(text, 0)
            parcel.setDataPosition(0)
            val read = parcel.readParcelable<ErrorText>(ErrorText::class.java.classLoader)
            parcel.recycle()
            assertEquals(text, read)
            assertEquals(text.resolve(context), read!!.resolve(context))
        }
    }
}
