package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Scores in leader-board
 */
data class ScoresDataModel(
        /*
         Ranking of user
        (integer)
         */
        @field:SerializedName("rank")
        val rank: Int = 0,

        /*
        Score
        (integer)
         */
        @field:SerializedName("score")
        val score: Int = 0,

        /*
         (User object)
         */
        @field:SerializedName("user")
        val user: UserDataModel? = null

)
