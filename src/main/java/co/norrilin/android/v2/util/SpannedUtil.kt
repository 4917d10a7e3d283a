/*
 * Joins tagged users' full names with commas, bolds them and fills a localized format string,
 * returned as Spanned. Above maxTaggedUsers users, only the first maxTaggedUsers names appear and
 * a bold "many more" fills a second placeholder.
 */
package co.norrilin.android.v2.util

import android.text.Spanned

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.util.ext.toSpanned

object SpannedUtil {
    fun buildTaggedUsersText(taggedUsers: ArrayList<UserDataModel>,
                             maxTaggedUsers: Int
    ): Spanned {
        val locale = StringProvider.getInstance()
        val buffer = StringBuilder()
        // With maxTaggedUsers 2, users A, B give <b>A, B</b>; A, B, C take the else branch,
        // keeping A and B.
        if (taggedUsers.size <= maxTaggedUsers) {
            for (i in 0 until Math.min(maxTaggedUsers, taggedUsers.size)) {
                if (buffer.isNotEmpty()) {
                    buffer.append(", ")
                }

                buffer.append(taggedUsers[i].fullName)
            }

            // Tags go on after the loop, or the nonempty check would put a comma before the first
            // name.
            buffer.insert(0, "<b>").append("</b>")

            return String.format(locale.getString("TagWithAndroid"), buffer.toString())
                .toSpanned()
        } else {
            for (i in 0 until maxTaggedUsers) {
                if (buffer.isNotEmpty()) {
                    buffer.append(", ")
                }

                buffer.append(taggedUsers[i].fullName)
            }

            buffer.insert(0, "<b>").append("</b>")

            val resource = String.format("<b>%s</b>", locale.getString("many more"))
            return String.format(
                locale.getString("TagWithAndOthersAndroid"),
                buffer.toString(), resource
            ).toSpanned()
        }
    }
}
