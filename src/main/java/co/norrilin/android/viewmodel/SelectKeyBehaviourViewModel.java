package co.norrilin.android.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Screen state for picking key behaviours.
 */
public class SelectKeyBehaviourViewModel extends ViewModel {

    public ObservableField<String> title;
    public ObservableField<String> value;
    public ObservableBoolean loading;
    public ArrayList<AttributeViewModel> attributes;
    private ArrayList<Integer> keyIds;

    public SelectKeyBehaviourViewModel(String title, String subtitle, String nominateAction, ArrayList<Integer> keyIds) {
        this.title = new ObservableField<>(title);
        this.value = new ObservableField<>(subtitle);
        this.keyIds = keyIds;
        // Loading starts true and is cleared only when loadAttributes finishes, whether it
        // succeeds or fails.
        this.loading = new ObservableBoolean(true);
        // Starts as an empty list, so bindings never see null before the load returns.
        attributes = new ArrayList<>();
        StringProvider.getInstance();
    }

    /**
     * Loads the attributes for the key behaviour ids of this view model.
     *
     * @param runnable Runnable object that will be executed after the load succeeds / fails.
     * @param context Context object used to reach the feed provider and show a Toast in case of errors.
     */
    public void loadAttributes(Runnable runnable, Context context, int programId) {
        FeedProvider.getInstance(context).getParentValuesList2(keyIds, programId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attributes -> {
                    // The whole list is replaced, not merged, so earlier results are dropped.
                    this.attributes = attributes;
                    loading.set(false);
                    runnable.run();
                }, error -> {
                    // Loading is cleared and the runnable still runs on failure, so callers can
                    // rely on it once per call. It runs before the Toast is shown.
                    loading.set(false);
                    error.printStackTrace();
                    runnable.run();
                    Toast.makeText(context, resolveErrorMessage(error), Toast.LENGTH_SHORT).show();
                });
    }
}
