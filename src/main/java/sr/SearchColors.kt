package sr

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelbezo.R

/**
 * The colour of the overlay that holds the sticker search bar.
 */
fun getSearchBackgroundColor(context: Context): Int =
    ContextCompat.getColor(context, R.color.bobble_search_background)
