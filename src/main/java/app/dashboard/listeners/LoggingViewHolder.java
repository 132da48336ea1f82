package app.dashboard.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Prints its positions, entityId and recyclable state to standard output on attach and detach.
 */
public class LoggingViewHolder<T> extends RecyclerView.ViewHolder {
    public T item;
    public int entityId;

    public void onViewAttachedToWindow() {
        // The adapter position prints as -1 (NO_POSITION) when the holder is not bound.
        String msg = "VHD : Attach - " + getClass().getSimpleName() + " at positions [ old = " + getOldPosition() + " , adapter = " + getBindingAdapterPosition() + " , layout = " + getLayoutPosition() + " , entity = " + this.entityId + " ], recyclable = " + isRecyclable();
        System.out.println(msg);
    }

    public void onViewDetachedFromWindow() {
        String msg = "VHD : Detach - " + getClass().getSimpleName() + " at positions [ old = " + getOldPosition() + " , adapter = " + getBindingAdapterPosition() + " , layout = " + getLayoutPosition() + " , entity = " + this.entityId + " ], recyclable = " + isRecyclable();
        System.out.println(msg);
    }

    protected LoggingViewHolder() {
        super(null);
    }
}
