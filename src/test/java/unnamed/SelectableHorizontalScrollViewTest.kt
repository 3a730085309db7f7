package unnamed

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class SelectableHorizontalScrollViewTest {
    @Test
    fun aSubclassIsBuiltOnTheContextItIsGiven() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = object : SelectableHorizontalScrollView(context) {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        assertSame(context, view.context)
    }
}
