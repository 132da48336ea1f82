package app.dashboard.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that prints its positions, entityId and recyclable state to standard output when its
 * adapter reports it attached or detached (onAttached / onDetached); subclasses add their own work.
 */
public class LoggingViewHolder<T> extends RecyclerView.ViewHolder {
    /** The bound item, set by the adapter. */
    public T item;
    /** The bound position, set by the adapter (logged as "entity"). */
    public int entityId;

    public LoggingViewHolder(View itemView) {
        super(itemView);
    }

    public void onAttached() {
        // The adapter position prints as -1 (NO_POSITION) when the holder is not bound.
        System.out.println("VHD : Attach - " + describe());
    }

    public void onDetached() {
        System.out.println("VHD : Detach - " + describe());
    }

    private String describe() {
        return getClass().getSimpleName() + " at positions [ old = " + getOldPosition() + " , adapter = "
                + getBindingAdapterPosition() + " , layout = " + getLayoutPosition() + " , entity = "
                + this.entityId + " ], recyclable = " + isRecyclable();
    }
}
