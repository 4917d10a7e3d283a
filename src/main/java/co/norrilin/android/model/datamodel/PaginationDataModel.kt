package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * 분페이징 정보를 포함하고 있는 데이터
 */
data class PaginationDataModel<T>(
        @SerializedName("data") val data: T? = null,
        @SerializedName("pagination") val pagination: PaginationModel? = null,

        // 더보기 값
        @SerializedName("see_more") val seeMore: Int = 0,

        @SerializedName("last_updated") val lastUpdated: String = ""
) {
    /**
     * 페이지 정보
     */
    data class PaginationModel(
            @SerializedName("next") val next: NextModel? = null,
            @SerializedName("prev") val prev: PrevModel? = null
    ) {
        /**
         * 다음 페이지 정보
         */
        data class NextModel(
                @SerializedName("older_than") val olderThan: Int? = null
        )

        /**
         * 이전 페이지 정보
         */
        data class PrevModel(
                @SerializedName("newer_than") val newerThan: Int? = null
        )
    }
}
