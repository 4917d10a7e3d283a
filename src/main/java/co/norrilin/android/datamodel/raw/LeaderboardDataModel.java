/*
 * Holds one leaderboard as read by Gson: an id, a period, a context, start and end times and a
 * list of scores. The start_time and end_time JSON keys map onto camel-case fields through
 * SerializedName, while the other fields use their own names as keys.
 */
package co.norrilin.android.datamodel.raw;

import co.norrilin.android.model.datamodel.ScoresDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeaderboardDataModel {

    /**
     * String values defined for period; setPeriod accepts any string and does not check it against
     * these.
     */
    public static final String PERIOD_WEEKLY = "weekly";
    public static final String PERIOD_MONTHLY = "monthly";
    public static final String PERIOD_YEARLY = "yearly";

    public static final String TYPE_MOST_GENEROUS = "most_generous";
    public static final String TYPE_MOST_AWESOME = "most_awesome";

    private int id;
    private String period;
    private String context;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Starts as an empty list, so an instance built with the no-argument constructor has a list
     * before any scores arrive; with no setter, changes go through the returned list.
     */
    private ArrayList<ScoresDataModel> scores = new ArrayList<>();

    public LeaderboardDataModel() {
    }

    public String getContext() {
        return context;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getPeriod() {
        return period;
    }

    public ArrayList<ScoresDataModel> getScores() {
        return scores;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
