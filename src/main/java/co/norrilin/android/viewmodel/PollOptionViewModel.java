/*
 * Holds one poll option: its id, text, vote count and whether it is selected. Votes can be set
 * directly or incremented by one.
 */
package co.norrilin.android.viewmodel;

public class PollOptionViewModel {
    private int id;
    private String text;
    private int voteCount;
    private boolean selected;

    public int getVoteCount() {
        return voteCount;
    }

    public int getId() {
        return id;
    }

    public String getIdText() {
        // Decimal text of the id, so 42 gives "42".
        return String.valueOf(this.id);
    }

    public String getText() {
        return text;
    }

    /**
     * Adds one to the stored count only; selected is left unchanged.
     */
    public void incrementVoteCount() { voteCount++; }

    public boolean isSelected() {
        return selected;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the same value as getId.
     */
    public int getKey() {
        return id;
    }
}
