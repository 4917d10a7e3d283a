/*
 * Supplies data binding adapters that set TextView content from layout attributes: localized
 * strings looked up by key through StringProvider, formatted dates, colors, typeface style and
 * mention-aware captions for feed items. The three feed-caption adapters share one shape. Each
 * converts the FeedDataModel through Happy5DataBridge and hides the view when the raw caption is
 * missing or empty. Otherwise it shows linkified text, clickable tagged-user names, or both joined
 * by an em dash, and then installs a LinkClickMovementMethod. Most adapters do nothing on a null
 * model or key, leaving whatever the view already shows.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.LinkClickMovementMethod
import co.norrilin.android.util.StringHtmlUtil
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.util.ext.toSpanned
import co.norrilin.android.v2.util.textfont.TextFont
import co.norrilin.android.viewmodel.BaseCommentViewModel
import java.util.Date

/**
 * Data binding adapters for TextView properties.
 */
object TextViewBinding {

  @JvmStatic
  @BindingAdapter("localizedText")
  fun bindLocalizedText(textView: TextView, key: String?) {
    // A null key leaves the current text untouched rather than clearing it.
    if (key != null) {
      textView.text = StringProvider.getInstance().getString(key)
    }
  }

  @JvmStatic
  @BindingAdapter("localizedTextExt")
  fun bindLocalizedStringExt(textView: TextView, key: String?) {
    if (key != null) {
      val string = StringProvider.getInstance().getString(key)
      // The looked-up string goes through toSpanned before being set, whereas localizedText sets
      // the plain string.
      textView.text = string.toSpanned()
    }
  }

  @JvmStatic
  @BindingAdapter("localizedFormat", "localizedFormatArg", requireAll = true)
  fun bindLocalizedFormat(textView: TextView, key: String?, arg: String?) {
    // requireAll = true makes the adapter run only when the layout sets both localizedFormat and
    // localizedFormatArg. The looked-up format receives arg as its one argument, so a format "Hi
    // %s" with arg "Ann" becomes "Hi Ann".
    val formatString = StringProvider.getInstance().getString(key)
    textView.text = String.format(formatString, arg)
  }

  @JvmStatic
  @BindingAdapter("android:singleLine")
  fun bindSingleLine(view: TextView, singleLine: Boolean?) {
    // Only true changes the view; false or null leaves the existing single-line setting as it is.
    if (singleLine == true) {
      view.isSingleLine = true
    }
  }

  @JvmStatic
  @BindingAdapter("app:textColor")
  fun bindTextColor(view: TextView, textColor: String) {
    // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for anything it cannot parse.
    view.setTextColor(Color.parseColor(textColor))
  }

  @JvmStatic
  @BindingAdapter("app:textCommentMentionable")
  fun bindTextCommentMentionableViewModel(view: TextView, model: BaseCommentViewModel?) {
    if (model != null) {
      // The comment content is linkified with the comment adapter's hashtag and mention listeners,
      // using the model's mentions list.
      view.text = Utils.linkifyWithMentions(
        model.content,
        CommentV2Adapter.OnHashTagListenerImpl(),
        model.mentions,
        CommentV2Adapter.OnMentionListenerImpl()
      )

      // Clickable spans in a TextView only receive taps once a movement method is installed; the
      // hashtag callback passed here is empty.
      view.movementMethod = LinkClickMovementMethod.getInstanceWithListener(object: LinkClickMovementMethod.LinkClickListener {
        override fun onHashTagClick() {
        }
      })
    }
  }

  /**
   * Two adapters share the formattedDate attribute; data binding picks this one when the bound
   * expression is a String and the one below when it is a Date.
   */
  @JvmStatic
  @BindingAdapter("formattedDate")
  fun bindFormattedText(view: TextView, text: String?) {
    if (text != null) {
      view.text = Utils.formatDateString(text)
    }
  }

  @JvmStatic
  @BindingAdapter("formattedDate")
  fun bindDateText(view: TextView, text: Date?) {
    if (text != null) {
      view.text = Utils.formatDate(text)
    }
  }

