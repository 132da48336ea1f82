/*
 * Abstract holder for an image editor's views: a GPU image view, a plain image view, a recycler
 * list, a seek bar and a text label. The subclass constructor supplies them, and they are fixed
 * for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class ImageEditorBinding extends ViewDataBinding {
    public final GPUImageView gpuImage;
    public final AppCompatImageView imageView;
    /**
     * The constructor leaves this null; unlike the view fields it is not final and can be set
     * later.
     */
    public View.OnClickListener clickListener;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final MaterialTextView label;

    public ImageEditorBinding(Object bindingComponent, View root, GPUImageView gPUImageView, AppCompatImageView appCompatImageView, RecyclerView recyclerView, SeekBar seekBar, MaterialTextView materialTextView) {
        super(0, root, bindingComponent);
        this.gpuImage = gPUImageView;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.label = materialTextView;
    }

}
