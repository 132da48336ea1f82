/*
 * Abstract RecyclerView adapter base whose view holders must extend LoggingViewHolder.
 */
package app.dashboard.listeners;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<VH extends LoggingViewHolder<?>> extends RecyclerView.Adapter<VH> {
}
