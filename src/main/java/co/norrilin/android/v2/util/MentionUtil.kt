/*
 * Converts the mention spans of a spyglass MentionsEditText into request models. It also holds See
 * more and See less labels read from StringProvider when the object first loads.
 */
package co.norrilin.android.v2.util

import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel
import co.norrilin.android.provider.StringProvider
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.ui.MentionsEditText

object MentionUtil {
    val SEEMORE = StringProvider.getInstance().getString("See more")
    val SEELESS = StringProvider.getInstance().getString("See less")

    fun extractMentions(text: MentionsEditText): ArrayList<MetaMentionRequestModel> {
        val metaMentions = ArrayList<MetaMentionRequestModel>()
        val mentionsText: MentionsEditable = text.getMentionsText()

        var mentions = mentionsText.mentionSpans
        if (mentions.size > 0) {
            for (span in mentions) {
                val spanStart = mentionsText.getSpanStart(span)
                val spanEnd = mentionsText.getSpanEnd(span)
                // hashtag mentions are skipped
                if (!span.mention.getTextForDisplayMode(Mentionable.MentionDisplayMode.FULL)
                        .contains("#")
                ) {
                    // Offsets are in the editable's text: a span from 4 to 10 gives startIndex 4
                    // and length 6, with the mentioned item's suggestibleId as the user id.
                    metaMentions.add(
                        MetaMentionRequestModel().setUserId(span.mention.suggestibleId)
                            .setStartIndex(spanStart)
                            .setLength(spanEnd - spanStart)
                            .setStartIndex(spanStart)
                    )

                }
            }

        }


        return metaMentions
    }


}
