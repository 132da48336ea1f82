/*
 * Turns an inflated layout's root view into the binding object for that layout. The static
 * layoutIds table first converts an R.layout resource id into a local index from 1 to 178.
 * getDataBinder then switches on that index, checks that the root view's tag is exactly
 * "layout/<name>_0", and constructs the matching app.databinding class. It handles indices 1–100
 * itself and passes 101–150 to bindLayoutsBatch2 and 151–200 to bindLayoutsBatch3. A missing tag
 * or a wrong tag throws, and an id absent from the table yields null. getLayoutId and
 * convertBrIdToString work in the other direction, using reflection to turn a tag back into an
 * R.layout id and a BR id back into a field name.
 */
package com.pelbezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import support.TagMessages;

/**
 * Keeps no per-instance state. Every answer comes from the static layoutIds table, string
 * literals, or reflection over R.layout and BR, so any two instances behave identically and the
 * two batch helpers can be called statically. The lookup methods need no particular call order,
 * because the static block fills the table when the class is initialised, before any method can
 * run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an R.layout resource id to a local index from 1 to 178, which the switch statements use.
   * Index 0 is never stored because SparseIntArray.get returns 0 for a missing key, so 0 also
   * means "not a layout of this mapper". The initial capacity of 178 equals the number of entries
   * put below, so filling the table needs no regrowth. SparseIntArray keeps its keys sorted and
   * binary-searches them, so the order of the put calls does not affect lookups.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(178);

  static {
    // Each entry pairs a layout's resource id with its index. The index must have a case label in
    // the method that owns its range: getDataBinder for 1–100, bindLayoutsBatch2 for 101–150,
    // bindLayoutsBatch3 for 151–200. The layout name must also match the tag text in that case.
    // For example, act_main is stored as 1, and case 1 expects the tag "layout/act_main_0".
    layoutIds.put(R.layout.act_main, 1);
    layoutIds.put(R.layout.act_photo_guide, 2);
    layoutIds.put(R.layout.act_terms_of_use, 3);
    layoutIds.put(R.layout.activity_add_video, 4);
    layoutIds.put(R.layout.activity_advanced_profile_seach, 5);
    layoutIds.put(R.layout.activity_advanced_search_result, 6);
    layoutIds.put(R.layout.activity_blocked_user, 7);
    layoutIds.put(R.layout.activity_chat, 8);
    layoutIds.put(R.layout.activity_city, 9);
    layoutIds.put(R.layout.activity_country, 10);
    layoutIds.put(R.layout.activity_dashboard, 11);
    layoutIds.put(R.layout.activity_delete_account, 12);
    layoutIds.put(R.layout.activity_discovery, 13);
    layoutIds.put(R.layout.activity_edit_image, 14);
    layoutIds.put(R.layout.activity_faq, 15);
    layoutIds.put(R.layout.activity_filter, 16);
    layoutIds.put(R.layout.activity_get_verify, 17);
    layoutIds.put(R.layout.activity_language_selection, 18);
    layoutIds.put(R.layout.activity_login, 19);
    // If a number here is changed without moving the matching case, lookups land on another
    // layout's case. That case's tag comparison then fails and throws IllegalArgumentException
    // instead of binding. For instance, if activity_long_profile were stored as 21, its view would
    // be checked against "layout/activity_my_profile_view_0".
    layoutIds.put(R.layout.activity_long_profile, 20);
    layoutIds.put(R.layout.activity_my_profile_view, 21);
    layoutIds.put(R.layout.activity_otpverfication, 22);
    layoutIds.put(R.layout.activity_profile, 23);
    layoutIds.put(R.layout.activity_profile_score_faq, 24);
    layoutIds.put(R.layout.activity_report_profile, 25);
    layoutIds.put(R.layout.activity_select_city, 26);
    layoutIds.put(R.layout.activity_setting, 27);
    layoutIds.put(R.layout.activity_sing_up, 28);
    layoutIds.put(R.layout.activity_splash, 29);
    layoutIds.put(R.layout.activity_support, 30);
    layoutIds.put(R.layout.activity_user_profile, 31);
    layoutIds.put(R.layout.activity_verifaction, 32);
    layoutIds.put(R.layout.activity_verify_contact_no, 33);
    layoutIds.put(R.layout.activity_verify_email, 34);
    layoutIds.put(R.layout.activity_verify_otp, 35);
    layoutIds.put(R.layout.activity_video_guide, 36);
    layoutIds.put(R.layout.activity_voice_call, 37);
    layoutIds.put(R.layout.block_user_confirmation, 38);
    layoutIds.put(R.layout.bsd_account_ban, 39);
    layoutIds.put(R.layout.bsd_call_subscription, 40);
    layoutIds.put(R.layout.bsd_deactivate_confirm_dialog, 41);
    layoutIds.put(R.layout.bsd_delete_account, 42);
    layoutIds.put(R.layout.bsd_enter_email, 43);
    layoutIds.put(R.layout.bsd_logout, 44);
    layoutIds.put(R.layout.bsd_name_dob_confirm, 45);
    layoutIds.put(R.layout.bsd_payment_fail, 46);
    layoutIds.put(R.layout.bsd_payment_success, 47);
    layoutIds.put(R.layout.bsd_report_profile, 48);
    layoutIds.put(R.layout.bsd_verification_failed, 49);
    layoutIds.put(R.layout.bsd_verification_under_review, 50);
    layoutIds.put(R.layout.bsd_verify, 51);
    layoutIds.put(R.layout.bsd_verify_email, 52);
    layoutIds.put(R.layout.bsd_verify_email_confirmation, 53);
    layoutIds.put(R.layout.challenge_received_dialog_layout, 54);
    layoutIds.put(R.layout.chooser_item, 55);
    layoutIds.put(R.layout.coupon_fragment, 56);
    layoutIds.put(R.layout.coupon_item_layout, 57);
    layoutIds.put(R.layout.coupon_status_fragment, 58);
    layoutIds.put(R.layout.custom_button, 59);
    layoutIds.put(R.layout.custom_chat_edit_text, 60);
    layoutIds.put(R.layout.custom_description_edit_text, 61);
    layoutIds.put(R.layout.custom_edittext, 62);
    layoutIds.put(R.layout.custom_image_with_badge, 63);
    layoutIds.put(R.layout.custom_payment_chooser, 64);
    layoutIds.put(R.layout.custom_report_profile_menu, 65);
    layoutIds.put(R.layout.custom_ring_profile_picture, 66);
    layoutIds.put(R.layout.custom_subscription_price_card, 67);
    layoutIds.put(R.layout.custom_text_field, 68);
    layoutIds.put(R.layout.custom_walkthrough_btn, 69);
    layoutIds.put(R.layout.dummy_spotlight, 70);
    layoutIds.put(R.layout.exo_player, 71);
    layoutIds.put(R.layout.frag_demo, 72);
    layoutIds.put(R.layout.fragment_advanced_profile_interest, 73);
    layoutIds.put(R.layout.fragment_advanced_profile_search, 74);
    layoutIds.put(R.layout.fragment_chat, 75);
    layoutIds.put(R.layout.fragment_city, 76);
    layoutIds.put(R.layout.fragment_college, 77);
    layoutIds.put(R.layout.fragment_community, 78);
    layoutIds.put(R.layout.fragment_crop, 79);
    layoutIds.put(R.layout.fragment_dob, 80);
    layoutIds.put(R.layout.fragment_edit_profile_view, 81);
    layoutIds.put(R.layout.fragment_fav_movie, 82);
    layoutIds.put(R.layout.fragment_first_name, 83);
    layoutIds.put(R.layout.fragment_game, 84);
    layoutIds.put(R.layout.fragment_game_entry, 85);
    layoutIds.put(R.layout.fragment_gender, 86);
    layoutIds.put(R.layout.fragment_gender_confirmation, 87);
    layoutIds.put(R.layout.fragment_home_feed, 88);
    layoutIds.put(R.layout.fragment_interest_tab_child, 89);
    layoutIds.put(R.layout.fragment_interest_tab_layout, 90);
    layoutIds.put(R.layout.fragment_interested_in, 91);
    layoutIds.put(R.layout.fragment_like, 92);
    layoutIds.put(R.layout.fragment_long_profile_interest, 93);
    layoutIds.put(R.layout.fragment_my_profile_view, 94);
    layoutIds.put(R.layout.fragment_my_voice, 95);
    layoutIds.put(R.layout.fragment_personallity, 96);
    layoutIds.put(R.layout.fragment_profile_complication, 97);
    layoutIds.put(R.layout.fragment_search, 98);
    layoutIds.put(R.layout.fragment_select_intrest, 99);
    // Index 100 is the last one handled by getDataBinder's own switch. A new entry numbered 100 or
    // less needs its case there, not in a batch helper.
    layoutIds.put(R.layout.fragment_select_photo, 100);
    // From 101 on, getDataBinder hands the index to bindLayoutsBatch2. So fragment_select_video
    // and every entry up to row_edit_filter at 150 must have their cases in that helper.
    layoutIds.put(R.layout.fragment_select_video, 101);
    layoutIds.put(R.layout.fragment_slug_data, 102);
    layoutIds.put(R.layout.fragment_star_sign, 103);
    layoutIds.put(R.layout.game_challenge_activity_item, 104);
    layoutIds.put(R.layout.game_waiting_dialog, 105);
    layoutIds.put(R.layout.grid_item, 106);
    layoutIds.put(R.layout.icon_bg_tile, 107);
    layoutIds.put(R.layout.image_item, 108);
    layoutIds.put(R.layout.image_view_fragment, 109);
    layoutIds.put(R.layout.inc_no_data_found_ui, 110);
    layoutIds.put(R.layout.inc_profile_complation_card, 111);
    layoutIds.put(R.layout.long_profile_details_top_bar, 112);
    layoutIds.put(R.layout.match_bottom_sheet_dialog, 113);
    layoutIds.put(R.layout.match_dialog_layout, 114);
    layoutIds.put(R.layout.media_audio_preview, 115);
    layoutIds.put(R.layout.media_image_preview, 116);
    layoutIds.put(R.layout.media_video_preview, 117);
    layoutIds.put(R.layout.more_option_buttons, 118);
    layoutIds.put(R.layout.more_options_dialog, 119);
    layoutIds.put(R.layout.profile_compilation_button, 120);
    layoutIds.put(R.layout.profile_header, 121);
    layoutIds.put(R.layout.profile_top_bar, 122);
    layoutIds.put(R.layout.progress, 123);
    layoutIds.put(R.layout.raw_chat_other_profile, 124);
    layoutIds.put(R.layout.raw_chats_list, 125);
    layoutIds.put(R.layout.raw_country, 126);
    layoutIds.put(R.layout.raw_interests, 127);
    layoutIds.put(R.layout.raw_like_profiles, 128);
    layoutIds.put(R.layout.raw_location, 129);
    layoutIds.put(R.layout.raw_long_profile_card_list, 130);
    layoutIds.put(R.layout.raw_long_profile_interest, 131);
    layoutIds.put(R.layout.raw_new_matches, 132);
    layoutIds.put(R.layout.raw_personality, 133);
    layoutIds.put(R.layout.raw_slug_data, 134);
    layoutIds.put(R.layout.raw_star_sign, 135);
    layoutIds.put(R.layout.raw_verify_cards, 136);
    layoutIds.put(R.layout.raw_view_profile_chip, 137);
    layoutIds.put(R.layout.raw_voice_que, 138);
    layoutIds.put(R.layout.request_new_college_layout, 139);
    layoutIds.put(R.layout.rounded_button, 140);
    layoutIds.put(R.layout.row_advanced_search, 141);
    layoutIds.put(R.layout.row_block_list, 142);
    layoutIds.put(R.layout.row_card_swipe, 143);
    layoutIds.put(R.layout.row_card_swipe_new, 144);
    layoutIds.put(R.layout.row_chat_header, 145);
    layoutIds.put(R.layout.row_chat_my_profile, 146);
    layoutIds.put(R.layout.row_collage, 147);
    layoutIds.put(R.layout.row_community, 148);
    layoutIds.put(R.layout.row_demo, 149);
    // Index 150 is the top of bindLayoutsBatch2's range. getDataBinder tests "<= 150" to choose
    // between the two helpers.
    layoutIds.put(R.layout.row_edit_filter, 150);
    // From 151 the index goes to bindLayoutsBatch3, starting with row_edit_profile_image.
    layoutIds.put(R.layout.row_edit_profile_image, 151);
    layoutIds.put(R.layout.row_faq, 152);
    layoutIds.put(R.layout.row_filter, 153);
    layoutIds.put(R.layout.row_gender, 154);
    layoutIds.put(R.layout.row_gender_horizontal, 155);
    layoutIds.put(R.layout.row_interest_chip, 156);
    layoutIds.put(R.layout.row_languages, 157);
    layoutIds.put(R.layout.row_match_item, 158);
    layoutIds.put(R.layout.row_my_basics, 159);
    layoutIds.put(R.layout.row_my_basics_view, 160);
    layoutIds.put(R.layout.row_my_things, 161);
    layoutIds.put(R.layout.row_photo_guide, 162);
    layoutIds.put(R.layout.row_profile_interest, 163);
    layoutIds.put(R.layout.row_ps_faq, 164);
    layoutIds.put(R.layout.row_report_profile, 165);
    layoutIds.put(R.layout.row_slider, 166);
    layoutIds.put(R.layout.row_subscritiopn_plans, 167);
    layoutIds.put(R.layout.row_text_silder, 168);
    layoutIds.put(R.layout.row_user_profile_my_things, 169);
    layoutIds.put(R.layout.row_walkthrough_spotlight, 170);
    layoutIds.put(R.layout.select_image_bottom_dialog, 171);
    layoutIds.put(R.layout.select_payment_method_dialog, 172);
    layoutIds.put(R.layout.subscription_bottom_dailog, 173);
    layoutIds.put(R.layout.system_lock_bsd, 174);
    layoutIds.put(R.layout.top_app_bar, 175);
    layoutIds.put(R.layout.update_available, 176);
    layoutIds.put(R.layout.vanish_mode_learn_more, 177);
    // Index 178 is the highest entry. A new entry numbered 179 to 200 is routed to
    // bindLayoutsBatch3, which returns null until a case is added. An entry numbered 201 or more
    // makes getDataBinder return null without calling either helper.
    layoutIds.put(R.layout.verify_bottom_sheet_dialog, 178);
  }

  /**
   * Returns the base adapters mapper from the data binding library as this mapper's only
   * dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, so a caller that changes it does not affect later calls.
    // The capacity of 1 fits the single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl refers to
    // this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. The id is turned into a
   * local index, the root view's tag is checked against the one tag string accepted for that
   * index, and the matching binding class is constructed from bindingComponent and view. An
   * unknown id gives null, a known id with a null tag throws RuntimeException, and a known id with
   * any other wrong tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id that the static block never put, SparseIntArray.get returns its default of 0. The
    // guard below then sends the call straight to the final return null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the batch helpers, so every branch compares the same
      // object. The view must not be null, or getTag throws NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is rejected here for every mapped index, including those the batch helpers
      // handle. So this method never reaches a helper with a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 100 either returns a binding or throws. Control therefore leaves this
      // switch normally only when the index has no case here, which with the table as filled means
      // 101 to 178.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and is reported as invalid below. Only the exact text matches: "layout/act_main_1" and
          // "layout/act_main" are both rejected.
          if ("layout/act_main_0".equals(tag)) {
            // The binding for act_main is EntryFormBinding, whose name does not follow the
            // layout's name. The case number alone ties the layout to its class, so both must move
            // together.
            return new app.databinding.EntryFormBinding(bindingComponent, view);
          }
          // The fixed prefix naming this index's layout and the tag actually received are both
          // passed to TagMessages.format to build the exception message.
          throw new IllegalArgumentException(TagMessages.format("The tag for act_main is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/act_photo_guide_0".equals(tag)) {
            return new app.databinding.DosDontsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for act_photo_guide is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/act_terms_of_use_0".equals(tag)) {
            return new app.databinding.TermsOfUseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for act_terms_of_use is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_add_video_0".equals(tag)) {
            return new app.databinding.VideoScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_add_video is invalid. Received: ", tag));
        }
        case  5: {
          // Similar class names do not mean the same layout. Cases 5 and 6 construct
          // FragmentContainerBinding2 and FragmentContainerBinding3, and each accepts only its own
          // layout's tag.
          if ("layout/activity_advanced_profile_seach_0".equals(tag)) {
            return new app.databinding.FragmentContainerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_advanced_profile_seach is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_advanced_search_result_0".equals(tag)) {
            return new app.databinding.FragmentContainerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_advanced_search_result is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_blocked_user_0".equals(tag)) {
            return new app.databinding.BlockedUsersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_blocked_user is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new app.databinding.ChatRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_chat is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_city_0".equals(tag)) {
            return new app.databinding.LocationSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_city is invalid. Received: ", tag));
        }
        case  10: {
          // Each case compares the full tag string. "layout/activity_country_0" is accepted only
          // under index 10; if that string reached another index, the other case would throw.
          if ("layout/activity_country_0".equals(tag)) {
            return new app.databinding.CountrySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_country is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new app.databinding.DashboardFragmentBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_dashboard is invalid. Received: ", tag));
        }
        case  12: {
          // activity_delete_account builds ProfileDetailsBinding5. Cases 77, 78 and 102 build
          // ProfileDetailsBinding3, 4 and 2. Each numbered class belongs to exactly one case.
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new app.databinding.ProfileDetailsBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_delete_account is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_discovery_0".equals(tag)) {
            return new app.databinding.SearchFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_discovery is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new app.databinding.ImageFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_edit_image is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new app.databinding.FaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_faq is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new app.databinding.FilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_filter is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_get_verify_0".equals(tag)) {
            return new app.databinding.ProfileVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_get_verify is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            return new app.databinding.LanguageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_language_selection is invalid. Received: ", tag));
        }
        case  19: {
          // activity_login builds SignUpBinding5, while case 28 builds SignUpBindingImpl, case 83
          // builds SignUpBinding2 and case 175 builds SignUpBinding4. The layout names in the tags
          // differ in each case, so the class is chosen by index, not by name.
          if ("layout/activity_login_0".equals(tag)) {
            return new app.databinding.SignUpBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_login is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_long_profile_0".equals(tag)) {
            return new app.databinding.FrameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_long_profile is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_my_profile_view_0".equals(tag)) {
            return new app.databinding.ActivityMyProfileViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_my_profile_view is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_otpverfication_0".equals(tag)) {
            return new app.databinding.OtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_otpverfication is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new app.databinding.UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_profile is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/activity_profile_score_faq_0".equals(tag)) {
            return new app.databinding.FaqsActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_profile_score_faq is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/activity_report_profile_0".equals(tag)) {
            return new app.databinding.DashboardProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_report_profile is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new app.databinding.LocationSearchBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_select_city is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new app.databinding.SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  28: {
          // The tag must spell the layout name exactly as the resource is named, letter for
          // letter. Any other spelling fails the comparison and throws.
          if ("layout/activity_sing_up_0".equals(tag)) {
            return new app.databinding.SignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_sing_up is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new app.databinding.LogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/activity_support_0".equals(tag)) {
            return new app.databinding.HelpFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_support is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new app.databinding.ProfileBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_user_profile is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/activity_verifaction_0".equals(tag)) {
            return new app.databinding.VerifyCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_verifaction is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/activity_verify_contact_no_0".equals(tag)) {
            return new app.databinding.ContactVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_verify_contact_no is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/activity_verify_email_0".equals(tag)) {
            return new app.databinding.EmailVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_verify_email is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new app.databinding.OtpVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_verify_otp is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/activity_video_guide_0".equals(tag)) {
            return new app.databinding.ProfileDosDontsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_video_guide is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/activity_voice_call_0".equals(tag)) {
            return new app.databinding.ChatCallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for activity_voice_call is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/block_user_confirmation_0".equals(tag)) {
            return new app.databinding.BlockUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for block_user_confirmation is invalid. Received: ", tag));
        }
        case  39: {
          // Prefixes such as bsd_, raw_ and row_ are part of the layout name. They appear
          // unchanged between "layout/" and "_0" in the expected tag.
          if ("layout/bsd_account_ban_0".equals(tag)) {
            return new app.databinding.ProfileDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_account_ban is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/bsd_call_subscription_0".equals(tag)) {
            return new app.databinding.ChatRoomDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_call_subscription is invalid. Received: ", tag));
        }
        case  41: {
          // Cases 41 and 42 construct two different classes: DeleteDialogBindingImpl for
          // bsd_deactivate_confirm_dialog and DeleteDialogBinding for bsd_delete_account.
          // Exchanging them would bind each layout with the other's class.
          if ("layout/bsd_deactivate_confirm_dialog_0".equals(tag)) {
            return new app.databinding.DeleteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_deactivate_confirm_dialog is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/bsd_delete_account_0".equals(tag)) {
            return new app.databinding.DeleteDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_delete_account is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/bsd_enter_email_0".equals(tag)) {
            return new app.databinding.EmailVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_enter_email is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/bsd_logout_0".equals(tag)) {
            return new app.databinding.LogoutDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_logout is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/bsd_name_dob_confirm_0".equals(tag)) {
            return new app.databinding.ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_name_dob_confirm is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/bsd_payment_fail_0".equals(tag)) {
            return new app.databinding.PaymentRetryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_payment_fail is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/bsd_payment_success_0".equals(tag)) {
            return new app.databinding.PaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_payment_success is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/bsd_report_profile_0".equals(tag)) {
            return new app.databinding.ReportProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_report_profile is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/bsd_verification_failed_0".equals(tag)) {
            return new app.databinding.RetakeFailureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_verification_failed is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/bsd_verification_under_review_0".equals(tag)) {
            return new app.databinding.VerificationPendingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_verification_under_review is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/bsd_verify_0".equals(tag)) {
            return new app.databinding.VerifyPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_verify is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/bsd_verify_email_0".equals(tag)) {
            return new app.databinding.EmailVerifyBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_verify_email is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/bsd_verify_email_confirmation_0".equals(tag)) {
            return new app.databinding.ConfirmDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for bsd_verify_email_confirmation is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/challenge_received_dialog_layout_0".equals(tag)) {
            // challenge_received_dialog_layout builds ProfileDialogBindingImpl, while case 39
            // builds ProfileDialogBinding for bsd_account_ban. These are two separate classes for
            // two separate layouts.
            return new app.databinding.ProfileDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for challenge_received_dialog_layout is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/chooser_item_0".equals(tag)) {
            return new app.databinding.AppHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for chooser_item is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/coupon_fragment_0".equals(tag)) {
            return new app.databinding.CouponListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for coupon_fragment is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/coupon_item_layout_0".equals(tag)) {
            return new app.databinding.CouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for coupon_item_layout is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/coupon_status_fragment_0".equals(tag)) {
            return new app.databinding.CouponStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for coupon_status_fragment is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/custom_button_0".equals(tag)) {
            return new app.databinding.ProgressButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_button is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/custom_chat_edit_text_0".equals(tag)) {
            return new app.databinding.MessageInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_chat_edit_text is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/custom_description_edit_text_0".equals(tag)) {
            return new app.databinding.ReportProfileDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_description_edit_text is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/custom_edittext_0".equals(tag)) {
            return new app.databinding.EditTextCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_edittext is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/custom_image_with_badge_0".equals(tag)) {
            return new app.databinding.BadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_image_with_badge is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/custom_payment_chooser_0".equals(tag)) {
            return new app.databinding.PayWithAppsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_payment_chooser is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/custom_report_profile_menu_0".equals(tag)) {
            return new app.databinding.MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_report_profile_menu is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/custom_ring_profile_picture_0".equals(tag)) {
            return new app.databinding.ProfilePhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_ring_profile_picture is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/custom_subscription_price_card_0".equals(tag)) {
            return new app.databinding.DashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_subscription_price_card is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/custom_text_field_0".equals(tag)) {
            return new app.databinding.EditTextWithEndIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_text_field is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/custom_walkthrough_btn_0".equals(tag)) {
            return new app.databinding.TimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for custom_walkthrough_btn is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/dummy_spotlight_0".equals(tag)) {
            return new app.databinding.HomeFeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for dummy_spotlight is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/exo_player_0".equals(tag)) {
            return new app.databinding.VideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for exo_player is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/frag_demo_0".equals(tag)) {
            return new app.databinding.ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for frag_demo is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/fragment_advanced_profile_interest_0".equals(tag)) {
            return new app.databinding.ProfileInterestsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_advanced_profile_interest is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/fragment_advanced_profile_search_0".equals(tag)) {
            return new app.databinding.ProfileInterestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_advanced_profile_search is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new app.databinding.ChatListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_chat is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/fragment_city_0".equals(tag)) {
            return new app.databinding.LocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_city is invalid. Received: ", tag));
        }
        case  77: {
          if ("layout/fragment_college_0".equals(tag)) {
            return new app.databinding.ProfileDetailsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_college is invalid. Received: ", tag));
        }
        case  78: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new app.databinding.ProfileDetailsBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_community is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new app.databinding.ImageCropBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_crop is invalid. Received: ", tag));
        }
        case  80: {
          if ("layout/fragment_dob_0".equals(tag)) {
            return new app.databinding.SignUpDobBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_dob is invalid. Received: ", tag));
        }
        case  81: {
          if ("layout/fragment_edit_profile_view_0".equals(tag)) {
            return new app.databinding.EditProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_edit_profile_view is invalid. Received: ", tag));
        }
        case  82: {
          if ("layout/fragment_fav_movie_0".equals(tag)) {
            return new app.databinding.FavMovieProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_fav_movie is invalid. Received: ", tag));
        }
        case  83: {
          if ("layout/fragment_first_name_0".equals(tag)) {
            return new app.databinding.SignUpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_first_name is invalid. Received: ", tag));
        }
        case  84: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new app.databinding.WebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_game is invalid. Received: ", tag));
        }
        case  85: {
          if ("layout/fragment_game_entry_0".equals(tag)) {
            return new app.databinding.PlayNowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_game_entry is invalid. Received: ", tag));
        }
        case  86: {
          if ("layout/fragment_gender_0".equals(tag)) {
            return new app.databinding.GenderSelectionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_gender is invalid. Received: ", tag));
        }
        case  87: {
          if ("layout/fragment_gender_confirmation_0".equals(tag)) {
            return new app.databinding.GenderSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_gender_confirmation is invalid. Received: ", tag));
        }
        case  88: {
          if ("layout/fragment_home_feed_0".equals(tag)) {
            return new app.databinding.DashboardFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_home_feed is invalid. Received: ", tag));
        }
        case  89: {
          if ("layout/fragment_interest_tab_child_0".equals(tag)) {
            return new app.databinding.InterestListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_interest_tab_child is invalid. Received: ", tag));
        }
        case  90: {
          if ("layout/fragment_interest_tab_layout_0".equals(tag)) {
            return new app.databinding.ProfileInterestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_interest_tab_layout is invalid. Received: ", tag));
        }
        case  91: {
          if ("layout/fragment_interested_in_0".equals(tag)) {
            return new app.databinding.GenderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_interested_in is invalid. Received: ", tag));
        }
        case  92: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new app.databinding.LikesMatchesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_like is invalid. Received: ", tag));
        }
        case  93: {
          if ("layout/fragment_long_profile_interest_0".equals(tag)) {
            return new app.databinding.ProfileBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_long_profile_interest is invalid. Received: ", tag));
        }
        case  94: {
          if ("layout/fragment_my_profile_view_0".equals(tag)) {
            return new app.databinding.ViewProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_my_profile_view is invalid. Received: ", tag));
        }
        case  95: {
          if ("layout/fragment_my_voice_0".equals(tag)) {
            return new app.databinding.VoiceProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_my_voice is invalid. Received: ", tag));
        }
        case  96: {
          if ("layout/fragment_personallity_0".equals(tag)) {
            return new app.databinding.ProfileBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_personallity is invalid. Received: ", tag));
        }
        case  97: {
          if ("layout/fragment_profile_complication_0".equals(tag)) {
            return new app.databinding.ProfileCompletionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_profile_complication is invalid. Received: ", tag));
        }
        case  98: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new app.databinding.AdvanceSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  99: {
          if ("layout/fragment_select_intrest_0".equals(tag)) {
            return new app.databinding.ProfileInterestsListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_select_intrest is invalid. Received: ", tag));
        }
        case  100: {
          // Case 100 is the last case in this switch. Any index above it leaves the switch and
          // reaches the range checks that follow.
          if ("layout/fragment_select_photo_0".equals(tag)) {
            return new app.databinding.PhotoCropBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TagMessages.format("The tag for fragment_select_photo is invalid. Received: ", tag));
        }
      }
      // Layout indices above 100 are resolved by the helpers in blocks of 50
      if(localizedLayoutId > 100) {
        // Indices 101 to 150 go to bindLayoutsBatch2. For example, raw_chats_list is stored as
        // 125; it passes 125 > 100 and 125 <= 150 and is resolved there.
        if(localizedLayoutId <= 150) {
          // The helper's result is returned unchanged. That includes its null for an index in this
          // range that has no case.
          return bindLayoutsBatch2(bindingComponent, view, localizedLayoutId, tag);
        }
        else if(localizedLayoutId <= 200) {
          // Indices 151 to 200 go to bindLayoutsBatch3. For example, row_faq is stored as 152; it
          // fails 152 <= 150 and passes 152 <= 200. The table currently stops at 178.
          return bindLayoutsBatch3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an id missing from layoutIds, where the index is 0, and for a mapped index above
    // 200, which no branch handles.
    return null;
  }

  /**
   * Resolves indices 101 to 150 exactly as getDataBinder does for 1 to 100, using the tag that the
   * caller already read and checked for null. If called directly with a null tag, every case
   * throws IllegalArgumentException, because equals(null) is false. An index outside 101–150
   * matches no case and gives null.
   */
  public static ViewDataBinding bindLayoutsBatch2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Each case returns a binding or throws, so the return at the end is reached only when no case
    // matches.
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/fragment_select_video_0".equals(tag)) {
          // fragment_select_video, at index 101, is the first case here. Its binding class,
          // SignUpButtonBinding, is tied to the layout only by this case.
          return new app.databinding.SignUpButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for fragment_select_video is invalid. Received: ", tag));
      }
      case  102: {
        if ("layout/fragment_slug_data_0".equals(tag)) {
          return new app.databinding.ProfileDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for fragment_slug_data is invalid. Received: ", tag));
      }
      case  103: {
        if ("layout/fragment_star_sign_0".equals(tag)) {
          return new app.databinding.ProfileCardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for fragment_star_sign is invalid. Received: ", tag));
      }
      case  104: {
        if ("layout/game_challenge_activity_item_0".equals(tag)) {
          return new app.databinding.ChallengeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for game_challenge_activity_item is invalid. Received: ", tag));
      }
      case  105: {
        if ("layout/game_waiting_dialog_0".equals(tag)) {
          return new app.databinding.ComposeHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for game_waiting_dialog is invalid. Received: ", tag));
      }
      case  106: {
        if ("layout/grid_item_0".equals(tag)) {
          return new app.databinding.LikeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for grid_item is invalid. Received: ", tag));
      }
      case  107: {
        if ("layout/icon_bg_tile_0".equals(tag)) {
          return new app.databinding.ActionIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for icon_bg_tile is invalid. Received: ", tag));
      }
      case  108: {
        if ("layout/image_item_0".equals(tag)) {
          return new app.databinding.LoadingImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for image_item is invalid. Received: ", tag));
      }
      case  109: {
        if ("layout/image_view_fragment_0".equals(tag)) {
          return new app.databinding.ZoomDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for image_view_fragment is invalid. Received: ", tag));
      }
      case  110: {
        if ("layout/inc_no_data_found_ui_0".equals(tag)) {
          return new app.databinding.ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for inc_no_data_found_ui is invalid. Received: ", tag));
      }
      case  111: {
        if ("layout/inc_profile_complation_card_0".equals(tag)) {
          return new app.databinding.ProfileHeaderBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for inc_profile_complation_card is invalid. Received: ", tag));
      }
      case  112: {
        if ("layout/long_profile_details_top_bar_0".equals(tag)) {
          return new app.databinding.ProfileHeaderBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for long_profile_details_top_bar is invalid. Received: ", tag));
      }
      case  113: {
        if ("layout/match_bottom_sheet_dialog_0".equals(tag)) {
          return new app.databinding.SendHiDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for match_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      case  114: {
        if ("layout/match_dialog_layout_0".equals(tag)) {
          return new app.databinding.MatchDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for match_dialog_layout is invalid. Received: ", tag));
      }
      case  115: {
        if ("layout/media_audio_preview_0".equals(tag)) {
          return new app.databinding.AudioPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for media_audio_preview is invalid. Received: ", tag));
      }
      case  116: {
        if ("layout/media_image_preview_0".equals(tag)) {
          return new app.databinding.PhotoUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for media_image_preview is invalid. Received: ", tag));
      }
      case  117: {
        if ("layout/media_video_preview_0".equals(tag)) {
          return new app.databinding.VideoCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for media_video_preview is invalid. Received: ", tag));
      }
      case  118: {
        if ("layout/more_option_buttons_0".equals(tag)) {
          return new app.databinding.IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for more_option_buttons is invalid. Received: ", tag));
      }
      case  119: {
        if ("layout/more_options_dialog_0".equals(tag)) {
          return new app.databinding.AuthButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for more_options_dialog is invalid. Received: ", tag));
      }
      case  120: {
        if ("layout/profile_compilation_button_0".equals(tag)) {
          return new app.databinding.ButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for profile_compilation_button is invalid. Received: ", tag));
      }
      case  121: {
        if ("layout/profile_header_0".equals(tag)) {
          return new app.databinding.CardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for profile_header is invalid. Received: ", tag));
      }
      case  122: {
        if ("layout/profile_top_bar_0".equals(tag)) {
          return new app.databinding.ItemActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for profile_top_bar is invalid. Received: ", tag));
      }
      case  123: {
        // getLayoutId takes the text between "layout/" and the last underscore of
        // "layout/progress_0", which is "progress". So the two methods agree on this layout's
        // name.
        if ("layout/progress_0".equals(tag)) {
          return new app.databinding.SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for progress is invalid. Received: ", tag));
      }
      case  124: {
        if ("layout/raw_chat_other_profile_0".equals(tag)) {
          return new app.databinding.ChatMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_chat_other_profile is invalid. Received: ", tag));
      }
      case  125: {
        if ("layout/raw_chats_list_0".equals(tag)) {
          return new app.databinding.RawChatsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_chats_list is invalid. Received: ", tag));
      }
      case  126: {
        if ("layout/raw_country_0".equals(tag)) {
          return new app.databinding.CountryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_country is invalid. Received: ", tag));
      }
      case  127: {
        if ("layout/raw_interests_0".equals(tag)) {
          return new app.databinding.InterestSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_interests is invalid. Received: ", tag));
      }
      case  128: {
        if ("layout/raw_like_profiles_0".equals(tag)) {
          return new app.databinding.LikesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_like_profiles is invalid. Received: ", tag));
      }
      case  129: {
        if ("layout/raw_location_0".equals(tag)) {
          return new app.databinding.FilterLocationItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_location is invalid. Received: ", tag));
      }
      case  130: {
        if ("layout/raw_long_profile_card_list_0".equals(tag)) {
          return new app.databinding.InterestsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_long_profile_card_list is invalid. Received: ", tag));
      }
      case  131: {
        if ("layout/raw_long_profile_interest_0".equals(tag)) {
          return new app.databinding.ItemLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_long_profile_interest is invalid. Received: ", tag));
      }
      case  132: {
        if ("layout/raw_new_matches_0".equals(tag)) {
          return new app.databinding.MatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_new_matches is invalid. Received: ", tag));
      }
      case  133: {
        if ("layout/raw_personality_0".equals(tag)) {
          return new app.databinding.PersonalityCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_personality is invalid. Received: ", tag));
      }
      case  134: {
        if ("layout/raw_slug_data_0".equals(tag)) {
          return new app.databinding.LocationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_slug_data is invalid. Received: ", tag));
      }
      case  135: {
        if ("layout/raw_star_sign_0".equals(tag)) {
          return new app.databinding.ItemSelectableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_star_sign is invalid. Received: ", tag));
      }
      case  136: {
        if ("layout/raw_verify_cards_0".equals(tag)) {
          return new app.databinding.VerifyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_verify_cards is invalid. Received: ", tag));
      }
      case  137: {
        if ("layout/raw_view_profile_chip_0".equals(tag)) {
          return new app.databinding.InterestItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_view_profile_chip is invalid. Received: ", tag));
      }
      case  138: {
        if ("layout/raw_voice_que_0".equals(tag)) {
          return new app.databinding.RawVoiceQueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for raw_voice_que is invalid. Received: ", tag));
      }
      case  139: {
        if ("layout/request_new_college_layout_0".equals(tag)) {
          return new app.databinding.AddCollegeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for request_new_college_layout is invalid. Received: ", tag));
      }
      case  140: {
        if ("layout/rounded_button_0".equals(tag)) {
          return new app.databinding.FabProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for rounded_button is invalid. Received: ", tag));
      }
      case  141: {
        if ("layout/row_advanced_search_0".equals(tag)) {
          return new app.databinding.InterestRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_advanced_search is invalid. Received: ", tag));
      }
      case  142: {
        if ("layout/row_block_list_0".equals(tag)) {
          return new app.databinding.ItemBlockedUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_block_list is invalid. Received: ", tag));
      }
      case  143: {
        if ("layout/row_card_swipe_0".equals(tag)) {
          return new app.databinding.ProfileUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_card_swipe is invalid. Received: ", tag));
      }
      case  144: {
        if ("layout/row_card_swipe_new_0".equals(tag)) {
          return new app.databinding.ProfileItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_card_swipe_new is invalid. Received: ", tag));
      }
      case  145: {
        if ("layout/row_chat_header_0".equals(tag)) {
          return new app.databinding.ChatHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_chat_header is invalid. Received: ", tag));
      }
      case  146: {
        if ("layout/row_chat_my_profile_0".equals(tag)) {
          return new app.databinding.ChatMessageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_chat_my_profile is invalid. Received: ", tag));
      }
      case  147: {
        if ("layout/row_collage_0".equals(tag)) {
          return new app.databinding.RowCollageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_collage is invalid. Received: ", tag));
      }
      case  148: {
        if ("layout/row_community_0".equals(tag)) {
          return new app.databinding.SlugItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_community is invalid. Received: ", tag));
      }
      case  149: {
        if ("layout/row_demo_0".equals(tag)) {
          return new app.databinding.TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_demo is invalid. Received: ", tag));
      }
      case  150: {
        // Case 150 is the last one in this helper. getDataBinder sends 151 and above to
        // bindLayoutsBatch3, so a case numbered above 150 placed here would never be reached from
        // getDataBinder.
        if ("layout/row_edit_filter_0".equals(tag)) {
          return new app.databinding.AvatarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_edit_filter is invalid. Received: ", tag));
      }
    }
    // Reached when the index has no case from 101 to 150, for instance when this method is called
    // directly with 151 or with 0.
    return null;
  }

  /**
   * Resolves indices 151 to 200 in the same way as the other helper. Indices 179 to 200 pass
   * getDataBinder's range check but have no case here, so they return null. A null tag passed in
   * directly makes every case throw IllegalArgumentException.
   */
  public static ViewDataBinding bindLayoutsBatch3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        // row_edit_profile_image, at index 151, is the first index routed here from getDataBinder,
        // because 151 fails the <= 150 test.
        if ("layout/row_edit_profile_image_0".equals(tag)) {
          return new app.databinding.ProfileImageRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_edit_profile_image is invalid. Received: ", tag));
      }
      case  152: {
        // row_faq builds FaqItemBindingImpl, and row_ps_faq at 164 builds FaqItemBinding2. These
        // are different classes for different layouts even though the names are alike.
        if ("layout/row_faq_0".equals(tag)) {
          return new app.databinding.FaqItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_faq is invalid. Received: ", tag));
      }
      case  153: {
        if ("layout/row_filter_0".equals(tag)) {
          return new app.databinding.CircularImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_filter is invalid. Received: ", tag));
      }
      case  154: {
        // row_gender and row_gender_horizontal build GenderSelectionBinding4 and
        // GenderSelectionBinding5. Cases 86 and 87 build GenderSelectionBinding2 and
        // GenderSelectionBindingImpl. Each layout keeps its own class.
        if ("layout/row_gender_0".equals(tag)) {
          return new app.databinding.GenderSelectionBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_gender is invalid. Received: ", tag));
      }
      case  155: {
        if ("layout/row_gender_horizontal_0".equals(tag)) {
          return new app.databinding.GenderSelectionBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_gender_horizontal is invalid. Received: ", tag));
      }
      case  156: {
        if ("layout/row_interest_chip_0".equals(tag)) {
          return new app.databinding.InterestChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_interest_chip is invalid. Received: ", tag));
      }
      case  157: {
        if ("layout/row_languages_0".equals(tag)) {
          return new app.databinding.LanguageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_languages is invalid. Received: ", tag));
      }
      case  158: {
        if ("layout/row_match_item_0".equals(tag)) {
          return new app.databinding.RowMatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_match_item is invalid. Received: ", tag));
      }
      case  159: {
        if ("layout/row_my_basics_0".equals(tag)) {
          return new app.databinding.RowMyBasicsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_my_basics is invalid. Received: ", tag));
      }
      case  160: {
        if ("layout/row_my_basics_view_0".equals(tag)) {
          return new app.databinding.ProfileItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_my_basics_view is invalid. Received: ", tag));
      }
      case  161: {
        if ("layout/row_my_things_0".equals(tag)) {
          return new app.databinding.RowMyThingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_my_things is invalid. Received: ", tag));
      }
      case  162: {
        if ("layout/row_photo_guide_0".equals(tag)) {
          return new app.databinding.GenderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_photo_guide is invalid. Received: ", tag));
      }
      case  163: {
        if ("layout/row_profile_interest_0".equals(tag)) {
          return new app.databinding.InterestItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_profile_interest is invalid. Received: ", tag));
      }
      case  164: {
        if ("layout/row_ps_faq_0".equals(tag)) {
          return new app.databinding.FaqItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_ps_faq is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/row_report_profile_0".equals(tag)) {
          return new app.databinding.RowReportProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_report_profile is invalid. Received: ", tag));
      }
      case  166: {
        if ("layout/row_slider_0".equals(tag)) {
          return new app.databinding.MediaItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_slider is invalid. Received: ", tag));
      }
      case  167: {
        if ("layout/row_subscritiopn_plans_0".equals(tag)) {
          return new app.databinding.SubscriptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_subscritiopn_plans is invalid. Received: ", tag));
      }
      case  168: {
        if ("layout/row_text_silder_0".equals(tag)) {
          return new app.databinding.SubscriptionPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_text_silder is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/row_user_profile_my_things_0".equals(tag)) {
          return new app.databinding.ThingsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_user_profile_my_things is invalid. Received: ", tag));
      }
      case  170: {
        if ("layout/row_walkthrough_spotlight_0".equals(tag)) {
          return new app.databinding.WalkThroughBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for row_walkthrough_spotlight is invalid. Received: ", tag));
      }
      case  171: {
        if ("layout/select_image_bottom_dialog_0".equals(tag)) {
          return new app.databinding.SelectImageBottomDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for select_image_bottom_dialog is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/select_payment_method_dialog_0".equals(tag)) {
          return new app.databinding.PaymentInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for select_payment_method_dialog is invalid. Received: ", tag));
      }
      case  173: {
        if ("layout/subscription_bottom_dailog_0".equals(tag)) {
          return new app.databinding.SubscriptionSliderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for subscription_bottom_dailog is invalid. Received: ", tag));
      }
      case  174: {
        if ("layout/system_lock_bsd_0".equals(tag)) {
          return new app.databinding.FingerprintLockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for system_lock_bsd is invalid. Received: ", tag));
      }
      case  175: {
        if ("layout/top_app_bar_0".equals(tag)) {
          return new app.databinding.SignUpBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for top_app_bar is invalid. Received: ", tag));
      }
      case  176: {
        if ("layout/update_available_0".equals(tag)) {
          return new app.databinding.UpdatePromptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for update_available is invalid. Received: ", tag));
      }
      case  177: {
        if ("layout/vanish_mode_learn_more_0".equals(tag)) {
          return new app.databinding.MaterialCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for vanish_mode_learn_more is invalid. Received: ", tag));
      }
      case  178: {
        // verify_bottom_sheet_dialog, at 178, is the highest index in the table and the last case
        // here.
        if ("layout/verify_bottom_sheet_dialog_0".equals(tag)) {
          return new app.databinding.DashboardDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(TagMessages.format("The tag for verify_bottom_sheet_dialog is invalid. Received: ", tag));
      }
    }
    // Reached when the index has no case from 151 to 178. That includes 179 to 200, which
    // getDataBinder routes here.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/act_main_0": the R.layout field named by the text
   * between "layout/" and the last "_". Null or an unknown name gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The check against 7 requires an underscore after the seven-character "layout/" prefix, so
    // the substring below has an end position after its start. For example, "layout/progress" has
    // no underscore, so lastIndexOf gives -1 and the method returns 0. Any tag without the prefix
    // also returns 0.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    try {
      // For "layout/row_faq_0" the last underscore is at 14, so the name is substring(7, 14),
      // "row_faq". getField then finds the public R.layout field of that name, and getInt(null)
      // reads it as static. Text after the last underscore is not checked, so "layout/row_faq_3"
      // gives the same id, whereas getDataBinder accepts only the _0 tag.
      return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationExceptions. So
      // an unknown name and an unreadable field both end as 0, the same value the guard returns.
      return 0;
    }
  }

  /**
   * The name of a BR id, the name of the BR field that holds it, or null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans every public field of BR, including inherited ones, comparing each value with localId.
    // The cost grows with the number of fields and is paid on every call. Class.getFields returns
    // fields in no particular order, so if two fields held the same value, the name returned could
    // be either one.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the field as a static int, which needs no instance of BR.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any single field ends the whole search with null, instead of moving
        // on to the next field.
        return null;
      }
    }
    // No field of BR holds localId.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. It performs the same table lookup and tag check as the
   * single-view form but constructs no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup. A null array would throw NullPointerException
    // at views.length.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unmapped id again gives 0 and skips
    // the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a mapped id whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check returns null. No index in layoutIds has a multi-view
    // case here, so within this class the 178 layouts get bindings only from the single-view
    // overload.
    return null;
  }
}
