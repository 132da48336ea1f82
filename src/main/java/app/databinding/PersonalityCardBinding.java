/*
 * Binds one personality card: w with id 56 stores a PersonilityDataItem and id 13 a click
 * listener, each ORing its own dirty bit before c and q. d then reads the item's title,
 * description, image and selected state, picks five colors by that state, and writes texts,
 * colors, image and tint to two cards, two texts and a logo. The click listener goes to both cards
 * through one reused PersonalityClickForwarder.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.PersonilityDataItem;

import app.util2.ImageLoaderUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PersonalityCardBinding extends PersonalityItemBinding {
  /**
   * Slot 2 of the five-slot array, kept here because the base constructor takes only the two cards
   * and two texts.
   */
  public final AppCompatImageView logoImage;

  /**
   * Bit 1 is the item, bit 2 the click listener and bit 4, set by k, a full rebind.
   */
  public long dirtyFlags = -1L;

  public PersonalityClickForwarder clickHandler;

  public PersonalityCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, null));
  }

  private PersonalityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[0]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[3]
        );
    this.cardFirst.setTag(null);
    this.logoImage = (AppCompatImageView) bindings[2];
    this.logoImage.setTag(null);
    this.cardSecond.setTag(null);
    this.textFirst.setTag(null);
    this.textSecond.setTag(null);
    root.setTag(R.id.dataBinding, this);
    k();
  }

  @Override
  public final void k() {
    synchronized(this) {
        dirtyFlags = 4L;
    }
    q();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean w(int variableId, Object variable)  {
    boolean variableSet = true;
    if (56 == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and later renders
      // the unselected palette with null texts.
      this.personalityItem = (PersonilityDataItem) variable;
      synchronized(this) {
          dirtyFlags |= 1L;
      }
      c(56);
      q();
    } else if (13 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        dirtyFlags |= 2L;
    }
    c(13);
    q();
  }

  @Override
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock; bits set by a setter after this point stay for the
        // next d.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PersonilityDataItem item = this.personalityItem;
    View.OnClickListener clickListener = this.clickListener;
    ColorStateList tintSolidPurpleLogoBg1LightPurpleTextGreyLightPurpleWhite50LightPurple = null;
    boolean itemSelected = false;
    String imageUrlAndroidValuePlaceholder = null;
    int carBackground0 = 0;
    String itemDescription = null;
    String itemTitle = null;
    int carBackground1 = 0;
    int textColor0 = 0;
    int textColor1 = 0;
    PersonalityCardBinding.PersonalityClickForwarder clickListenerAndroidViewViewOnClickListener = null;

    // Mask 0x5 matches an item change or a full rebind; a listener-only change (flags 2) skips all
    // item and color work.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null item the defaults stay: itemSelected false and title, description and image
      // null, so the unselected colors are chosen.
      if (item != null) {
        // read item.getDescription()
        itemDescription = item.getDescription();
        // read item.isSelected()
        itemSelected = item.isSelected();
        // read item.getTitle()
        itemTitle = item.getTitle();
        // read item.getImage()
        imageUrlAndroidValuePlaceholder = item.getImage();
      }
      // These bits go into the local snapshot only, one per color choice, five for each branch, so
      // this.dirtyFlags is left untouched.
      if ((dirtyFlags & 0x5L) != 0) {
        // mark the color bindings of the chosen selection state
        if (itemSelected) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
      }
      // read itemSelected ? @color/white_50 : @color/text_grey
      textColor0 = getColorFromResource(this.textFirst, (itemSelected) ? (R.color.white_50) : (R.color.text_grey));
      // read itemSelected ? @color/solid_purple : @color/white_50
      carBackground0 = getColorFromResource(cardSecond, (itemSelected) ? (R.color.solid_purple) : (R.color.white_50));
      // read itemSelected ? @color/white_50 : @color/text_header
      textColor1 = getColorFromResource(textSecond, (itemSelected) ? (R.color.white_50) : (R.color.text_header));
      // read itemSelected ? @color/white_50 : @color/solid_purple
      tintSolidPurpleLogoBg1LightPurpleTextGreyLightPurpleWhite50LightPurple = ColorStateList.valueOf(getColorFromResource(logoImage, (itemSelected) ? (R.color.white_50) : (R.color.solid_purple)));
      // read itemSelected ? @color/logo_bg_purple : @color/light_purple
      carBackground1 = getColorFromResource(cardFirst, (itemSelected) ? (R.color.logo_bg_purple) : (R.color.light_purple));
    }
    // Mask 0x6 matches a listener change or a full rebind; w(13, listener) sets the flags to 2, so
    // only this block and the card listeners below run.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null listener keeps the forwarder reference null, which removes the click listener from
      // both cards.
      if (clickListener != null) {
        // read clickListener::onClick
        if (clickHandler == null) {
          clickHandler = new PersonalityCardBinding.PersonalityClickForwarder();
        }
        clickHandler.value = clickListener;
        clickListenerAndroidViewViewOnClickListener = clickHandler;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.cardFirst.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
      this.cardSecond.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.cardFirst.setCardBackgroundColor(carBackground1);
      // Called on every item change or full rebind, including with a null image string when the
      // item is null.
      ImageLoaderUtils.loadImage(this.logoImage, imageUrlAndroidValuePlaceholder, null, null, false
              , false, false);
      this.cardSecond.setCardBackgroundColor(carBackground0);
      TextViewBindingAdapter.setText(this.textFirst, itemDescription);
      this.textFirst.setTextColor(textColor0);
      TextViewBindingAdapter.setText(this.textSecond, itemTitle);
      this.textSecond.setTextColor(textColor1);
      // ImageView.setImageTintList exists only from API 21, so on older builds the logo gets no
      // tint from this binding.
      if(getBuildSdkInt() >= 21) {
        this.logoImage.setImageTintList(tintSolidPurpleLogoBg1LightPurpleTextGreyLightPurpleWhite50LightPurple);
      }
    }
  }
  // Listener Stub Implementations
  public static final class PersonalityClickForwarder implements View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public final void onClick(View arg0) {
      // value is assigned only from a non-null listener in d, and the instance is reused, so it
      // calls the latest listener.
      this.value.onClick(arg0);
    }
  }
  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
