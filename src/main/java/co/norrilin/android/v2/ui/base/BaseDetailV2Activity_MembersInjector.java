/*
 * Static setters place the hashtag mention, comment and user mention adapters into the matching
 * fields of a BaseDetailV2Activity, and each method writes one field and nothing else. The generic
 * bounds repeat the activity's own type parameters, so the same methods accept any binding and
 * view model type the activity is declared with.
 */
package co.norrilin.android.v2.ui.base;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

public final class BaseDetailV2Activity_MembersInjector {
  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectHashtagMentionAdapter(
      BaseDetailV2Activity<T, V> instance, HashtagMentionAdapter hashtagMentionAdapter) {
    instance.hashtagMentionAdapter = hashtagMentionAdapter;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectListCommentAdapter(
      BaseDetailV2Activity<T, V> instance, CommentV2Adapter commentAdapter) {
    instance.listCommentAdapter = commentAdapter;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectUserMentionAdapter(
      BaseDetailV2Activity<T, V> instance, UserMentionAdapter userMentionAdapter) {
    instance.userMentionAdapter = userMentionAdapter;
  }
}
