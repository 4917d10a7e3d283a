/*
 * Shows a list dialog of expiration choices and reports the chosen number of days to a subclass
 * hook, or -1 when the dialog is cancelled. Labels start as English defaults and are replaced from
 * StringProvider each time the dialog is created, then turned into options in a fixed order.
 * ForActivity implements the hook by forwarding to the host activity, which must implement
 * Callback.
 */
package co.norrilin.android.ui.poll;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class TimeExpirationDialogFragment extends DialogFragment {
  private String threeDaysLabel = "Three Days";
  private String aWeekLabel = "A Week";
  private String customTimeLabel = "Custom Time";
  private StringProvider stringProvider;

  private List<OptionItem> buildOptions() {
    final List<OptionItem> options = new ArrayList<>();

    // The order here is the order shown, and it is the index the click listener uses to map a row
    // back to its days.
    options.add(new OptionItem(3, threeDaysLabel));
    options.add(new OptionItem(7, aWeekLabel));
    options.add(new OptionItem(40, customTimeLabel));

    return options;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // -1 tells the callback that no option was chosen
    onOptionSelected(-1);

    super.onCancel(dialog);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    stringProvider = StringProvider.getInstance();

    // The labels must be loaded before buildOptions runs, since it reads these fields when making
    // each option.
    threeDaysLabel = stringProvider.getString("ThreeDays");
    aWeekLabel = stringProvider.getString("AWeek");
    customTimeLabel = stringProvider.getString("CustomTime");

    final List<OptionItem> options = buildOptions();
    final CharSequence[] items = new CharSequence[options.size()];

    for (int i = 0; i < options.size(); i++) {
      items[i] = options.get(i).label;
    }

    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    builder.setItems(items, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's position, so it indexes options directly; choosing the second
        // row sends 7.
        final OptionItem option = options.get(which);
        onOptionSelected(option.days);
      }
    });

    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        // Routes the dialog's cancel to the fragment's onCancel, which reports -1.
        TimeExpirationDialogFragment.this.onCancel(dialog);
      }
    });

    return builder.create();
  }

  protected abstract void onOptionSelected(int days);

  public interface Callback {
    void onExpirationSelected(int days);
  }

  public static class ForActivity extends TimeExpirationDialogFragment {
    public static TimeExpirationDialogFragment newInstance() {
      return new ForActivity();
    }

    private Callback callback;

    @Override protected void onOptionSelected(int days) {
      if (callback != null) {
        callback.onExpirationSelected(days);
      }
    }

    @Override public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws ClassCastException if the host activity does not implement Callback.
      callback = (Callback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    }

    @Override public void onDetach() {
      // Cleared on detach, so a selection made after detaching is skipped by the null check.
      callback = null;
      super.onDetach();
    }
  }

  public static class OptionItem {
    public final int days;
    public final String label;

    private OptionItem(int days, String label) {
      this.days = days;
      this.label = label;
    }
  }
}
