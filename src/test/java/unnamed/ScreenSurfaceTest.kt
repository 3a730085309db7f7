package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The screens' scaffold: a screen's content fills the scaffold's body, placed through its box scope. */
@RunWith(AndroidJUnit4::class)
@Config(sdk = [35])
class ScreenSurfaceTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun contentIsPlacedInTheBodyThroughItsScope() {
        rule.setContent {
            ScreenSurface.show {
                Text("body", Modifier.size(40.dp, 20.dp).align(Alignment.BottomEnd))
            }
        }
        val root = rule.onRoot().getBoundsInRoot()
        rule.onNodeWithText("body")
            .assertLeftPositionInRootIsEqualTo(root.right - 40.dp)
            .assertTopPositionInRootIsEqualTo(root.bottom - 20.dp)
    }
}
