/*
 * Holds a feed item for the top of a leaderboard: a user and a score for each of the first three
 * places, plus two more ints stored as fourth and fifth scores. The search screen reads the same
 * fields through a second set of accessors, where the fourth and fifth scores come back as the
 * leaderboard type and the period. Values are only stored; no order between the scores is checked.
 */
package co.norrilin.android.viewmodel;

public class LeaderboardViewModel extends BaseFeedViewModel implements AuthoredContent, Taggable, NewLovable {
    private int topScore;
    private UserViewModel topUser;
    private int runnerUpScore;
    private UserViewModel runnerUpUser;
    private int thirdScore;
    private UserViewModel thirdUser;
    /**
     * These two scores have no user, and their values are also returned by getLeaderboardType and
     * getPeriod, so setting one changes both readings.
     */
    private int fourthScore;
    private int fifthScore;

    public int getTopScore() {
        return topScore;
    }

    public UserViewModel getTopUser() {
        return topUser;
    }

    public int getFifthScore() {
        return fifthScore;
    }

    public int getRunnerUpScore() {
        return runnerUpScore;
    }

    public UserViewModel getRunnerUpUser() {
        return runnerUpUser;
    }

    public int getThirdScore() {
        return thirdScore;
    }

    public UserViewModel getThirdUser() {
        return thirdUser;
    }

    public int getFourthScore() {
        return fourthScore;
    }

    public void setTopScore(int topScore) {
        this.topScore = topScore;
    }

    public void setTopUser(UserViewModel topUser) {
        this.topUser = topUser;
    }

    public void setFifthScore(int fifthScore) {
        this.fifthScore = fifthScore;
    }

    public void setRunnerUpScore(int runnerUpScore) {
        this.runnerUpScore = runnerUpScore;
    }

    public void setRunnerUpUser(UserViewModel runnerUpUser) {
        this.runnerUpUser = runnerUpUser;
    }

    public void setThirdScore(int thirdScore) {
        this.thirdScore = thirdScore;
    }

    public void setThirdUser(UserViewModel thirdUser) {
        this.thirdUser = thirdUser;
    }

    public void setFourthScore(int fourthScore) {
        this.fourthScore = fourthScore;
    }

    // The search screen reads the podium, context type and period under these names.
    public UserViewModel getFirstUser() {
        return topUser;
    }

    public UserViewModel getSecondUser() {
        return runnerUpUser;
    }

    public int getFirstTotal() {
        return topScore;
    }

    public int getSecondTotal() {
        return runnerUpScore;
    }

    public int getThirdTotal() {
        return thirdScore;
    }

    public int getLeaderboardType() {
        // Returns fourthScore, so setFourthScore(2) makes this return 2.
        return fourthScore;
    }

    public int getPeriod() {
        return fifthScore;
    }
}
