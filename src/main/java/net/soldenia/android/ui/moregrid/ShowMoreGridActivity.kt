package net.soldenia.android.ui.moregrid

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import grid.GridFragment
import grid.GridSource
import layouts.GridLayoutType
import log.Logger
import net.soldenia.android.R
import net.soldenia.android.databinding.ActivityViewMoreGridBinding
import screen.ScreenActivity
import screen.ScreenComponent

class ShowMoreGridActivity : ScreenActivity() {
  private val binding by
      viewBinding { ActivityViewMoreGridBinding.inflate(layoutInflater) }

  companion object {
    /** Cleared when the activity is destroyed. */
    var cachedItems: List<*>? = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    configureToolbar(intent.getStringExtra("TITLE_KEY"))

    supportFragmentManager.apply {
      // After a back-stack change, restore the title from the last added grid fragment's own
      // TITLE_KEY argument.
      addOnBackStackChangedListener {
        fragments.filterIsInstance<GridFragment>().lastOrNull()?.let {
          configureToolbar(it.arguments?.getString("TITLE_KEY"))
        }
      }
    }

    // On recreation the fragment manager restores the grid, so adding it again would stack a
    // duplicate.
    if (savedInstanceState == null) {
      showGridFragment(addToBackStack = false)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Reset cached items when leaving the activity
    cachedItems = null
  }

  /**
   * Handle the new intent given as a parameter. This function is used to handle the case where the
   * activity is already started and a new intent is delivered to it.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // Update the intent to the new one
    setIntent(intent)

    // Show a new grid fragment for the new intent extras
    configureToolbar(intent.getStringExtra("TITLE_KEY"))
    showGridFragment(addToBackStack = true)
  }

  override fun generatedComponent(): Any =
      findGridFragment()?.injectedComponent ?: ScreenComponent(this)

  private fun showGridFragment(addToBackStack: Boolean) {
    // API 33+ uses the typed lookup. Older versions cast the untyped extra, so a wrong type also
    // yields null.
    val source: GridSource? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          intent.getParcelableExtra("SOURCE_KEY", GridSource::class.java)
        } else {
          @Suppress("DEPRECATION")
          intent.getParcelableExtra<android.os.Parcelable>("SOURCE_KEY") as? GridSource
        }
    // Without a source there is nothing to show, so the activity closes.
    if (source == null) {
      Logger.w("ShowMoreGridActivity", "Source is null")
      finish()
      return
    }

    supportFragmentManager.commit {
      // LAYOUT_KEY must be a valid GridLayoutType index; it defaults to the first entry.
      add(
          R.id.details_fragment,
          GridFragment.newInstance(
              GridLayoutType.entries[intent.getIntExtra("LAYOUT_KEY", 0)],
              intent.getStringExtra("TITLE_KEY"),
              intent.getIntExtra("POSITION_KEY", 0),
              source))
      // Only grids from new intents go on the back stack, so Back from the first grid leaves the
      // activity.
      if (addToBackStack) {
        addToBackStack(null)
      }
      setReorderingAllowed(true)
    }
  }

  private fun findGridFragment() =
      supportFragmentManager.fragments.filterIsInstance<GridFragment>().firstOrNull()

  private fun configureToolbar(title: String?) {
    setSupportActionBar(binding.topToolbar)
    binding.topToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    supportActionBar?.title = title
    setTitle(title)
  }
}
