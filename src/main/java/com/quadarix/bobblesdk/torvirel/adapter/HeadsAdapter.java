/*
 * Feeds a RecyclerView whose first row is a create-new entry and whose other rows show heads. Each
 * head row is themed from ThemeParams and highlighted when it is the selected male or female head.
 * The constructor picks default male and female heads from the last selected head or from the ids
 * passed in, and stores them in HeadPreferences. Binding attaches HeadClickListener and
 * HeadLongClickListener, which share this adapter's public fields for selection, delete mode and
 * the working list. Binding also records the adapter position of each highlighted head, so those
 * listeners can refresh the previously selected row.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.profile.ChooseHeadClickListener;
import app.profile.ProfileActionClickListener;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.pelbezo.R;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.config.BobbleHeadConfig;
import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.core.utils.ViewUtil;
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;
import com.quadarix.bobblesdk.torvirel.utils.HeadModelHolder;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class HeadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Snapshot of the list given to the constructor; taps restore heads from a copy of it.
     */
    public final ArrayList allHeads;
    public final ChooseHeadViewImpl chooseHeadView;
    public final Context context;
    /**
     * Collects the subscriptions added by HeadsObserver.
     */
    public final CompositeDisposable callbackStore = new CompositeDisposable();
    /**
     * Working list behind the head rows; row n shows heads.get(n - 1).
     */
    public List<BobbleHead> heads;
    /**
     * May stay null; HeadsLoadCallback closes the UI through it only when it is set.
     */
    public ChooseHeadView.ChooseHeadViewListener listener;
    public final HeadModelHolder nameResolver;
    public final ChooseHeadView.ThemeParams themeParams;
    /**
     * Row waiting for a refresh, or -1 for none; a tap redraws that row and resets this to -1.
     */
    public int pendingPosition = -1;
    /**
     * Default and selected ids hold -1 when no head matches.
     */
    public long defaultMaleId = -1;
    public long defaultFemaleId = -1;
    public long selectedMaleId = -1;
    public long selectedFemaleId = -1;
    /**
     * Adapter positions of the highlighted rows. They are rewritten during binding and on taps, so
     * the old row can be redrawn when the selection moves.
     */
    public int selectedMalePosition = 0;
    public int selectedFemalePosition = 0;
    public boolean deleteMode = false;
    /**
     * Cleared on each tap.
     */
    public final ArrayList selectedHeads = new ArrayList();
    public long selectedCharacterId = -1;

    public static final class HeadViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deleteIcon;
        public final ConstraintLayout headLayout;
        public final ImageView headImage;
        public final TextView nameText;

        public HeadViewHolder(View view) {
            super(view);
            this.headLayout = (ConstraintLayout) view.findViewById(R.id.head_item_relative_layout);
            this.nameText = (TextView) view.findViewById(R.id.head_name);
            this.headImage = (ImageView) view.findViewById(R.id.head);
            this.deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
        }
    }

    public static final class CreateNewViewHolder extends RecyclerView.ViewHolder {
        public final ImageView plusSign;
        public final TextView subheading;

        public CreateNewViewHolder(View view) {
            super(view);
            this.subheading = (TextView) view.findViewById(R.id.subheading);
            this.plusSign = (ImageView) view.findViewById(R.id.plus_sign);
        }
    }

    public HeadsAdapter(List<BobbleHead> list, Context context, ChooseHeadView.ThemeParams themeParams, long maleHeadId, long femaleHeadId, ChooseHeadViewImpl chooseHeadViewImpl) {
        this.heads = list;
        this.context = context;
        this.themeParams = themeParams;
        this.chooseHeadView = chooseHeadViewImpl;
        this.allHeads = new ArrayList(this.heads);
        // The female default is the first female head, in list order, that matches either the last
        // selected head or femaleHeadId, and whichever check matches first ends the scan. With
        // last selected 7 and femaleHeadId 4, the list [female 4, female 7] gives 4.
        Iterator<BobbleHead> it = this.heads.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BobbleHead next = it.next();
            if (HeadPreferences.getLastSelectedHead() == next.getCharacterId() && next.getGender().equals(Gender.FEMALE.getValue())) {
                this.defaultFemaleId = HeadPreferences.getLastSelectedHead();
                break;
            } else if (next.getCharacterId() == femaleHeadId && next.getGender().equals(Gender.FEMALE.getValue())) {
                this.defaultFemaleId = femaleHeadId;
                break;
            }
        }
        // The male default is the last selected head if it is male, else maleHeadId; the first
        // match ends the scan. Either default stays -1 when nothing matches.
        Iterator<BobbleHead> it2 = this.heads.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            BobbleHead next2 = it2.next();
            if (next2.getCharacterId() == HeadPreferences.getLastSelectedHead() && next2.getGender().equals(Gender.MALE.getValue())) {
                this.defaultMaleId = HeadPreferences.getLastSelectedHead();
                break;
            } else if (next2.getCharacterId() == maleHeadId && next2.getGender().equals(Gender.MALE.getValue())) {
                this.defaultMaleId = maleHeadId;
                break;
            }
        }
        // Selections start at the defaults, and both defaults, including -1 when unset, are
        // written back to preferences.
        this.selectedFemaleId = this.defaultFemaleId;
        this.selectedMaleId = this.defaultMaleId;
        this.selectedCharacterId = HeadPreferences.getLastSelectedHead();
        HeadPreferences.saveDefaultHeadId(Gender.MALE, this.defaultMaleId);
        HeadPreferences.saveDefaultHeadId(Gender.FEMALE, this.defaultFemaleId);
        this.nameResolver = new HeadModelHolder(context);
    }

    @Override
    public final int getItemCount() {
        // One extra row holds the create-new entry, so an empty heads list still gives one item.
        return this.heads.size() + 1;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        boolean isHeadHolder = viewHolder instanceof HeadViewHolder;
        Context context = this.context;
        ChooseHeadView.ThemeParams themeParams = this.themeParams;
        if (isHeadHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) viewHolder;
            // Head rows sit one position after their list index because of the create-new entry.
            int adapterPosition = viewHolder.getAdapterPosition() - 1;
            BobbleHead bobbleHead = this.heads.get(adapterPosition);
            // Mascot heads never show a delete icon.
            if (this.deleteMode && !bobbleHead.isMascotHead()) {
                headViewHolder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.deleteIcon.setVisibility(View.GONE);
            }
            DrawableCompat.setTint(headViewHolder.deleteIcon.getDrawable(), themeParams.getPrimaryColor());
            String relation = bobbleHead.getRelation();
            String name = bobbleHead.getName();
            // Heads without a usable name fall back to a name derived from their relation
            if (name == null || name.isEmpty() || name.equalsIgnoreCase("null")) {
                HeadModelHolder headModelHolder = this.nameResolver;
                // The primary resolver is tried first, then the secondary. If both return null,
                // the name becomes an empty string.
                String resolvedName = headModelHolder.headPrimary.resolve(relation);
                if (resolvedName != null) {
                    name = resolvedName;
                } else {
                    resolvedName = headModelHolder.headSecondary.resolve(relation);
                    name = resolvedName != null ? resolvedName : "";
                }
            }
            headViewHolder.nameText.setText(name);
            headViewHolder.nameText.setTextColor(themeParams.getItemTextColor());
            // Clearing the selected state resets recycled views; a tap sets it again on the tapped
            // row.
            headViewHolder.headImage.setSelected(false);
            // The male highlight is checked before the female one. Recording the bound position
            // here keeps selectedMalePosition and selectedFemalePosition pointing at the rows that
            // currently show each highlight.
            if (bobbleHead.getGender().equals(Gender.MALE.getValue()) && this.selectedMaleId == bobbleHead.getCharacterId()) {
                headViewHolder.headImage.setBackgroundResource(R.drawable.bobble_head_item_background_male_selected);
                this.selectedMalePosition = viewHolder.getAdapterPosition();
            } else if (bobbleHead.getGender().equals(Gender.FEMALE.getValue()) && this.selectedFemaleId == bobbleHead.getCharacterId()) {
                headViewHolder.headImage.setBackgroundResource(R.drawable.bobble_head_item_background_female_selected);
                this.selectedFemalePosition = viewHolder.getAdapterPosition();
            } else {
                // Unselected rows get the default background, with a 1dp border in the theme's
                // border color when that drawable is a GradientDrawable.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bobble_head_item_background_default);
                headViewHolder.headImage.setBackground(drawable);
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setStroke(ViewUtil.dpToPx(1.0f, context), themeParams.getBorderColor());
                }
            }
            // getCurrent picks the active state of a state-list background, so the fill color goes
            // on whichever shape is showing, selected or not.
            Drawable current = headViewHolder.headImage.getBackground().getCurrent();
            if (current instanceof GradientDrawable) {
                ((GradientDrawable) current).setColor(themeParams.getItemBackgroundColor());
            }
            // Listeners are rebuilt on each bind so they capture this holder. They read its
            // position at click time, not the position passed in here.
            headViewHolder.headLayout.setOnLongClickListener(new HeadLongClickListener(this, viewHolder, headViewHolder));
            headViewHolder.headLayout.setOnClickListener(new HeadClickListener(this, viewHolder, headViewHolder));
            headViewHolder.deleteIcon.setOnClickListener(new ProfileActionClickListener(2, this, viewHolder));
            Glide.with(context).load(bobbleHead.getHeadPath()).into(headViewHolder.headImage);
        } else if (viewHolder instanceof CreateNewViewHolder) {
            CreateNewViewHolder createNewViewHolder = (CreateNewViewHolder) viewHolder;
            // Only the non-branded chooser type gets themed plus-sign colors; otherwise the
            // layout's own colors stay.
            BobbleHeadConfig bobbleHeadConfig = BobbleCoreSDK.config.getHeadConfig();
            if (bobbleHeadConfig != null && (bobbleHeadConfig.getHeadChooserType() instanceof ChooseHeadView.Type.NonBrandedType)) {
                DrawableCompat.setTint(createNewViewHolder.plusSign.getDrawable(), themeParams.getPrimaryColor());
                Drawable background = createNewViewHolder.plusSign.getBackground();
                if (background != null) {
                    // An alpha of 25 out of 255 gives the background a faint wash of the primary
                    // color.
                    DrawableCompat.setTint(background, ColorUtils.setAlphaComponent(themeParams.getPrimaryColor(), 25));
                }
                // The border mixes the border color and the primary color half and half, at 1dp
                // width.
                if (background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setStroke(ViewUtil.dpToPx(1.0f, context), ColorUtils.blendARGB(themeParams.getBorderColor(), themeParams.getPrimaryColor(), 0.5f));
                }
                createNewViewHolder.subheading.setTextColor(themeParams.getPrimaryColor());
            }
            createNewViewHolder.itemView.setOnClickListener(new ChooseHeadClickListener(this, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns 1 only for position 0, so there is exactly one create-new row.
        if (viewType == 1) {
            return new CreateNewViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_head_create_new_item, viewGroup, false));
        }
        return new HeadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_head_item, viewGroup, false));
    }

    @Override
    public final int getItemViewType(int position) {
        // The first item is the "create new" entry, the rest are heads
        if (position == 0) {
            return 1;
        }
        return 2;
    }
}