  @JvmStatic
  @BindingAdapter("textFileMentionable")
  fun bindTextFileMentionable(view: TextView, model: FeedDataModel?) {
    if (model != null) {
      val attachment = model.attachment
      val fileCaption = attachment?.caption
      // Visibility is decided from the attachment's raw caption, while the text shown comes from
      // the converted file view model's title, mentions and tagged users.
      val fileViewModel = Happy5DataBridge.toFileViewModel(model)

      // A missing or empty caption hides the view; a present caption makes it visible.
      if (fileCaption == null || fileCaption.isEmpty()) {
        view.visibility = View.GONE
      } else {
        view.visibility = View.VISIBLE

        //Bind text followed by tagged employees if both available
        if (fileViewModel.taggedUsers != null && !fileViewModel.taggedUsers.isEmpty() &&
          fileViewModel.title.isNotEmpty()) {

          // Reached when there are tagged users and a non-empty title. The linkified title, " — "
          // and the clickable names are joined into one CharSequence that keeps each part's spans.
          view.text = TextUtils.concat(
            Utils.linkifyWithMentions(
              fileViewModel.title,
              BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
              fileViewModel.mentions,
              BaseDetailV2Activity.OnMentionListenerImpl()
            ),
            " \u2014 ",
            AppUtils.buildClickableUserNames(
              view.context,
              AppUtils.toEmployeeSelected(fileViewModel.taggedUsers),
              3,
              AppUtils.createUserClickListener(view.context),
              AppUtils.createOtherUsersClickListener(view.context),
              model.id)
          )
        } else if (fileViewModel.taggedUsers != null && !fileViewModel.taggedUsers.isEmpty() && TextUtils.isEmpty(fileViewModel.title)) {
          // Reached when there are tagged users but the title is empty, so only the clickable
          // names are shown, built with the same fixed argument 3 and the post id. The final
          // branch therefore runs only when taggedUsers is null or empty.
          view.text = AppUtils.buildClickableUserNames(
            view.context,
            AppUtils.toEmployeeSelected(fileViewModel.taggedUsers),
            3,
            AppUtils.createUserClickListener(view.context),
            AppUtils.createOtherUsersClickListener(view.context),
            model.id)
        } else {
          //Text without tagged employees
          view.text = Utils.linkifyWithMentions(
            fileViewModel.title,
            BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
            fileViewModel.mentions,
            BaseDetailV2Activity.OnMentionListenerImpl()
          )
        }

        // Set after the text in every visible branch so the spans built above respond to taps.
        view.movementMethod = LinkClickMovementMethod.getInstanceWithListener(object: LinkClickMovementMethod.LinkClickListener {
          override fun onHashTagClick() {
          }
        })
      }
    }
  }

  @JvmStatic
  @BindingAdapter("textFontSize")
  fun bindTextFontSize(view: TextFont, textStyle: Int) {
    // Font selection is delegated to the TextFont view, which interprets textStyle itself.
    view.applyFont(textStyle)
  }

  @JvmStatic
  @BindingAdapter("textMultipleContentMentionable")
  fun bindTextMultipleContentMentionable(view: TextView, model: FeedDataModel?) {
    if (model != null) {
      val multipleContent = model.multipleContent
      val fileCaption = multipleContent?.caption
      // Visibility follows the multiple-content caption, while the shown text follows the
      // converted view model's caption. For example, tagged users [A, B] with caption "Team day"
      // give "Team day — " followed by the names. The same users with an empty caption give the
      // names alone, and no tagged users give just the linkified caption.
      val multipleContentViewModel = Happy5DataBridge.toMultipleContentViewModel(model)

      if (fileCaption == null || fileCaption.isEmpty()) {
        view.visibility = View.GONE
      } else {

        // Bind Multiple content mentionable
        if (multipleContentViewModel.taggedUsers != null && !multipleContentViewModel.taggedUsers.isEmpty() &&
          !TextUtils.isEmpty(multipleContentViewModel.caption)
        ) {

          // The first two branches exclude each other because one needs a non-empty caption and
          // the other an empty one.
          view.text = TextUtils.concat(
            Utils.linkifyWithMentions(
              multipleContentViewModel.caption,
              BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
              multipleContentViewModel.mentions,
              BaseDetailV2Activity.OnMentionListenerImpl()
            ),
            " \u2014 ",
            AppUtils.buildClickableUserNames(
              view.context,
              AppUtils.toEmployeeSelected(multipleContentViewModel.taggedUsers),
              3,
              AppUtils.createUserClickListener(view.context),
              AppUtils.createOtherUsersClickListener(view.context),
              model.id
            )
          )

        } else if (multipleContentViewModel.taggedUsers != null && !multipleContentViewModel.taggedUsers.isEmpty() && TextUtils.isEmpty(
            multipleContentViewModel.caption
          )
        ) {
          view.text = AppUtils.buildClickableUserNames(
            view.context,
            AppUtils.toEmployeeSelected(multipleContentViewModel.taggedUsers),
            3,
            AppUtils.createUserClickListener(view.context),
            AppUtils.createOtherUsersClickListener(view.context),
            model.id
          )
        } else {
          view.text = Utils.linkifyWithMentions(
            multipleContentViewModel.caption,
            BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
            multipleContentViewModel.mentions,
            BaseDetailV2Activity.OnMentionListenerImpl()
          )
        }

        view.movementMethod = LinkClickMovementMethod.getInstanceWithListener(object : LinkClickMovementMethod.LinkClickListener {
          override fun onHashTagClick() {
          }
        })
      }
    }
  }

