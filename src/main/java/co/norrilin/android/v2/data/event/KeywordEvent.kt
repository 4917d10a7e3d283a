package co.norrilin.android.v2.data.event

/**
 * Created without an argument, the query is empty.
 */
class KeywordEvent(
    val query: String = ""
)
