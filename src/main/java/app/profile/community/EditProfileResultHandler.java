/*
 * Handles a fragment result by scrolling the edit-profile screen to one card. It logs the key and
 * bundle, then tests three bundle entries in a fixed order: from_basic_details, from_more_about_me
 * and from_more_my_voice. The first entry holding its expected marker picks the card, and the
 * scroll uses EditProfileViewFrag.scrollToCard. The key argument is only logged and plays no part
 * in choosing the card.
 */
package app.profile.community;

import android.os.Bundle;
import android.widget.ScrollView;

import com.google.android.material.card.MaterialCardView;
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag;

import app.databinding.ProfileDetailsBinding;

/**
 * Handles fragment results by scrolling to the requested card.
 */
public final class EditProfileResultHandler extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function2 {

    public final EditProfileViewFrag fragment;



    public EditProfileResultHandler(
        EditProfileViewFrag fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object keyArg, Object bundleArg) {
        // Both arguments are cast and then null-checked, so a null key or bundle throws before
        // anything is logged.
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        logging.Logger2.log("result: key "
            + key + ", bundle " + bundle);
        // areEqual tolerates a missing entry, so a bundle without this key simply falls through to
        // the next check.
        Object param =
            bundle.get("from_basic_details");
        // Checked first: a bundle carrying more than one marker scrolls only to the basic-details
        // card.
        if (kotlin.jvm.internal.Intrinsics.areEqual(param, "scroll_to_my_basic")) {
            ScrollView scrollView =
                EditProfileViewFrag.getBinding(fragment).scrollContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView,
                "binding.editProfileScrollView");
            // For the basic-details marker the target is photoCard.
            MaterialCardView card =
                fragment.getBinding().photoCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(card, "binding.cardMyBasic");
            EditProfileViewFrag.scrollToCard(scrollView, card);
        } else {
            // Reached only when the first marker did not match, and from_more_about_me then
            // scrolls to extraCard.
            if (kotlin.jvm.internal.Intrinsics.areEqual(bundle.get("from_more_about_me"), "scroll_to_more_about_me")) {
                ScrollView scrollView =
                    EditProfileViewFrag.getBinding(fragment).scrollContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView,
                    "binding.editProfileScrollView");
                MaterialCardView card =
                    fragment.getBinding().extraCard;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(card, "binding.cardMyThings");
                EditProfileViewFrag.scrollToCard(scrollView, card);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(bundle.get("from_more_my_voice"), "scroll_to_my_voice")) {
                ScrollView scrollView =
                    EditProfileViewFrag.getBinding(fragment).scrollContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView,
                    "binding.editProfileScrollView");
                MaterialCardView card =
                    fragment.getBinding().infoCard;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(card, "binding.cardAudio");
                EditProfileViewFrag.scrollToCard(scrollView, card);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
