/*
 * Builds a login request body from a password, a team name and a username through chained setters
 * that return this.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class LoginRequestModel {
    @SerializedName("password")
    private var password: String? = null
    @SerializedName("team_name")
    private var teamName: String? = null
    @SerializedName("username")
    private var username: String? = null

    fun setPassword(password: String?): LoginRequestModel {
        this.password = password
        return this
    }

    fun setTeamName(teamName: String?): LoginRequestModel {
        // The trim with it <= ' ' strips leading and trailing spaces and control characters; for
        // example, "  acme\t" becomes "acme". setUsername does the same, null stays null, and the
        // password is stored untrimmed.
        this.teamName = if (teamName != null) teamName.trim { it <= ' ' } else null
        return this
    }

    fun setUsername(username: String?): LoginRequestModel {
        this.username = if (username != null) username.trim { it <= ' ' } else null
        return this
    }
}
