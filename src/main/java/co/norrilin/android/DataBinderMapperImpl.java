/*
 * Turns Android layout resource ids and the tags on inflated root views into data binding objects
 * for 182 layouts. The static SparseIntArray layoutIds maps each R.layout id to a local number
 * from 1 to 182. getDataBinder reads the root view's tag, picks one of four createBinding methods
 * by dividing that number into blocks of 50, and the chosen method's switch checks the tag string
 * and either constructs the matching binding or throws. getLayoutId runs the reverse path from tag
 * string to R.layout id through a HashMap, and convertBrIdToString looks up variable names for
 * small integer ids. The three tables are filled once in static initializers and only read
 * afterwards, so the local numbers, case labels and tag strings must stay in step whenever a
 * layout is added or removed.
 */
package co.norrilin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.databinding.ActivityAboutUsBindingImpl;
import co.norrilin.android.databinding.ActivityAzureAuthBindingImpl;
import co.norrilin.android.databinding.ActivityAzureLogoutBindingImpl;
import co.norrilin.android.databinding.ActivityFeelingTypeBindingImpl;
import co.norrilin.android.databinding.ActivityLeaderboardPageBindingImpl;
import co.norrilin.android.databinding.ActivityLearningPageBindingImpl;
import co.norrilin.android.databinding.ActivityMultipleContentDetailBindingImpl;
import co.norrilin.android.databinding.ActivityMultipleMediaPickerV2BindingImpl;
import co.norrilin.android.databinding.ActivityPointsHistoryPageBindingImpl;
import co.norrilin.android.databinding.ActivityPostBindingImpl;
import co.norrilin.android.databinding.ActivityPostComposerV2BindingImpl;
import co.norrilin.android.databinding.ActivityRecognitionTargetBindingImpl;
import co.norrilin.android.databinding.ActivitySearchBindingImpl;
import co.norrilin.android.databinding.ActivitySelectKeyBehaviorBindingImpl;
import co.norrilin.android.databinding.ActivitySelectSkillsBindingImpl;
import co.norrilin.android.databinding.BsdFragmentEventCategoryBindingImpl;
import co.norrilin.android.databinding.BsdFragmentRecognitionInfoBindingImpl;
import co.norrilin.android.databinding.DialogAddLinkBindingImpl;
import co.norrilin.android.databinding.DialogEmployeeBindingImpl;
import co.norrilin.android.databinding.DialogInAppNotificationBindingImpl;
import co.norrilin.android.databinding.DialogLoadtoastBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizQuestionBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizStartBindingImpl;
import co.norrilin.android.databinding.DialogPopupQuizSummaryBindingImpl;
import co.norrilin.android.databinding.DialogPulseSurveyBindingImpl;
import co.norrilin.android.databinding.FragmentFeedBindingImpl;
import co.norrilin.android.databinding.FragmentLeaderboardBindingImpl;
import co.norrilin.android.databinding.FragmentLeaderboardItemBindingImpl;
import co.norrilin.android.databinding.FragmentLearningHistoryBindingImpl;
import co.norrilin.android.databinding.FragmentPointsBindingImpl;
import co.norrilin.android.databinding.FragmentPopupQuizQuestionBindingImpl;
import co.norrilin.android.databinding.FragmentSelectEmployeeForRecognitionBindingImpl;
import co.norrilin.android.databinding.FragmentSelectGroupForRecognitionTargetBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyEndBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyFieldBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyQuestionBindingImpl;
import co.norrilin.android.databinding.FragmentSurveyStartBindingImpl;
import co.norrilin.android.databinding.HomeDropdownBindingImpl;
import co.norrilin.android.databinding.IncludeFabMainMenuBindingImpl;
import co.norrilin.android.databinding.ItemAboutUsValueBindingImpl;
import co.norrilin.android.databinding.ItemEmptyListPointsBindingImpl;
import co.norrilin.android.databinding.ItemEmptySpace100dpBindingImpl;
import co.norrilin.android.databinding.ItemEventCategoryBindingImpl;
import co.norrilin.android.databinding.ItemGalleryPickerV2BindingImpl;
import co.norrilin.android.databinding.ItemGroupSelectableBindingImpl;
import co.norrilin.android.databinding.ItemHashtagMentionBindingImpl;
import co.norrilin.android.databinding.ItemHeaderCommonBindingImpl;
import co.norrilin.android.databinding.ItemLeaderboardBindingImpl;
import co.norrilin.android.databinding.ItemLeaderboardSmallBindingImpl;
import co.norrilin.android.databinding.ItemLearningHistoryBindingImpl;
import co.norrilin.android.databinding.ItemLearningViewAllBindingImpl;
import co.norrilin.android.databinding.ItemLoadingBindingImpl;
import co.norrilin.android.databinding.ItemMainFabBindingImpl;
import co.norrilin.android.databinding.ItemMultipleMediaBindingImpl;
import co.norrilin.android.databinding.ItemMultiplePhotosVideosBindingImpl;
import co.norrilin.android.databinding.ItemPopupQuizOptionBindingImpl;
import co.norrilin.android.databinding.ItemUserMentionBindingImpl;
import co.norrilin.android.databinding.ItemUserSelectedBindingImpl;
import co.norrilin.android.databinding.LayoutBottomHomeNavigationBindingImpl;
import co.norrilin.android.databinding.LayoutChooseLabelBindingImpl;
import co.norrilin.android.databinding.RowCommentDeletedBindingImpl;
import co.norrilin.android.databinding.RowEmployeeSelectableBindingImpl;
import co.norrilin.android.databinding.RowMultipleFileBindingImpl;
import co.norrilin.android.databinding.RowMultipleMediaBindingImpl;
import co.norrilin.android.databinding.V2ActivityActivationBindingImpl;
import co.norrilin.android.databinding.V2ActivityBootstrapBindingImpl;
import co.norrilin.android.databinding.V2ActivityChangePasswordBindingImpl;
import co.norrilin.android.databinding.V2ActivityConversationBindingImpl;
import co.norrilin.android.databinding.V2ActivityCreatePollBindingImpl;
import co.norrilin.android.databinding.V2ActivityCustomReasonBindingImpl;
import co.norrilin.android.databinding.V2ActivityEditProfileBindingImpl;
import co.norrilin.android.databinding.V2ActivityEmailLoginBindingImpl;
import co.norrilin.android.databinding.V2ActivityFeedWithFabBindingImpl;
import co.norrilin.android.databinding.V2ActivityFeelingReasonBindingImpl;
import co.norrilin.android.databinding.V2ActivityFeelingStickerBindingImpl;
import co.norrilin.android.databinding.V2ActivityFileDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityGeneralFeedBindingImpl;
import co.norrilin.android.databinding.V2ActivityGroupDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityGroupNameBindingImpl;
import co.norrilin.android.databinding.V2ActivityGroupVisibilityBindingImpl;
import co.norrilin.android.databinding.V2ActivityHelpBindingImpl;
import co.norrilin.android.databinding.V2ActivityKeyBehaviorBindingImpl;
import co.norrilin.android.databinding.V2ActivityLearningDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityListConversationsBindingImpl;
import co.norrilin.android.databinding.V2ActivityLoginBindingImpl;
import co.norrilin.android.databinding.V2ActivityMainBindingImpl;
import co.norrilin.android.databinding.V2ActivityOnBoardBindingImpl;
import co.norrilin.android.databinding.V2ActivityOrganizationNameBindingImpl;
import co.norrilin.android.databinding.V2ActivityProfileFeedBindingImpl;
import co.norrilin.android.databinding.V2ActivityRemindOrgNameBindingImpl;
import co.norrilin.android.databinding.V2ActivityResetPasswordBindingImpl;
import co.norrilin.android.databinding.V2ActivitySearchBindingImpl;
import co.norrilin.android.databinding.V2ActivitySelectColleagueBindingImpl;
import co.norrilin.android.databinding.V2ActivitySelectGroupBindingImpl;
import co.norrilin.android.databinding.V2ActivitySelectValueBindingImpl;
import co.norrilin.android.databinding.V2ActivityThoughtDetailBindingImpl;
import co.norrilin.android.databinding.V2ActivityUserProfileBindingImpl;
import co.norrilin.android.databinding.V2ActivityVerificationCodeBindingImpl;
import co.norrilin.android.databinding.V2ActivityVerificationMethodBindingImpl;
import co.norrilin.android.databinding.V2ActivityVerificationPhoneBindingImpl;
import co.norrilin.android.databinding.V2ActivityVideoPlayerBindingImpl;
import co.norrilin.android.databinding.V2BsdfragmentDownloadMediaBindingImpl;
import co.norrilin.android.databinding.V2BsdfragmentOptionMenuBindingImpl;
import co.norrilin.android.databinding.V2DialogFragmentBindingImpl;
import co.norrilin.android.databinding.V2FragmentActivitiesBindingImpl;
import co.norrilin.android.databinding.V2FragmentColleaguesBindingImpl;
import co.norrilin.android.databinding.V2FragmentContentOnBoardBindingImpl;
import co.norrilin.android.databinding.V2FragmentGalleryPickerBindingImpl;
import co.norrilin.android.databinding.V2FragmentHomeBindingImpl;
import co.norrilin.android.databinding.V2FragmentLearningBindingImpl;
import co.norrilin.android.databinding.V2FragmentLearningItemBindingImpl;
import co.norrilin.android.databinding.V2FragmentLearningPageBindingImpl;
import co.norrilin.android.databinding.V2FragmentListActivitiesBindingImpl;
import co.norrilin.android.databinding.V2FragmentPicturePickerBindingImpl;
import co.norrilin.android.databinding.V2FragmentSelectGroupBindingImpl;
import co.norrilin.android.databinding.V2FragmentSkillsBindingImpl;
import co.norrilin.android.databinding.V2FragmentUserProfileBindingImpl;
import co.norrilin.android.databinding.V2FragmentValuesBindingImpl;
import co.norrilin.android.databinding.V2FragmentVideoPickerBindingImpl;
import co.norrilin.android.databinding.V2HomeFragmentBindingImpl;
import co.norrilin.android.databinding.V2IncludeCommentBindingImpl;
import co.norrilin.android.databinding.V2IncludeCommentInputBindingImpl;
import co.norrilin.android.databinding.V2IncludeFabMainMenuBindingImpl;
import co.norrilin.android.databinding.V2IncludeLabelLayoutBindingImpl;
import co.norrilin.android.databinding.V2IncludeLovesCommentsTotalBarBindingImpl;
import co.norrilin.android.databinding.V2IncludeNewMoreCommentsBindingImpl;
import co.norrilin.android.databinding.V2IncludeRibbonFooterBindingImpl;
import co.norrilin.android.databinding.V2IncludeRibbonHeaderBindingImpl;
import co.norrilin.android.databinding.V2IncludeShareEndBindingImpl;
import co.norrilin.android.databinding.V2ItemActivitiesBindingImpl;
import co.norrilin.android.databinding.V2ItemActivityBindingImpl;
import co.norrilin.android.databinding.V2ItemAuthMethodBindingImpl;
import co.norrilin.android.databinding.V2ItemColleagueBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationMessageLeftBindingImpl;
import co.norrilin.android.databinding.V2ItemConversationMessageRightBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyListActivitiesBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyListColleagueBindingImpl;
import co.norrilin.android.databinding.V2ItemEmptyListSelectValueBindingImpl;
import co.norrilin.android.databinding.V2ItemFeelingReasonBindingImpl;
import co.norrilin.android.databinding.V2ItemFeelingStickerBindingImpl;
import co.norrilin.android.databinding.V2ItemFeelingTypeBindingImpl;
import co.norrilin.android.databinding.V2ItemGroupBindingImpl;
import co.norrilin.android.databinding.V2ItemGroupMemberBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightAttachmentBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightLinkBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightMultipleBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightMultipleContentBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightPhotoBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightPollBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightPostBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightRecognitionBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightRecognitionGroupBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightUnknownBindingImpl;
import co.norrilin.android.databinding.V2ItemHighlightVideoBindingImpl;
import co.norrilin.android.databinding.V2ItemHomeBindingImpl;
import co.norrilin.android.databinding.V2ItemKeyBehaviorBindingImpl;
import co.norrilin.android.databinding.V2ItemKeyBehaviourBindingImpl;
import co.norrilin.android.databinding.V2ItemLabelBindingImpl;
import co.norrilin.android.databinding.V2ItemLearningBindingImpl;
import co.norrilin.android.databinding.V2ItemLoadMoreBindingImpl;
import co.norrilin.android.databinding.V2ItemLoadingBindingImpl;
import co.norrilin.android.databinding.V2ItemMissionBindingImpl;
import co.norrilin.android.databinding.V2ItemParentValuesBindingImpl;
import co.norrilin.android.databinding.V2ItemPhoneBindingImpl;
import co.norrilin.android.databinding.V2ItemPollOptionBindingImpl;
import co.norrilin.android.databinding.V2ItemSkillsBindingImpl;
import co.norrilin.android.databinding.V2ItemSkillsEmptyBindingImpl;
import co.norrilin.android.databinding.V2ItemTabActivitiesBindingImpl;
import co.norrilin.android.databinding.V2ItemUserBindingImpl;
import co.norrilin.android.databinding.V2ItemValueListBindingImpl;
import co.norrilin.android.databinding.V2ItemValuesBindingImpl;
import co.norrilin.android.databinding.V2RowCommentBindingImpl;
import co.norrilin.android.databinding.V2RowFeedHeaderBindingImpl;
import co.norrilin.android.databinding.V2RowFooterActionDetailBindingImpl;
import co.norrilin.android.databinding.V2RowGroupMemberBindingImpl;
import co.norrilin.android.databinding.V2RowGroupPendingBindingImpl;
import co.norrilin.android.databinding.V2RowGroupSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance shares the same three static tables. layoutIds is
 * filled when this class initializes; each nested lookup class fills its own table the first time
 * code touches it, as Java initializes a static nested class lazily.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 182 that the case labels
   * use. The capacity of 182 equals the number of put calls below. SparseIntArray.get returns 0
   * for a key that was never put, and getDataBinder reads 0 as "not handled here", so 0 must never
   * be used as a local number.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(182);

  static {
    // Local numbers run from 1 to 182 with no gaps and no repeats. Adding a layout means taking an
    // unused number here, adding a case with that number to the range method that covers it, and
    // adding its tag to InnerLayoutIdLookup. Worked path: activity_about_us maps to 1,
    // getDataBinder computes (1 - 1) / 50 = 0, and createBinding1to50 handles it in case 1.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_about_us, 1);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_azure_auth, 2);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_azure_logout, 3);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_feeling_type, 4);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_leaderboard_page, 5);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_learning_page, 6);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_multiple_content_detail, 7);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_multiple_media_picker_v2, 8);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_points_history_page, 9);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_post, 10);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_post_composer_v2, 11);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_recognition_target, 12);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_search, 13);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_select_key_behavior, 14);
    // activity_select_skills takes number 15, the only number that the View[] overload of
    // getDataBinder also handles. A new number for this layout would have to change in both
    // switches.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.activity_select_skills, 15);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.bsd_fragment_event_category, 16);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.bsd_fragment_recognition_info, 17);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_add_link, 18);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_employee, 19);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_in_app_notification, 20);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_loadtoast, 21);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz, 22);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz_question, 23);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz_start, 24);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz_summary, 25);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.dialog_pulse_survey, 26);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_feed, 27);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_leaderboard, 28);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_leaderboard_item, 29);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_learning_history, 30);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_points, 31);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_popup_quiz_question, 32);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_select_employee_for_recognition, 33);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_select_group_for_recognition_target, 34);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_survey_end, 35);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_survey_field, 36);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_survey_question, 37);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.fragment_survey_start, 38);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.home_dropdown, 39);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.include_fab_main_menu, 40);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_about_us_value, 41);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_empty_list_points, 42);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_empty_space_100dp, 43);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_event_category, 44);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_gallery_picker_v2, 45);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_group_selectable, 46);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_hashtag_mention, 47);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_header_common, 48);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_leaderboard, 49);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_leaderboard_small, 50);
    // Number 51 is the first one routed to the second block, because (51 - 1) / 50 = 1, while 50
    // still gives (50 - 1) / 50 = 0.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_learning_history, 51);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_learning_view_all, 52);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_loading, 53);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_main_fab, 54);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_multiple_media, 55);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_multiple_photos_videos, 56);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_popup_quiz_option, 57);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_user_mention, 58);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.item_user_selected, 59);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.layout_bottom_home_navigation, 60);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.layout_choose_label, 61);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.row_comment_deleted, 62);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.row_employee_selectable, 63);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.row_multiple_file, 64);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.row_multiple_media, 65);
    // Every layout whose name starts with v2_ has a number from 66 to 182, and no name numbered 1
    // to 65 has that prefix. Pairs such as activity_search (13) and v2_activity_search (93) are
    // therefore separate entries, each with its own binding class and tag.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_activation, 66);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_bootstrap, 67);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_change_password, 68);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_conversation, 69);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_create_poll, 70);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_custom_reason, 71);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_edit_profile, 72);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_email_login, 73);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_feed_with_fab, 74);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_feeling_reason, 75);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_feeling_sticker, 76);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_file_detail, 77);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_general_feed, 78);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_group_detail, 79);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_group_name, 80);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_group_visibility, 81);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_help, 82);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_key_behavior, 83);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_learning_detail, 84);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_list_conversations, 85);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_login, 86);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_main, 87);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_on_board, 88);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_organization_name, 89);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_profile_feed, 90);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_remind_org_name, 91);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_reset_password, 92);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_search, 93);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_select_colleague, 94);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_select_group, 95);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_select_value, 96);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_thought_detail, 97);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_user_profile, 98);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_verification_code, 99);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_verification_method, 100);
    // Number 101 opens the third block: (101 - 1) / 50 = 2.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_verification_phone, 101);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_activity_video_player, 102);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_bsdfragment_download_media, 103);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_bsdfragment_option_menu, 104);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_dialog_fragment, 105);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_activities, 106);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_colleagues, 107);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_content_on_board, 108);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_gallery_picker, 109);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_home, 110);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning, 111);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning_item, 112);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning_page, 113);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_list_activities, 114);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_picture_picker, 115);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_select_group, 116);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_skills, 117);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_user_profile, 118);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_values, 119);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_fragment_video_picker, 120);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_home_fragment, 121);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_comment, 122);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_comment_input, 123);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_fab_main_menu, 124);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_label_layout, 125);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_loves_comments_total_bar, 126);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_new_more_comments, 127);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_footer, 128);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_header, 129);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_include_share_end, 130);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_activities, 131);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_activity, 132);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_auth_method, 133);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_colleague, 134);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_conversation, 135);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_conversation_empty, 136);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_conversation_message_left, 137);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_conversation_message_right, 138);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_empty, 139);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_empty_list_activities, 140);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_empty_list_colleague, 141);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_empty_list_select_value, 142);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_feeling_reason, 143);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_feeling_sticker, 144);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_feeling_type, 145);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_group, 146);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_group_member, 147);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_attachment, 148);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_empty, 149);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_link, 150);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_multiple, 151);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_multiple_content, 152);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_photo, 153);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_poll, 154);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_post, 155);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_recognition, 156);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_recognition_group, 157);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_unknown, 158);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_video, 159);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_home, 160);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_key_behavior, 161);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_key_behaviour, 162);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_label, 163);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_learning, 164);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_load_more, 165);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_loading, 166);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_mission, 167);
    // Number 151 opens the last block: (151 - 1) / 50 = 3. The block holds only 32 layouts, 151 to
    // 182.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_parent_values, 168);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_phone, 169);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_poll_option, 170);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_skills, 171);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_skills_empty, 172);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_tab_activities, 173);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_user, 174);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_value_list, 175);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_item_values, 176);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_row_comment, 177);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_row_feed_header, 178);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_row_footer_action_detail, 179);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_row_group_member, 180);
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_row_group_pending, 181);
    // This is the last entry. A 183rd layout would still give (183 - 1) / 50 = 3 and could join
    // createBinding151to182, up to number 200. Number 201 gives 4, which the dispatcher has no
    // case for, so it would silently return null.
    layoutIds.put(co.norrilin.culture.fsconnect.R.layout.v2_row_group_section, 182);
  }

  /**
   * Builds the binding for local numbers 1 to 50. localizedLayoutId is the value read from
   * layoutIds, not the R.layout id, and tag is the root view's tag, which the caller has already
   * checked is not null. Each case returns a new binding object; nothing is cached, so two calls
   * for the same view build two bindings.
   */
  private final ViewDataBinding createBinding1to50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only numbers 1 to 50 have cases here. Any other value falls out of the switch to return
    // null, although getDataBinder routes only 1 to 50 to this method.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is on the left of equals, so a tag that is not a String, or a String that
        // differs in any character, simply fails the test. The tag must be the layout name wrapped
        // as "layout/" + name + "_0", exactly as stored in InnerLayoutIdLookup.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The constructor receives the caller's component and the single root view that carries
          // the checked tag.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // A tag that names another layout than the id passed in throws IllegalArgumentException
        // instead of returning null. The caller therefore learns that the layout id and the view
        // disagree, and the message quotes the received tag.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_azure_auth_0".equals(tag)) {
          return new ActivityAzureAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azure_auth is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_azure_logout_0".equals(tag)) {
          return new ActivityAzureLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_azure_logout is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_feeling_type_0".equals(tag)) {
          return new ActivityFeelingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feeling_type is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_leaderboard_page_0".equals(tag)) {
          return new ActivityLeaderboardPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard_page is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_learning_page_0".equals(tag)) {
          return new ActivityLearningPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_page is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_multiple_content_detail_0".equals(tag)) {
          return new ActivityMultipleContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_content_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_multiple_media_picker_v2_0".equals(tag)) {
          return new ActivityMultipleMediaPickerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_media_picker_v2 is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_points_history_page_0".equals(tag)) {
          return new ActivityPointsHistoryPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_history_page is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_post_0".equals(tag)) {
          return new ActivityPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_post_composer_v2_0".equals(tag)) {
          return new ActivityPostComposerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_composer_v2 is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_recognition_target_0".equals(tag)) {
          return new ActivityRecognitionTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognition_target is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_select_key_behavior_0".equals(tag)) {
          return new ActivitySelectKeyBehaviorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_key_behavior is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_select_skills_0".equals(tag)) {
          // Case 15 is the only case in all four range methods that wraps the root in a
          // one-element View array before calling the constructor. Every other binding constructor
          // here takes a single View. This lets the same binding class serve both this overload
          // and the View[] overload below.
          return new ActivitySelectSkillsBindingImpl(component, new View[]{view});
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, as every
        // throw in these methods does. The tag it prints is the received value, not the expected
        // one.
        throw new IllegalArgumentException("The tag for activity_select_skills is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/bsd_fragment_event_category_0".equals(tag)) {
          return new BsdFragmentEventCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsd_fragment_event_category is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/bsd_fragment_recognition_info_0".equals(tag)) {
          return new BsdFragmentRecognitionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bsd_fragment_recognition_info is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/dialog_add_link_0".equals(tag)) {
          return new DialogAddLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_employee_0".equals(tag)) {
          return new DialogEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_employee is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_in_app_notification_0".equals(tag)) {
          return new DialogInAppNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_in_app_notification is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_loadtoast_0".equals(tag)) {
          return new DialogLoadtoastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loadtoast is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_popup_quiz_0".equals(tag)) {
          return new DialogPopupQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_quiz is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_popup_quiz_question_0".equals(tag)) {
          return new DialogPopupQuizQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_quiz_question is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_popup_quiz_start_0".equals(tag)) {
          return new DialogPopupQuizStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_quiz_start is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_popup_quiz_summary_0".equals(tag)) {
          return new DialogPopupQuizSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_quiz_summary is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/dialog_pulse_survey_0".equals(tag)) {
          return new DialogPulseSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pulse_survey is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  28: {
        // fragment_leaderboard (28) and fragment_leaderboard_item (29) share a prefix, but the
        // check is a whole-string equals. If layout id 28 arrives with a view tagged
        // "layout/fragment_leaderboard_item_0", this throws instead of matching.
        if ("layout/fragment_leaderboard_0".equals(tag)) {
          return new FragmentLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_leaderboard_item_0".equals(tag)) {
          return new FragmentLeaderboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderboard_item is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_learning_history_0".equals(tag)) {
          return new FragmentLearningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learning_history is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_points_0".equals(tag)) {
          return new FragmentPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_popup_quiz_question_0".equals(tag)) {
          return new FragmentPopupQuizQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_quiz_question is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_select_employee_for_recognition_0".equals(tag)) {
          return new FragmentSelectEmployeeForRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_employee_for_recognition is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_select_group_for_recognition_target_0".equals(tag)) {
          return new FragmentSelectGroupForRecognitionTargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_group_for_recognition_target is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_survey_end_0".equals(tag)) {
          return new FragmentSurveyEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_end is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_survey_field_0".equals(tag)) {
          return new FragmentSurveyFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_field is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_survey_question_0".equals(tag)) {
          return new FragmentSurveyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_question is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_survey_start_0".equals(tag)) {
          return new FragmentSurveyStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_start is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/home_dropdown_0".equals(tag)) {
          return new HomeDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dropdown is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/include_fab_main_menu_0".equals(tag)) {
          return new IncludeFabMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fab_main_menu is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/item_about_us_value_0".equals(tag)) {
          return new ItemAboutUsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_us_value is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_empty_list_points_0".equals(tag)) {
          return new ItemEmptyListPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_list_points is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_empty_space_100dp_0".equals(tag)) {
          return new ItemEmptySpace100dpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_space_100dp is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_event_category_0".equals(tag)) {
          return new ItemEventCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_category is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_gallery_picker_v2_0".equals(tag)) {
          return new ItemGalleryPickerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_picker_v2 is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/item_group_selectable_0".equals(tag)) {
          return new ItemGroupSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_selectable is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_hashtag_mention_0".equals(tag)) {
          return new ItemHashtagMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_mention is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/item_header_common_0".equals(tag)) {
          return new ItemHeaderCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_common is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_leaderboard_0".equals(tag)) {
          return new ItemLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
      }
      // Case 50 is the highest number that the (n - 1) / 50 rule sends here. Renumbering a layout
      // across 50 or 51 means moving its case into the other method as well.
      case  50: {
        if ("layout/item_leaderboard_small_0".equals(tag)) {
          return new ItemLeaderboardSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_small is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matches. getDataBinder passes the result straight through,
    // so its caller gets null, as it would for an unknown layout id.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, reached when (localizedLayoutId - 1) / 50
   * equals 1. It follows the same rules as createBinding1to50: an exact tag match constructs a new
   * binding from the single root view, and a mismatch throws IllegalArgumentException.
   */
  private final ViewDataBinding createBinding51to100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51 is the first number in this block, since (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/item_learning_history_0".equals(tag)) {
          return new ItemLearningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_history is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/item_learning_view_all_0".equals(tag)) {
          return new ItemLearningViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_view_all is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/item_main_fab_0".equals(tag)) {
          return new ItemMainFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_fab is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_multiple_media_0".equals(tag)) {
          return new ItemMultipleMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_media is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_multiple_photos_videos_0".equals(tag)) {
          return new ItemMultiplePhotosVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_photos_videos is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_popup_quiz_option_0".equals(tag)) {
          return new ItemPopupQuizOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_quiz_option is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_user_mention_0".equals(tag)) {
          return new ItemUserMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_mention is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_user_selected_0".equals(tag)) {
          return new ItemUserSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_selected is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/layout_bottom_home_navigation_0".equals(tag)) {
          return new LayoutBottomHomeNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_home_navigation is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/layout_choose_label_0".equals(tag)) {
          return new LayoutChooseLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_label is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/row_comment_deleted_0".equals(tag)) {
          return new RowCommentDeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_deleted is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/row_employee_selectable_0".equals(tag)) {
          return new RowEmployeeSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_employee_selectable is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/row_multiple_file_0".equals(tag)) {
          return new RowMultipleFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_multiple_file is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/row_multiple_media_0".equals(tag)) {
          return new RowMultipleMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_multiple_media is invalid. Received: " + tag);
      }
      // From case 66 to the end of this method, and through the two methods after it, every layout
      // name starts with v2_. Their tags start with "layout/v2_" and must include that prefix to
      // match.
      case  66: {
        if ("layout/v2_activity_activation_0".equals(tag)) {
          return new V2ActivityActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_activation is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/v2_activity_bootstrap_0".equals(tag)) {
          return new V2ActivityBootstrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_bootstrap is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/v2_activity_change_password_0".equals(tag)) {
          return new V2ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_change_password is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/v2_activity_conversation_0".equals(tag)) {
          return new V2ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_conversation is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/v2_activity_create_poll_0".equals(tag)) {
          return new V2ActivityCreatePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_create_poll is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/v2_activity_custom_reason_0".equals(tag)) {
          return new V2ActivityCustomReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_custom_reason is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/v2_activity_edit_profile_0".equals(tag)) {
          return new V2ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_edit_profile is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/v2_activity_email_login_0".equals(tag)) {
          return new V2ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_email_login is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/v2_activity_feed_with_fab_0".equals(tag)) {
          return new V2ActivityFeedWithFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_feed_with_fab is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/v2_activity_feeling_reason_0".equals(tag)) {
          return new V2ActivityFeelingReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_feeling_reason is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/v2_activity_feeling_sticker_0".equals(tag)) {
          return new V2ActivityFeelingStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_feeling_sticker is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/v2_activity_file_detail_0".equals(tag)) {
          return new V2ActivityFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_file_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/v2_activity_general_feed_0".equals(tag)) {
          return new V2ActivityGeneralFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_general_feed is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/v2_activity_group_detail_0".equals(tag)) {
          return new V2ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_group_detail is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/v2_activity_group_name_0".equals(tag)) {
          return new V2ActivityGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_group_name is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/v2_activity_group_visibility_0".equals(tag)) {
          return new V2ActivityGroupVisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_group_visibility is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/v2_activity_help_0".equals(tag)) {
          return new V2ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_help is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/v2_activity_key_behavior_0".equals(tag)) {
          return new V2ActivityKeyBehaviorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_key_behavior is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/v2_activity_learning_detail_0".equals(tag)) {
          return new V2ActivityLearningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_learning_detail is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/v2_activity_list_conversations_0".equals(tag)) {
          return new V2ActivityListConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_list_conversations is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/v2_activity_login_0".equals(tag)) {
          return new V2ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_login is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/v2_activity_main_0".equals(tag)) {
          return new V2ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_main is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/v2_activity_on_board_0".equals(tag)) {
          return new V2ActivityOnBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_on_board is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/v2_activity_organization_name_0".equals(tag)) {
          return new V2ActivityOrganizationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_organization_name is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/v2_activity_profile_feed_0".equals(tag)) {
          return new V2ActivityProfileFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_profile_feed is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/v2_activity_remind_org_name_0".equals(tag)) {
          return new V2ActivityRemindOrgNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_remind_org_name is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/v2_activity_reset_password_0".equals(tag)) {
          return new V2ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_reset_password is invalid. Received: " + tag);
      }
      case  93: {
        // v2_activity_search (93) and activity_search (13) have different tags. A view inflated
        // from one of them never satisfies the other's case, and mixing them up throws.
        if ("layout/v2_activity_search_0".equals(tag)) {
          return new V2ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_search is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/v2_activity_select_colleague_0".equals(tag)) {
          return new V2ActivitySelectColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_select_colleague is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/v2_activity_select_group_0".equals(tag)) {
          return new V2ActivitySelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_select_group is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/v2_activity_select_value_0".equals(tag)) {
          return new V2ActivitySelectValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_select_value is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/v2_activity_thought_detail_0".equals(tag)) {
          return new V2ActivityThoughtDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_thought_detail is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/v2_activity_user_profile_0".equals(tag)) {
          return new V2ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_user_profile is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/v2_activity_verification_code_0".equals(tag)) {
          return new V2ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_verification_code is invalid. Received: " + tag);
      }
      // Case 100 is the last number routed here: (100 - 1) / 50 = 1, while 101 gives 2.
      case  100: {
        if ("layout/v2_activity_verification_method_0".equals(tag)) {
          return new V2ActivityVerificationMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_verification_method is invalid. Received: " + tag);
      }
    }
    // This is reached only for a number without a case in this block. The caller passes the null
    // on.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 150, reached when (localizedLayoutId - 1) / 50
   * equals 2. Each case compares the tag exactly and either returns a new binding over the single
   * root view or throws IllegalArgumentException.
   */
  private final ViewDataBinding createBinding101to150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101 is the first number here: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/v2_activity_verification_phone_0".equals(tag)) {
          return new V2ActivityVerificationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_verification_phone is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/v2_activity_video_player_0".equals(tag)) {
          return new V2ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_activity_video_player is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/v2_bsdfragment_download_media_0".equals(tag)) {
          return new V2BsdfragmentDownloadMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_bsdfragment_download_media is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/v2_bsdfragment_option_menu_0".equals(tag)) {
          return new V2BsdfragmentOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_bsdfragment_option_menu is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/v2_dialog_fragment_0".equals(tag)) {
          return new V2DialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_fragment is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/v2_fragment_activities_0".equals(tag)) {
          return new V2FragmentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_activities is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/v2_fragment_colleagues_0".equals(tag)) {
          return new V2FragmentColleaguesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_colleagues is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/v2_fragment_content_on_board_0".equals(tag)) {
          return new V2FragmentContentOnBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_content_on_board is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/v2_fragment_gallery_picker_0".equals(tag)) {
          return new V2FragmentGalleryPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_gallery_picker is invalid. Received: " + tag);
      }
      case  110: {
        // v2_fragment_home (110) and v2_home_fragment (121) are two separate layouts whose names
        // use the same words in a different order. Each has its own tag, case and binding class.
        if ("layout/v2_fragment_home_0".equals(tag)) {
          return new V2FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_home is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/v2_fragment_learning_0".equals(tag)) {
          return new V2FragmentLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_learning is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/v2_fragment_learning_item_0".equals(tag)) {
          return new V2FragmentLearningItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_learning_item is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/v2_fragment_learning_page_0".equals(tag)) {
          return new V2FragmentLearningPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_learning_page is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/v2_fragment_list_activities_0".equals(tag)) {
          return new V2FragmentListActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_list_activities is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/v2_fragment_picture_picker_0".equals(tag)) {
          return new V2FragmentPicturePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_picture_picker is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/v2_fragment_select_group_0".equals(tag)) {
          return new V2FragmentSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_select_group is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/v2_fragment_skills_0".equals(tag)) {
          return new V2FragmentSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_skills is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/v2_fragment_user_profile_0".equals(tag)) {
          return new V2FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_user_profile is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/v2_fragment_values_0".equals(tag)) {
          return new V2FragmentValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_values is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/v2_fragment_video_picker_0".equals(tag)) {
          return new V2FragmentVideoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_video_picker is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/v2_home_fragment_0".equals(tag)) {
          return new V2HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_home_fragment is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/v2_include_comment_0".equals(tag)) {
          return new V2IncludeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_comment is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/v2_include_comment_input_0".equals(tag)) {
          return new V2IncludeCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_comment_input is invalid. Received: " + tag);
      }
      case  124: {
        // v2_include_fab_main_menu (124) has its own tag and binding class. include_fab_main_menu
        // (40) in the first block is a separate entry.
        if ("layout/v2_include_fab_main_menu_0".equals(tag)) {
          return new V2IncludeFabMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_fab_main_menu is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/v2_include_label_layout_0".equals(tag)) {
          return new V2IncludeLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_label_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/v2_include_loves_comments_total_bar_0".equals(tag)) {
          return new V2IncludeLovesCommentsTotalBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_loves_comments_total_bar is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/v2_include_new_more_comments_0".equals(tag)) {
          return new V2IncludeNewMoreCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_new_more_comments is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/v2_include_ribbon_footer_0".equals(tag)) {
          return new V2IncludeRibbonFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_ribbon_footer is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/v2_include_ribbon_header_0".equals(tag)) {
          return new V2IncludeRibbonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_ribbon_header is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/v2_include_share_end_0".equals(tag)) {
          return new V2IncludeShareEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_include_share_end is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/v2_item_activities_0".equals(tag)) {
          return new V2ItemActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_activities is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/v2_item_activity_0".equals(tag)) {
          return new V2ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_activity is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/v2_item_auth_method_0".equals(tag)) {
          return new V2ItemAuthMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_auth_method is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/v2_item_colleague_0".equals(tag)) {
          return new V2ItemColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_colleague is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/v2_item_conversation_0".equals(tag)) {
          return new V2ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_conversation is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/v2_item_conversation_empty_0".equals(tag)) {
          return new V2ItemConversationEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_conversation_empty is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/v2_item_conversation_message_left_0".equals(tag)) {
          return new V2ItemConversationMessageLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_conversation_message_left is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/v2_item_conversation_message_right_0".equals(tag)) {
          return new V2ItemConversationMessageRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_conversation_message_right is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/v2_item_empty_0".equals(tag)) {
          return new V2ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_empty is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/v2_item_empty_list_activities_0".equals(tag)) {
          return new V2ItemEmptyListActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_empty_list_activities is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/v2_item_empty_list_colleague_0".equals(tag)) {
          return new V2ItemEmptyListColleagueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_empty_list_colleague is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/v2_item_empty_list_select_value_0".equals(tag)) {
          return new V2ItemEmptyListSelectValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_empty_list_select_value is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/v2_item_feeling_reason_0".equals(tag)) {
          return new V2ItemFeelingReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_feeling_reason is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/v2_item_feeling_sticker_0".equals(tag)) {
          return new V2ItemFeelingStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_feeling_sticker is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/v2_item_feeling_type_0".equals(tag)) {
          return new V2ItemFeelingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_feeling_type is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/v2_item_group_0".equals(tag)) {
          return new V2ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_group is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/v2_item_group_member_0".equals(tag)) {
          return new V2ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_group_member is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/v2_item_highlight_attachment_0".equals(tag)) {
          return new V2ItemHighlightAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_attachment is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/v2_item_highlight_empty_0".equals(tag)) {
          return new V2ItemHighlightEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_empty is invalid. Received: " + tag);
      }
      // Case 150 is the last number routed here: (150 - 1) / 50 = 2, while 151 gives 3.
      case  150: {
        if ("layout/v2_item_highlight_link_0".equals(tag)) {
          return new V2ItemHighlightLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_link is invalid. Received: " + tag);
      }
    }
    // This is reached only for a number without a case in this block. The null goes back through
    // getDataBinder unchanged.
    return null;
  }

  /**
   * Builds the binding for local numbers 151 to 182, reached when (localizedLayoutId - 1) / 50
   * equals 3. This block is shorter than the others because only 182 layouts are numbered. It
   * follows the same exact-tag rules as the other three methods.
   */
  private final ViewDataBinding createBinding151to182(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 151 is the first number here: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/v2_item_highlight_multiple_0".equals(tag)) {
          return new V2ItemHighlightMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_multiple is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/v2_item_highlight_multiple_content_0".equals(tag)) {
          return new V2ItemHighlightMultipleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_multiple_content is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/v2_item_highlight_photo_0".equals(tag)) {
          return new V2ItemHighlightPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_photo is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/v2_item_highlight_poll_0".equals(tag)) {
          return new V2ItemHighlightPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_poll is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/v2_item_highlight_post_0".equals(tag)) {
          return new V2ItemHighlightPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_post is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/v2_item_highlight_recognition_0".equals(tag)) {
          return new V2ItemHighlightRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_recognition is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/v2_item_highlight_recognition_group_0".equals(tag)) {
          return new V2ItemHighlightRecognitionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_recognition_group is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/v2_item_highlight_unknown_0".equals(tag)) {
          return new V2ItemHighlightUnknownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_unknown is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/v2_item_highlight_video_0".equals(tag)) {
          return new V2ItemHighlightVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_highlight_video is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/v2_item_home_0".equals(tag)) {
          return new V2ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_home is invalid. Received: " + tag);
      }
      case  161: {
        // v2_item_key_behavior (161) and v2_item_key_behaviour (162) are two distinct layouts
        // whose names differ by one letter. Because equals compares every character, each inflated
        // view must carry its own spelling of the tag, or the case throws.
        if ("layout/v2_item_key_behavior_0".equals(tag)) {
          return new V2ItemKeyBehaviorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_key_behavior is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/v2_item_key_behaviour_0".equals(tag)) {
          return new V2ItemKeyBehaviourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_key_behaviour is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/v2_item_label_0".equals(tag)) {
          return new V2ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_label is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/v2_item_learning_0".equals(tag)) {
          return new V2ItemLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_learning is invalid. Received: " + tag);
      }
      case  165: {
        // v2_item_load_more (165) and v2_item_loading (166) are separate layouts whose tags differ
        // after "load". Neither tag matches the other's case.
        if ("layout/v2_item_load_more_0".equals(tag)) {
          return new V2ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_load_more is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/v2_item_loading_0".equals(tag)) {
          return new V2ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_loading is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/v2_item_mission_0".equals(tag)) {
          return new V2ItemMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_mission is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/v2_item_parent_values_0".equals(tag)) {
          return new V2ItemParentValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_parent_values is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/v2_item_phone_0".equals(tag)) {
          return new V2ItemPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_phone is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/v2_item_poll_option_0".equals(tag)) {
          return new V2ItemPollOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_poll_option is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/v2_item_skills_0".equals(tag)) {
          return new V2ItemSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_skills is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/v2_item_skills_empty_0".equals(tag)) {
          return new V2ItemSkillsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_skills_empty is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/v2_item_tab_activities_0".equals(tag)) {
          return new V2ItemTabActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_tab_activities is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/v2_item_user_0".equals(tag)) {
          return new V2ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_user is invalid. Received: " + tag);
      }
      case  175: {
        // v2_item_value_list (175) and v2_item_values (176) are separate entries. Each binding is
        // built only from a view tagged with its own name.
        if ("layout/v2_item_value_list_0".equals(tag)) {
          return new V2ItemValueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_value_list is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/v2_item_values_0".equals(tag)) {
          return new V2ItemValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_values is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/v2_row_comment_0".equals(tag)) {
          return new V2RowCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_row_comment is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/v2_row_feed_header_0".equals(tag)) {
          return new V2RowFeedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_row_feed_header is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/v2_row_footer_action_detail_0".equals(tag)) {
          return new V2RowFooterActionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_row_footer_action_detail is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/v2_row_group_member_0".equals(tag)) {
          return new V2RowGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_row_group_member is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/v2_row_group_pending_0".equals(tag)) {
          return new V2RowGroupPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_row_group_pending is invalid. Received: " + tag);
      }
      // Case 182 is the highest local number. Its tag "layout/v2_row_group_section_0" is also the
      // last entry in InnerLayoutIdLookup.
      case  182: {
        if ("layout/v2_row_group_section_0".equals(tag)) {
          return new V2RowGroupSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_row_group_section is invalid. Received: " + tag);
      }
    }
    // This is reached only for a number without a case here. getDataBinder then returns null to
    // its caller.
    return null;
  }

  /**
   * Returns the other mappers that the data binding library consults alongside this one. Only the
   * base adapters mapper from the androidx data binding library is listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. The list belongs to the caller and is not kept by
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. The method maps the R.layout id to a local number,
   * requires a tag on the view, and dispatches to one of four range methods that compare the tag
   * and construct the binding. It returns null for a layout id that is not in layoutIds. It throws
   * RuntimeException for an untagged view and IllegalArgumentException for a tag that names
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that was never put into layoutIds. The check below
    // therefore lets only the 182 known ids through.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The range methods decide whether it names the layout
      // that layoutId stands for.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail every equals test, but it would then throw
      // IllegalArgumentException with a message about an invalid tag. This branch gives the more
      // specific "view must have a tag" message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created in groups of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local number 37 gives (37 - 1) / 50 = 0 and lands here. Number 50 also
        // gives 0, because integer division drops the remainder of 49 / 50.
        case  0: {
          return createBinding1to50(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100 land here, for example 66 gives (66 - 1) / 50 = 1.
        case  1: {
          return createBinding51to100(component, view, localizedLayoutId, tag);
        }
        // Local numbers 101 to 150 land here, for example 121 gives (121 - 1) / 50 = 2.
        case  2: {
          return createBinding101to150(component, view, localizedLayoutId, tag);
        }
        // Local numbers 151 to 182 land here, for example 182 gives (182 - 1) / 50 = 3. No known
        // number can produce a quotient above 3.
        case  3: {
          return createBinding151to182(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached when layoutIds has no entry for layoutId. It would also be reached if a
    // quotient fell outside 0 to 3, which numbers 1 to 182 cannot produce.
    return null;
  }

  /**
   * Entry point for a layout whose binding spans several root views. The tag is taken from the
   * first view only, and the whole array goes to the constructor. Only activity_select_skills,
   * local number 15, is handled here. Every other id, known or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An id that is not in layoutIds reads
    // back as 0 and skips to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The remaining views in the array are not inspected. Only views[0] must carry the expected
      // tag.
      final Object tag = views[0].getTag();
      // This matches the single-view overload: a missing tag throws RuntimeException instead of
      // reaching the equals test.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. Any other local number, for example 1 for activity_about_us,
      // falls through to null even though layoutIds knows it.
      switch(localizedLayoutId) {
        case  15: {
          if ("layout/activity_select_skills_0".equals(tag)) {
            // The whole array is handed to the constructor, so the binding sees every root view
            // and not just the one whose tag was checked.
            return new ActivitySelectSkillsBindingImpl(component, views);
          }
          // The message has the same form as case 15 in createBinding1to50, so a mismatch reports
          // the same way through either overload.
          throw new IllegalArgumentException("The tag for activity_select_skills is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag and for any
   * string that is not one of the 182 tags in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class is not initialized
    // by this call.
    if (tag == null) {
      return 0;
    }
    // The first lookup triggers InnerLayoutIdLookup's static initializer, which builds the
    // 182-entry map. Later calls reuse that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map yields null, which becomes 0, the same result as a null tag.
    // For example, "layout/activity_about_us" without the "_0" suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a small integer id in InnerBrLookup. SparseArray.get returns
   * null for an id without an entry, so 12 and above or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 12 entries. Later calls only read the
    // array.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the names for ids 0 to 11 and is read only by convertBrIdToString. As a static nested
   * class it is initialized on first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 equals the number of put calls in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Keys run from 0 to 11 with no gaps, so convertBrIdToString finds a name for each id in
      // that range.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "detailViewModel");
      sKeys.put(3, "composerViewModel");
      sKeys.put(4, "model");
      sKeys.put(5, "model");
      sKeys.put(6, "listenerMode");
      sKeys.put(7, "showPlaceholder");
      sKeys.put(8, "visible");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "position");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Pairs each tag string that a case compares against with the R.layout id that layoutIds maps to
   * the same case's number. getLayoutId therefore returns an id that getDataBinder accepts for a
   * view carrying that tag. The map is built only when getLayoutId first looks up a non-null tag,
   * since this nested class initializes on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With Java's default load factor of 0.75, a requested capacity of 182 rounds up to a table of
     * 256 buckets with a resize threshold of 192. All 182 entries below therefore fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(182);

    static {
      // Each key has the form "layout/" + name + "_0" and must match, character for character, the
      // literal in that layout's case. "layout/activity_about_us_0" here pairs with case 1, so
      // getLayoutId on this string returns the id that layoutIds maps to 1.
      sKeys.put("layout/activity_about_us_0", co.norrilin.culture.fsconnect.R.layout.activity_about_us);
      sKeys.put("layout/activity_azure_auth_0", co.norrilin.culture.fsconnect.R.layout.activity_azure_auth);
      sKeys.put("layout/activity_azure_logout_0", co.norrilin.culture.fsconnect.R.layout.activity_azure_logout);
      sKeys.put("layout/activity_feeling_type_0", co.norrilin.culture.fsconnect.R.layout.activity_feeling_type);
      sKeys.put("layout/activity_leaderboard_page_0", co.norrilin.culture.fsconnect.R.layout.activity_leaderboard_page);
      sKeys.put("layout/activity_learning_page_0", co.norrilin.culture.fsconnect.R.layout.activity_learning_page);
      sKeys.put("layout/activity_multiple_content_detail_0", co.norrilin.culture.fsconnect.R.layout.activity_multiple_content_detail);
      sKeys.put("layout/activity_multiple_media_picker_v2_0", co.norrilin.culture.fsconnect.R.layout.activity_multiple_media_picker_v2);
      sKeys.put("layout/activity_points_history_page_0", co.norrilin.culture.fsconnect.R.layout.activity_points_history_page);
      sKeys.put("layout/activity_post_0", co.norrilin.culture.fsconnect.R.layout.activity_post);
      sKeys.put("layout/activity_post_composer_v2_0", co.norrilin.culture.fsconnect.R.layout.activity_post_composer_v2);
      sKeys.put("layout/activity_recognition_target_0", co.norrilin.culture.fsconnect.R.layout.activity_recognition_target);
      sKeys.put("layout/activity_search_0", co.norrilin.culture.fsconnect.R.layout.activity_search);
      sKeys.put("layout/activity_select_key_behavior_0", co.norrilin.culture.fsconnect.R.layout.activity_select_key_behavior);
      // This tag is the one checked in case 15 of both getDataBinder overloads. Changing it here
      // without changing both literals would make getLayoutId and the binder disagree.
      sKeys.put("layout/activity_select_skills_0", co.norrilin.culture.fsconnect.R.layout.activity_select_skills);
      sKeys.put("layout/bsd_fragment_event_category_0", co.norrilin.culture.fsconnect.R.layout.bsd_fragment_event_category);
      sKeys.put("layout/bsd_fragment_recognition_info_0", co.norrilin.culture.fsconnect.R.layout.bsd_fragment_recognition_info);
      sKeys.put("layout/dialog_add_link_0", co.norrilin.culture.fsconnect.R.layout.dialog_add_link);
      sKeys.put("layout/dialog_employee_0", co.norrilin.culture.fsconnect.R.layout.dialog_employee);
      sKeys.put("layout/dialog_in_app_notification_0", co.norrilin.culture.fsconnect.R.layout.dialog_in_app_notification);
      sKeys.put("layout/dialog_loadtoast_0", co.norrilin.culture.fsconnect.R.layout.dialog_loadtoast);
      sKeys.put("layout/dialog_popup_quiz_0", co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz);
      sKeys.put("layout/dialog_popup_quiz_question_0", co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz_question);
      sKeys.put("layout/dialog_popup_quiz_start_0", co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz_start);
      sKeys.put("layout/dialog_popup_quiz_summary_0", co.norrilin.culture.fsconnect.R.layout.dialog_popup_quiz_summary);
      sKeys.put("layout/dialog_pulse_survey_0", co.norrilin.culture.fsconnect.R.layout.dialog_pulse_survey);
      sKeys.put("layout/fragment_feed_0", co.norrilin.culture.fsconnect.R.layout.fragment_feed);
      sKeys.put("layout/fragment_leaderboard_0", co.norrilin.culture.fsconnect.R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_leaderboard_item_0", co.norrilin.culture.fsconnect.R.layout.fragment_leaderboard_item);
      sKeys.put("layout/fragment_learning_history_0", co.norrilin.culture.fsconnect.R.layout.fragment_learning_history);
      sKeys.put("layout/fragment_points_0", co.norrilin.culture.fsconnect.R.layout.fragment_points);
      sKeys.put("layout/fragment_popup_quiz_question_0", co.norrilin.culture.fsconnect.R.layout.fragment_popup_quiz_question);
      sKeys.put("layout/fragment_select_employee_for_recognition_0", co.norrilin.culture.fsconnect.R.layout.fragment_select_employee_for_recognition);
      sKeys.put("layout/fragment_select_group_for_recognition_target_0", co.norrilin.culture.fsconnect.R.layout.fragment_select_group_for_recognition_target);
      sKeys.put("layout/fragment_survey_end_0", co.norrilin.culture.fsconnect.R.layout.fragment_survey_end);
      sKeys.put("layout/fragment_survey_field_0", co.norrilin.culture.fsconnect.R.layout.fragment_survey_field);
      sKeys.put("layout/fragment_survey_question_0", co.norrilin.culture.fsconnect.R.layout.fragment_survey_question);
      sKeys.put("layout/fragment_survey_start_0", co.norrilin.culture.fsconnect.R.layout.fragment_survey_start);
      sKeys.put("layout/home_dropdown_0", co.norrilin.culture.fsconnect.R.layout.home_dropdown);
      sKeys.put("layout/include_fab_main_menu_0", co.norrilin.culture.fsconnect.R.layout.include_fab_main_menu);
      sKeys.put("layout/item_about_us_value_0", co.norrilin.culture.fsconnect.R.layout.item_about_us_value);
      sKeys.put("layout/item_empty_list_points_0", co.norrilin.culture.fsconnect.R.layout.item_empty_list_points);
      sKeys.put("layout/item_empty_space_100dp_0", co.norrilin.culture.fsconnect.R.layout.item_empty_space_100dp);
      sKeys.put("layout/item_event_category_0", co.norrilin.culture.fsconnect.R.layout.item_event_category);
      sKeys.put("layout/item_gallery_picker_v2_0", co.norrilin.culture.fsconnect.R.layout.item_gallery_picker_v2);
      sKeys.put("layout/item_group_selectable_0", co.norrilin.culture.fsconnect.R.layout.item_group_selectable);
      sKeys.put("layout/item_hashtag_mention_0", co.norrilin.culture.fsconnect.R.layout.item_hashtag_mention);
      sKeys.put("layout/item_header_common_0", co.norrilin.culture.fsconnect.R.layout.item_header_common);
      sKeys.put("layout/item_leaderboard_0", co.norrilin.culture.fsconnect.R.layout.item_leaderboard);
      sKeys.put("layout/item_leaderboard_small_0", co.norrilin.culture.fsconnect.R.layout.item_leaderboard_small);
      sKeys.put("layout/item_learning_history_0", co.norrilin.culture.fsconnect.R.layout.item_learning_history);
      sKeys.put("layout/item_learning_view_all_0", co.norrilin.culture.fsconnect.R.layout.item_learning_view_all);
      sKeys.put("layout/item_loading_0", co.norrilin.culture.fsconnect.R.layout.item_loading);
      sKeys.put("layout/item_main_fab_0", co.norrilin.culture.fsconnect.R.layout.item_main_fab);
      sKeys.put("layout/item_multiple_media_0", co.norrilin.culture.fsconnect.R.layout.item_multiple_media);
      sKeys.put("layout/item_multiple_photos_videos_0", co.norrilin.culture.fsconnect.R.layout.item_multiple_photos_videos);
      sKeys.put("layout/item_popup_quiz_option_0", co.norrilin.culture.fsconnect.R.layout.item_popup_quiz_option);
      sKeys.put("layout/item_user_mention_0", co.norrilin.culture.fsconnect.R.layout.item_user_mention);
      sKeys.put("layout/item_user_selected_0", co.norrilin.culture.fsconnect.R.layout.item_user_selected);
      sKeys.put("layout/layout_bottom_home_navigation_0", co.norrilin.culture.fsconnect.R.layout.layout_bottom_home_navigation);
      sKeys.put("layout/layout_choose_label_0", co.norrilin.culture.fsconnect.R.layout.layout_choose_label);
      sKeys.put("layout/row_comment_deleted_0", co.norrilin.culture.fsconnect.R.layout.row_comment_deleted);
      sKeys.put("layout/row_employee_selectable_0", co.norrilin.culture.fsconnect.R.layout.row_employee_selectable);
      sKeys.put("layout/row_multiple_file_0", co.norrilin.culture.fsconnect.R.layout.row_multiple_file);
      sKeys.put("layout/row_multiple_media_0", co.norrilin.culture.fsconnect.R.layout.row_multiple_media);
      // Entries from here to the end belong to layouts with the v2_ prefix, local numbers 66 to
      // 182. Their keys keep that prefix inside the "layout/" wrapper.
      sKeys.put("layout/v2_activity_activation_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_activation);
      sKeys.put("layout/v2_activity_bootstrap_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_bootstrap);
      sKeys.put("layout/v2_activity_change_password_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_change_password);
      sKeys.put("layout/v2_activity_conversation_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_conversation);
      sKeys.put("layout/v2_activity_create_poll_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_create_poll);
      sKeys.put("layout/v2_activity_custom_reason_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_custom_reason);
      sKeys.put("layout/v2_activity_edit_profile_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_edit_profile);
      sKeys.put("layout/v2_activity_email_login_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_email_login);
      sKeys.put("layout/v2_activity_feed_with_fab_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_feed_with_fab);
      sKeys.put("layout/v2_activity_feeling_reason_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_feeling_reason);
      sKeys.put("layout/v2_activity_feeling_sticker_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_feeling_sticker);
      sKeys.put("layout/v2_activity_file_detail_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_file_detail);
      sKeys.put("layout/v2_activity_general_feed_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_general_feed);
      sKeys.put("layout/v2_activity_group_detail_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_group_detail);
      sKeys.put("layout/v2_activity_group_name_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_group_name);
      sKeys.put("layout/v2_activity_group_visibility_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_group_visibility);
      sKeys.put("layout/v2_activity_help_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_help);
      sKeys.put("layout/v2_activity_key_behavior_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_key_behavior);
      sKeys.put("layout/v2_activity_learning_detail_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_learning_detail);
      sKeys.put("layout/v2_activity_list_conversations_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_list_conversations);
      sKeys.put("layout/v2_activity_login_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_login);
      sKeys.put("layout/v2_activity_main_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_main);
      sKeys.put("layout/v2_activity_on_board_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_on_board);
      sKeys.put("layout/v2_activity_organization_name_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_organization_name);
      sKeys.put("layout/v2_activity_profile_feed_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_profile_feed);
      sKeys.put("layout/v2_activity_remind_org_name_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_remind_org_name);
      sKeys.put("layout/v2_activity_reset_password_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_reset_password);
      sKeys.put("layout/v2_activity_search_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_search);
      sKeys.put("layout/v2_activity_select_colleague_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_select_colleague);
      sKeys.put("layout/v2_activity_select_group_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_select_group);
      sKeys.put("layout/v2_activity_select_value_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_select_value);
      sKeys.put("layout/v2_activity_thought_detail_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_thought_detail);
      sKeys.put("layout/v2_activity_user_profile_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_user_profile);
      sKeys.put("layout/v2_activity_verification_code_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_verification_code);
      sKeys.put("layout/v2_activity_verification_method_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_verification_method);
      sKeys.put("layout/v2_activity_verification_phone_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_verification_phone);
      sKeys.put("layout/v2_activity_video_player_0", co.norrilin.culture.fsconnect.R.layout.v2_activity_video_player);
      sKeys.put("layout/v2_bsdfragment_download_media_0", co.norrilin.culture.fsconnect.R.layout.v2_bsdfragment_download_media);
      sKeys.put("layout/v2_bsdfragment_option_menu_0", co.norrilin.culture.fsconnect.R.layout.v2_bsdfragment_option_menu);
      sKeys.put("layout/v2_dialog_fragment_0", co.norrilin.culture.fsconnect.R.layout.v2_dialog_fragment);
      sKeys.put("layout/v2_fragment_activities_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_activities);
      sKeys.put("layout/v2_fragment_colleagues_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_colleagues);
      sKeys.put("layout/v2_fragment_content_on_board_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_content_on_board);
      sKeys.put("layout/v2_fragment_gallery_picker_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_gallery_picker);
      sKeys.put("layout/v2_fragment_home_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_home);
      sKeys.put("layout/v2_fragment_learning_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning);
      sKeys.put("layout/v2_fragment_learning_item_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning_item);
      sKeys.put("layout/v2_fragment_learning_page_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning_page);
      sKeys.put("layout/v2_fragment_list_activities_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_list_activities);
      sKeys.put("layout/v2_fragment_picture_picker_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_picture_picker);
      sKeys.put("layout/v2_fragment_select_group_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_select_group);
      sKeys.put("layout/v2_fragment_skills_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_skills);
      sKeys.put("layout/v2_fragment_user_profile_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_user_profile);
      sKeys.put("layout/v2_fragment_values_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_values);
      sKeys.put("layout/v2_fragment_video_picker_0", co.norrilin.culture.fsconnect.R.layout.v2_fragment_video_picker);
      sKeys.put("layout/v2_home_fragment_0", co.norrilin.culture.fsconnect.R.layout.v2_home_fragment);
      sKeys.put("layout/v2_include_comment_0", co.norrilin.culture.fsconnect.R.layout.v2_include_comment);
      sKeys.put("layout/v2_include_comment_input_0", co.norrilin.culture.fsconnect.R.layout.v2_include_comment_input);
      sKeys.put("layout/v2_include_fab_main_menu_0", co.norrilin.culture.fsconnect.R.layout.v2_include_fab_main_menu);
      sKeys.put("layout/v2_include_label_layout_0", co.norrilin.culture.fsconnect.R.layout.v2_include_label_layout);
      sKeys.put("layout/v2_include_loves_comments_total_bar_0", co.norrilin.culture.fsconnect.R.layout.v2_include_loves_comments_total_bar);
      sKeys.put("layout/v2_include_new_more_comments_0", co.norrilin.culture.fsconnect.R.layout.v2_include_new_more_comments);
      sKeys.put("layout/v2_include_ribbon_footer_0", co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_footer);
      sKeys.put("layout/v2_include_ribbon_header_0", co.norrilin.culture.fsconnect.R.layout.v2_include_ribbon_header);
      sKeys.put("layout/v2_include_share_end_0", co.norrilin.culture.fsconnect.R.layout.v2_include_share_end);
      sKeys.put("layout/v2_item_activities_0", co.norrilin.culture.fsconnect.R.layout.v2_item_activities);
      sKeys.put("layout/v2_item_activity_0", co.norrilin.culture.fsconnect.R.layout.v2_item_activity);
      sKeys.put("layout/v2_item_auth_method_0", co.norrilin.culture.fsconnect.R.layout.v2_item_auth_method);
      sKeys.put("layout/v2_item_colleague_0", co.norrilin.culture.fsconnect.R.layout.v2_item_colleague);
      sKeys.put("layout/v2_item_conversation_0", co.norrilin.culture.fsconnect.R.layout.v2_item_conversation);
      sKeys.put("layout/v2_item_conversation_empty_0", co.norrilin.culture.fsconnect.R.layout.v2_item_conversation_empty);
      sKeys.put("layout/v2_item_conversation_message_left_0", co.norrilin.culture.fsconnect.R.layout.v2_item_conversation_message_left);
      sKeys.put("layout/v2_item_conversation_message_right_0", co.norrilin.culture.fsconnect.R.layout.v2_item_conversation_message_right);
      sKeys.put("layout/v2_item_empty_0", co.norrilin.culture.fsconnect.R.layout.v2_item_empty);
      sKeys.put("layout/v2_item_empty_list_activities_0", co.norrilin.culture.fsconnect.R.layout.v2_item_empty_list_activities);
      sKeys.put("layout/v2_item_empty_list_colleague_0", co.norrilin.culture.fsconnect.R.layout.v2_item_empty_list_colleague);
      sKeys.put("layout/v2_item_empty_list_select_value_0", co.norrilin.culture.fsconnect.R.layout.v2_item_empty_list_select_value);
      sKeys.put("layout/v2_item_feeling_reason_0", co.norrilin.culture.fsconnect.R.layout.v2_item_feeling_reason);
      sKeys.put("layout/v2_item_feeling_sticker_0", co.norrilin.culture.fsconnect.R.layout.v2_item_feeling_sticker);
      sKeys.put("layout/v2_item_feeling_type_0", co.norrilin.culture.fsconnect.R.layout.v2_item_feeling_type);
      sKeys.put("layout/v2_item_group_0", co.norrilin.culture.fsconnect.R.layout.v2_item_group);
      sKeys.put("layout/v2_item_group_member_0", co.norrilin.culture.fsconnect.R.layout.v2_item_group_member);
      sKeys.put("layout/v2_item_highlight_attachment_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_attachment);
      sKeys.put("layout/v2_item_highlight_empty_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_empty);
      sKeys.put("layout/v2_item_highlight_link_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_link);
      sKeys.put("layout/v2_item_highlight_multiple_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_multiple);
      sKeys.put("layout/v2_item_highlight_multiple_content_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_multiple_content);
      sKeys.put("layout/v2_item_highlight_photo_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_photo);
      sKeys.put("layout/v2_item_highlight_poll_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_poll);
      sKeys.put("layout/v2_item_highlight_post_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_post);
      sKeys.put("layout/v2_item_highlight_recognition_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_recognition);
      sKeys.put("layout/v2_item_highlight_recognition_group_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_recognition_group);
      sKeys.put("layout/v2_item_highlight_unknown_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_unknown);
      sKeys.put("layout/v2_item_highlight_video_0", co.norrilin.culture.fsconnect.R.layout.v2_item_highlight_video);
      sKeys.put("layout/v2_item_home_0", co.norrilin.culture.fsconnect.R.layout.v2_item_home);
      // These two keys differ by one letter, and both must stay, since cases 161 and 162 each
      // expect their own spelling.
      sKeys.put("layout/v2_item_key_behavior_0", co.norrilin.culture.fsconnect.R.layout.v2_item_key_behavior);
      sKeys.put("layout/v2_item_key_behaviour_0", co.norrilin.culture.fsconnect.R.layout.v2_item_key_behaviour);
      sKeys.put("layout/v2_item_label_0", co.norrilin.culture.fsconnect.R.layout.v2_item_label);
      sKeys.put("layout/v2_item_learning_0", co.norrilin.culture.fsconnect.R.layout.v2_item_learning);
      sKeys.put("layout/v2_item_load_more_0", co.norrilin.culture.fsconnect.R.layout.v2_item_load_more);
      sKeys.put("layout/v2_item_loading_0", co.norrilin.culture.fsconnect.R.layout.v2_item_loading);
      sKeys.put("layout/v2_item_mission_0", co.norrilin.culture.fsconnect.R.layout.v2_item_mission);
      sKeys.put("layout/v2_item_parent_values_0", co.norrilin.culture.fsconnect.R.layout.v2_item_parent_values);
      sKeys.put("layout/v2_item_phone_0", co.norrilin.culture.fsconnect.R.layout.v2_item_phone);
      sKeys.put("layout/v2_item_poll_option_0", co.norrilin.culture.fsconnect.R.layout.v2_item_poll_option);
      sKeys.put("layout/v2_item_skills_0", co.norrilin.culture.fsconnect.R.layout.v2_item_skills);
      sKeys.put("layout/v2_item_skills_empty_0", co.norrilin.culture.fsconnect.R.layout.v2_item_skills_empty);
      sKeys.put("layout/v2_item_tab_activities_0", co.norrilin.culture.fsconnect.R.layout.v2_item_tab_activities);
      sKeys.put("layout/v2_item_user_0", co.norrilin.culture.fsconnect.R.layout.v2_item_user);
      sKeys.put("layout/v2_item_value_list_0", co.norrilin.culture.fsconnect.R.layout.v2_item_value_list);
      sKeys.put("layout/v2_item_values_0", co.norrilin.culture.fsconnect.R.layout.v2_item_values);
      sKeys.put("layout/v2_row_comment_0", co.norrilin.culture.fsconnect.R.layout.v2_row_comment);
      sKeys.put("layout/v2_row_feed_header_0", co.norrilin.culture.fsconnect.R.layout.v2_row_feed_header);
      sKeys.put("layout/v2_row_footer_action_detail_0", co.norrilin.culture.fsconnect.R.layout.v2_row_footer_action_detail);
      sKeys.put("layout/v2_row_group_member_0", co.norrilin.culture.fsconnect.R.layout.v2_row_group_member);
      sKeys.put("layout/v2_row_group_pending_0", co.norrilin.culture.fsconnect.R.layout.v2_row_group_pending);
      // This is the last of the 182 entries, matching local number 182 in layoutIds.
      sKeys.put("layout/v2_row_group_section_0", co.norrilin.culture.fsconnect.R.layout.v2_row_group_section);
    }
  }
}
