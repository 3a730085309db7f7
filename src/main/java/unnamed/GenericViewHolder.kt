package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row whose view is set up once by its adapter (the build version and log-off rows of the settings menu). */
class GenericViewHolder(view: View) : RecyclerView.ViewHolder(view)
