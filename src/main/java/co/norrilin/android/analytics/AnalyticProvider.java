// Stand-in for the analytics service, which is not rebuilt: every event is accepted and dropped, nothing is sent.
package co.norrilin.android.analytics;

import java.util.ArrayList;

/**
 * Events the screens report. The methods keep the callers' arguments and do nothing with them.
 */
public class AnalyticProvider {

    /**
     * Takes no arguments and has an empty body, so a call at any point of the login flow changes
     * nothing.
     */
    public static void trackLogin() {
    }

    public static void trackLogout() {
    }

    /**
     * The source text is never read, so a null source is accepted without error.
     */
    public static void trackOpenAppSilently(String source) {
    }

    public static void trackTapGoalButton() {
    }

    public static void trackTapFeelingReminderNotification(String message) {
    }

    public static void trackOpenCategory(String category) {
    }

    public static void trackOpenGroupPage(String groupName, String source, String groupType) {
    }

    public static void trackCloseGroupPage(String groupName, String source) {
    }

    /**
     * The post id is an int while the group name and type are text. None is read, so a null string
     * causes no error.
     */
    public static void trackViewPost(String type, int postId, String groupName, String groupType, boolean isFirst, String feedType) {
    }

    public static void trackLoveAction(String action, String type, int postId, String groupName, String groupType) {
    }

    public static void trackComment(String type, int postId, String groupName, String groupType, boolean isAdminComment) {
    }

    public static void trackDeleteComment(int postId, int groupId, int commentId) {
    }

    public static void trackHighlight(int postId, String action) {
    }

    public static void trackSavedPost(String action, int postId, String groupId) {
    }

    /**
     * targetGroupId is a boxed Integer, so a caller can pass null when there is no target group.
     * It is not read.
     */
    public static void trackRepost(int postId, int groupId, Integer targetGroupId) {
    }

    public static void trackSaveVideo(int postId, int groupId, String groupType) {
    }

    public static void trackSearchContent(String category, String query, int resultCount) {
    }

    /**
     * Takes ten arguments and reads none, so a null tags list or null strings go through without
     * error.
     */
    public static void trackCreatePost(boolean isAdminPost, String mediaType, boolean hasLink, boolean hasAttachment, String groupName, String groupType, boolean isPublic, ArrayList<String> tags, boolean hasTaggedUsers, boolean hasMentions) {
    }

    public static void trackCreatePoll(boolean isAdminPost, boolean hasParticipants, boolean hasMoreThanTwoOptions, String groupName, String groupType, boolean isPublic, ArrayList<String> tags) {
    }

    /**
     * skillCount is a boxed Integer and may be null. receiverCount is a plain int, so it always
     * has a value.
     */
    public static void trackGiveRecognition(String mediaType, String source, String recognitionType, Integer skillCount, String postGroupName, String postGroupType, boolean isAdminPost, int receiverCount, boolean hasCaption, String valueName, String groupName, String groupType) {
    }

    public static void trackShareFeeling(String feeling, String reasonType, boolean isValueTag, String reason, String groupName, boolean commentsOff, boolean isAnonymous, String source) {
    }

    public static void trackStartSurvey(int surveyId, String title) {
    }

    /**
     * questionId arrives as text while surveyId is an int. Neither is read, so the types only
     * matter to callers.
     */
    public static void trackAnswerQuestion(int surveyId, String questionId, int answerCount, int questionCount, int page, String label) {
    }
}
