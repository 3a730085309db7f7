package net.soldenia.android.ui.player.parentalcode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import net.soldenia.android.databinding.ActivityCreateParentalCodeBinding
import net.soldenia.androidmobile.R
import unnamed.BaseNavigationActivity
import unnamed.TypefaceSpanCompat
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Screen shown when a parental code has to be created. It never sets a result for the activity
 * that launched it.
 */
class CreateParentalCodeActivity : BaseNavigationActivity() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, CreateParentalCodeActivity::class.java))
        }
    }

    private val binding by viewBinding { ActivityCreateParentalCodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.close.setOnClickListener { finish() }
        // the parental code page, as the settings open it (SettingsMenuActivity.navigateToParentalCodeSettings)
        binding.createCode.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/code"))) }

        // set instruction text, the "undefined" part being shown in the bold font (or bold style as fallback)
        binding.instructions.text = buildSpannedString {
            append(getText(R.string.parental_code_instruction))
            val undefinedText = getText(R.string.parental_code_undefined)
            // getFont may return null, so the null check below falls back to the platform bold
            // style and the "undefined" part is always emphasised.
            val fontSpan = ResourcesCompat.getFont(applicationContext, R.font.nunito_bold)?.let { TypefaceSpanCompat(it) }
            if (fontSpan != null) {
                inSpans(fontSpan) { append(undefinedText) }
            } else {
                bold { append(undefinedText) }
            }
        }
    }
}
