/*
 * Search result metadata that Gson fills from JSON by the SerializedName keys, such as hit, found,
 * next_cursor and post_ids. The nested Query holds the request's q and limit, both as strings. Of
 * the parsed values, only the found count can be read back.
 */
package co.norrilin.android.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMetadataViewModel {

    public static class Query {

        @SerializedName("q")
        private String text;

        @SuppressWarnings("unused")
        @SerializedName("limit")
        private String limit;

    }

    @SuppressWarnings("unused")
    @SerializedName("query")
    private Query query;

    @SuppressWarnings("unused")
    @SerializedName("hit")
    private int hitCount;

    @SuppressWarnings("unused")
    @SerializedName("found")
    private int found;

    @SuppressWarnings("unused")
    @SerializedName("start")
    private int start;

    @SuppressWarnings("unused")
    @SerializedName("timems")
    private int timeMs;

    @SuppressWarnings("unused")
    @SerializedName("post_ids")
    private List<Integer> postIds;

    @SuppressWarnings("unused")
    @SerializedName("next_cursor")
    private String nextCursor;

    public int getFound() {
        return found;
    }

    public void setFound(int found) {
        this.found = found;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    /**
     * Returns the same field as getFound, so setFound changes both.
     */
    public int getTotal() {
        return found;
    }
}
