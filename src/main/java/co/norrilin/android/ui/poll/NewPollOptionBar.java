/*
 * Holds a poll option button together with the index it was created for, both read back through
 * getters; nothing here changes the index after construction.
 */
package co.norrilin.android.ui.poll;

import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.viewmodel.PollOptionViewModel;

public class NewPollOptionBar {
  private final PollOptionButton button;
  private int index;

  public NewPollOptionBar(PollOptionButton button, PollOptionViewModel poll, int index) {
    this.button = button;
    this.index = index;
  }

  public PollOptionButton getButton() {
    return button;
  }

  public int getIndex() {
    return index;
  }
}