  @JvmStatic
  @BindingAdapter("textThoughtMentionable")
  fun bindTextThoughtMentionable(view: TextView, model: FeedDataModel?) {
    if (model != null) {
      val thought = model.thought
      val thoughtCaption = thought?.caption
      // Thought posts show the post view model's body; the thought caption checked below only
      // decides whether the view is hidden.
      val postViewModel = Happy5DataBridge.toPostViewModel(model)

      if (thoughtCaption == null || thoughtCaption.isEmpty()) {
        view.visibility = View.GONE
      } else {
        // Same three-way choice as the other feed captions, keyed on taggedUsers and whether the
        // body is empty.
        if (postViewModel.taggedUsers != null && !postViewModel.taggedUsers.isEmpty() && postViewModel.body.isNotEmpty()) {

          view.text = TextUtils.concat(
            Utils.linkifyWithMentions(
              postViewModel.body,
              BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
              postViewModel.mentions,
              BaseDetailV2Activity.OnMentionListenerImpl()
            ),
            " \u2014 ",
            AppUtils.buildClickableUserNames(
              view.context,
              AppUtils.toEmployeeSelected(postViewModel.taggedUsers),
              3,
              AppUtils.createUserClickListener(view.context),
              AppUtils.createOtherUsersClickListener(view.context),
              model.id
            )
          )
        } else if (postViewModel.taggedUsers != null && !postViewModel.taggedUsers.isEmpty() && TextUtils.isEmpty(postViewModel.body)) {
          view.text = AppUtils.buildClickableUserNames(
            view.context,
            AppUtils.toEmployeeSelected(postViewModel.taggedUsers),
            3,
            AppUtils.createUserClickListener(view.context),
            AppUtils.createOtherUsersClickListener(view.context),
            model.id
          )
        } else {
          view.text = Utils.linkifyWithMentions(
                  postViewModel.body,
                  BaseDetailV2Activity.OnHashTagListenerImpl(model.group?.id),
                  postViewModel.mentions,
                  BaseDetailV2Activity.OnMentionListenerImpl()
          )
        }


        view.movementMethod = LinkClickMovementMethod.getInstanceWithListener(object : LinkClickMovementMethod.LinkClickListener {
          override fun onHashTagClick() {
          }
        })
      }
    }
  }

  @JvmStatic
  @BindingAdapter("textRepostedFrom")
  fun bindRepostedFrom(view: TextView, model: FeedDataModel?) {
    if (model != null) {
      val repostStatus = model.repostStatus
      // Nothing is set when the post is not a repost, so the view keeps its previous text and
      // click listener.
      if (repostStatus.reposted) {
        val postViewModel = Happy5DataBridge.toPostViewModel(model)
        val messageFormat = "Original post by '%s' from '%s'"
        // The format is wrapped in <u> tags and parsed as HTML, so the whole line renders
        // underlined. The two %s slots take the view model's link and the source group's name, in
        // that order.
        val spanned = StringHtmlUtil.fromHtml(
          String.format("<u>$messageFormat</u>",
            postViewModel.link,
            postViewModel.sourceGroup.name))

        view.text = spanned
        view.setOnClickListener {
          // Tapping opens ThoughtDetailV2Activity built from the post view model's rank, with 0
          // and two false flags as the remaining arguments.
          val intent = ThoughtDetailV2Activity.createIntentWithTarget(
            view.context,
            postViewModel.rank,
            0,
            false,
            false
          )
          view.context.startActivity(intent)
        }
      }
    }
  }

  @JvmStatic
  @BindingAdapter("boldText")
  fun bindBoldText(view: TextView, bold: Boolean) {
    // Both branches set the style explicitly, so a view rebound from true to false loses its bold;
    // a null typeface keeps the default family and changes only the style.
    if (bold) {
      view.setTypeface(null, Typeface.BOLD)
    } else {
      view.setTypeface(null, Typeface.NORMAL)
    }
  }
}
