/*
 * Renders one subscription plan card from a SubscriptionDataItem: product name, duration number
 * and unit, price text, note, a popular badge and colours that flip when the plan is selected,
 * with taps on the root layout sent to a click listener. Bit 0x1 marks a new item, 0x2 a new
 * listener and 0x4 a full rebind. d() snapshots and clears them under the lock, derives every
 * value first, then writes views in one block gated on 0x5 and wires the listener under 0x6.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbezo.core.model.SubscriptionDataItem;

import java.util.Arrays;
import java.util.Locale;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubscriptionItemBinding extends SubscriptionBinding {
    // The base's views under the names this binding reads.
    private final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
    private final androidx.cardview.widget.CardView cardPopular;
    private final android.widget.TextView txtPrice;
    private final android.widget.TextView txtPopular;
    private final android.widget.TextView txtDuration;
    private final android.widget.TextView txtDurationUnit;
    private final android.widget.TextView txtProductName;
    private final android.widget.TextView txtNote;

    /**
     * Built once on first need and reused, so a new listener only replaces its value on the same
     * installed object.
     */
    public TxtBuyclickListenerandroidViewViewOnClickListener clickForwarder;
    /**
     * Holds every bit until the constructor's k() call sets it to 4; later access goes through
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, null, null));
    }
    /**
     * Slot 0 is the outer ConstraintLayout and slots 1 to 8 are the eight views handed to the
     * base, in the order its constructor takes them.
     */
    private SubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // txtPopular, txtDurationUnit and txtNote are assigned from the base's featureThree,
        // featureOne and featureTwo; d() sets text through the base names and colour or visibility
        // through these aliases, and each pair refers to one view.
        this.clRootLayout = rootLayout;
        this.cardPopular = cardView;
        this.txtPrice = priceText;
        this.txtPopular = featureThree;
        this.txtDuration = durationText;
        this.txtDurationUnit = featureOne;
        this.txtProductName = titleText;
        this.txtNote = featureTwo;
        this.clRootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardPopular.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPopular.setTag(null);
        this.txtDuration.setTag(null);
        this.txtDurationUnit.setTag(null);
        this.txtProductName.setTag(null);
        this.txtNote.setTag(null);
        // Tagging the root under R.id.dataBinding lets code holding only the root view get this
        // binding back with getTag.
        root.setTag(com.pelbezo.R.id.dataBinding, this);
        k();
    }

    /**
     * The listener is stored before bit 0x2 is raised, so the next d() reads the new value when it
     * rewires the root.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        c(13);
        super.q();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Reading and zeroing in one locked step keeps bits set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SubscriptionDataItem item = this.mItem;
        View.OnClickListener clickListener = this.mClickListener;
        boolean itemIsSevenDays;
        int cardColor;
        Drawable rootBackground;
        boolean itemIsZeroMonths;
        String itemNote;
        int popularVisibility;
        int priceColor;
        int unitColor;
        int durationColor;
        String productName;
        String itemMonths;
        int productColor;

        // 0x5 is a new item (0x1) or a full rebind (0x4). A null item reads as not popular and not
        // selected with null text fields, so the card falls back to unselected colours and a
        // hidden badge.
        if ((dirtyFlags & 0x5L) != 0) {
            String itemDays;
            boolean itemIsPopulerVal;
            String itemAndroidProduct;
            boolean itemIsSelected;
            if (item != null) {
                itemDays = item.getDays();
                itemIsPopulerVal = item.getIsPopulerVal();
                itemNote = item.getNote();
                itemAndroidProduct = item.getAndroidProduct();
                itemMonths = item.getMonths();
                itemIsSelected = item.isSelected();
            } else {
                itemDays = null;
                itemIsPopulerVal = false;
                itemMonths = null;
                itemIsSelected = false;
                itemAndroidProduct = null;
                itemNote = null;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsPopulerVal) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // Days are compared as strings against "7", so "07" does not match; a match makes
                // the duration number show 7 in place of the months value.
                itemIsSevenDays = (itemDays) != null ? ((itemDays.equals(String.valueOf(7)))) : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSevenDays) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // INVISIBLE rather than GONE, so the badge keeps its space and the layout does not
                // shift between popular and other plans.
                popularVisibility = (itemIsPopulerVal) ? (View.VISIBLE) : (View.INVISIBLE);

                // popular ? @color/yellow_dark : @color/screen_background
                cardColor = ViewDataBinding.g((itemIsPopulerVal) ? (com.pelbezo.R.color.yellow_dark) : (com.pelbezo.R.color.screen_background), cardPopular);

                // selected ? @color/white_50 : @color/grey2
                productColor = ((itemIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.white_50, txtProductName)) : (ViewDataBinding.g(com.pelbezo.R.color.grey2, txtProductName)));

                // Selection swaps the root's border drawable; the context comes from the base's
                // rootLayout, the same view as clRootLayout.
                rootBackground = AppCompatResources.getDrawable(rootLayout.getContext(), ((itemIsSelected) ? (com.pelbezo.R.drawable.gradient_border) : (com.pelbezo.R.drawable.unselected_border)));

                priceColor = ViewDataBinding.g((!itemIsSelected) ? (com.pelbezo.R.color.grey2) : (com.pelbezo.R.color.white_50), txtPrice);

                durationColor = ((itemIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.white_50, txtDuration)) : (ViewDataBinding.g(com.pelbezo.R.color.grey2, txtDuration)));

                unitColor = ((itemIsSelected) ? (ViewDataBinding.g(com.pelbezo.R.color.white_50, txtDurationUnit)) : (ViewDataBinding.g(com.pelbezo.R.color.grey2, txtDurationUnit)));

                String txtThreeFeaturesSubSA;
                String txtThreeFeaturesSubSA1;
                // The product code is split into its first character and the rest; for "GOLD" the
                // head is "G" and the tail "OLD", lowered to "old" below.
                if (itemAndroidProduct != null) {
                    txtThreeFeaturesSubSA = itemAndroidProduct.substring(1);
                    txtThreeFeaturesSubSA1 = itemAndroidProduct.substring(0, 1);
                } else {
                    txtThreeFeaturesSubSA1 = null;
                    txtThreeFeaturesSubSA = null;
                }

                // Months of "0" mark a plan counted in days, which later swaps the unit label to
                // tv_days.
                itemIsZeroMonths = (itemMonths) != null ? ((itemMonths.equals(String.valueOf(0)))) : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsZeroMonths) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // product name with its first letter upper-cased and the rest lower-cased
                String productTail = txtThreeFeaturesSubSA != null ? txtThreeFeaturesSubSA.toLowerCase() : null;
                productName = text.StringConcat.concat(txtThreeFeaturesSubSA1 != null ? txtThreeFeaturesSubSA1.toUpperCase() : null, productTail);
        } else {
            productName = null;
            cardColor = 0;
            itemIsZeroMonths = false;
            productColor = 0;
            durationColor = 0;
            rootBackground = null;
            itemIsSevenDays = false;
            unitColor = 0;
            itemMonths = null;
            priceColor = 0;
            popularVisibility = 0;
            itemNote = null;
        }

        TxtBuyclickListenerandroidViewViewOnClickListener clickListenerForlclickListener;
        // 0x6 is the listener bit 0x2 plus the rebind bit 0x4; a null listener leaves the
        // forwarder null.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            clickListenerForlclickListener = clickForwarder;
            if (clickListenerForlclickListener == null) {
                clickListenerForlclickListener = new TxtBuyclickListenerandroidViewViewOnClickListener();
                clickForwarder = clickListenerForlclickListener;
            }
            clickListenerForlclickListener.value = clickListener;
        } else {
            clickListenerForlclickListener = null;
        }

        // Days "7" with months "0" shows 7; days "30" with months "6" shows 6.
        String itemMonthsInt1 = (dirtyFlags & 0x5L) != 0 ? (itemIsSevenDays ? "7" : itemMonths) : null;

        String txtTitleSAItemDays1;
        // Within a pass, bit 0x80 comes only from the non-zero months check above, so this picks
        // tv_month_single for months "1" and tv_month for anything else, null months included.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean itemMonths2Int1;
            if (itemMonths != null) {
                itemMonths2Int1 = itemMonths.equals(String.valueOf(1));
            } else {
                itemMonths2Int1 = false;
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(itemMonths2Int1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            txtTitleSAItemDays1 = ((itemMonths2Int1) ? (txtDurationUnit.getResources().getString(com.pelbezo.R.string.tv_month_single)) : (txtDurationUnit.getResources().getString(com.pelbezo.R.string.tv_month)));
        } else {
            txtTitleSAItemDays1 = null;
        }
        // Zero months overrides the label with tv_days, so months "0" and days "7" read as 7 with
        // the days label.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemIsZeroMonths) {
                txtTitleSAItemDays1 = txtDurationUnit.getResources().getString(com.pelbezo.R.string.tv_days);
            }
        } else {
            txtTitleSAItemDays1 = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Every item-driven view is written in this one block, so text, colours and background
            // all come from the same item.
            this.clRootLayout.setBackground(rootBackground);
            this.cardPopular.setCardBackgroundColor(cardColor);

            TextView priceView = this.txtPrice;
            // Kotlin's parameter check throws NullPointerException if the price view is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceView, "view");
            // A null item clears the price text instead of leaving the previous item's price.
            if (item == null) {
                priceView.setText(null);
            } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            // per-month price rounded to one decimal; 0 when it cannot be computed
            int monthCount = 0;
            float monthlyPrice;
            try {
                String monthsText = item.getMonths();
                Integer monthsValue;
                if (monthsText != null) {
                    monthsValue = Integer.parseInt(monthsText);
                } else {
                    monthsValue = null;
                }
                // Null months make this check throw, and the catch below turns that into a price
                // of 0 with monthCount still 0.
                kotlin.jvm.internal.Intrinsics.checkNotNull(monthsValue);
                monthCount = monthsValue;
                monthlyPrice = 0.0F;
                // Plans of one month or fewer skip the division and keep 0, so they use the
                // single-line form below.
                if (monthCount > 1) {
                    Integer amount = item.getAmount();
                    if (amount != null) {
                        double total = amount.intValue();
                        String monthsText1 = item.getMonths();
                        Integer monthsValue1;
                        if (monthsText1 != null) {
                            monthsValue1 = Integer.parseInt(monthsText1);
                        } else {
                            monthsValue1 = null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(monthsValue1);
                        double perMonth = total / monthsValue1.intValue();
                        String formatted = String.format(Locale.ENGLISH, "%.1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(perMonth)}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, this, *args)");
                        monthlyPrice = Float.parseFloat(formatted);
                    }
                }
            } catch (Exception e) {
                monthlyPrice = 0.0F;
            }
            // The two-line form needs a per-month value that truncates to at least 1 and a plan of
            // several months: 1199 over 6 months shows 199.8 per tv_month_single, then the total
            // 1199 on the next line. Amount 5 over 12 months gives 0.4, which truncates to 0 and
            // drops to the single-line form.
            if ((int) monthlyPrice != 0 && monthCount > 1) {
                priceView.setText("\u20b9" + monthlyPrice + "/"
                        + priceView.getContext().getString(com.pelbezo.R.string.tv_month_single) + "\n\u20b9"
                        + item.getAmount());
            } else {
                // The fallback shows the whole amount against the single-month label, followed by
                // an empty second line.
                Integer amount = item.getAmount();
                String monthSingle = priceView.getContext().getString(com.pelbezo.R.string.tv_month_single);
                priceView.setText("\u20b9" + amount + "/" + monthSingle + "\n");
            }
            }

            this.txtPrice.setTextColor(priceColor);
            this.txtPopular.setVisibility(popularVisibility);
            TextViewBindingAdapter.setText(this.durationText, itemMonthsInt1);
            this.txtDuration.setTextColor(durationColor);
            TextViewBindingAdapter.setText(this.featureOne, txtTitleSAItemDays1);
            this.txtDurationUnit.setTextColor(unitColor);
            TextViewBindingAdapter.setText(this.titleText, productName);
            this.txtProductName.setTextColor(productColor);
            TextViewBindingAdapter.setText(this.featureTwo, itemNote);
        }
        // With a null listener the root is given null, replacing any forwarder installed earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clRootLayout.setOnClickListener(clickListenerForlclickListener);
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            this.mItem = (SubscriptionDataItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            c(45);
            q();
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stays installed on the root across rebinds; onClick passes the clicked view to whichever
     * listener value holds.
     */
    public static final class TxtBuyclickListenerandroidViewViewOnClickListener implements View.OnClickListener {
        public View.OnClickListener value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
