/*
 * Holds the about-us screen's title, image, mission and vision as observable fields, and its value
 * entries in an observable list. addValueViews turns a list of entries into inflated rows inside a
 * LinearLayout, one row for each entry whose hidden flag is false.
 */
package co.norrilin.android.viewmodel;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import co.norrilin.android.databinding.ItemAboutUsValueBinding;
import co.norrilin.culture.fsconnect.R;

import java.io.Serializable;
import java.util.ArrayList;

public class AboutUsViewModel implements Serializable{
    public ObservableField<String> title, image, mission, vision;
    public ObservableArrayList<AboutUsItemValueViewModel> values;

    public AboutUsViewModel(){
        super();
        title = new ObservableField<>();
        image = new ObservableField<>();
        mission = new ObservableField<>();
        vision = new ObservableField<>();
        values = new ObservableArrayList<>();
    }

    /**
     * Only title, subtitle, caption and badge are kept, as title, image, mission and vision. items
     * must not be null, since isEmpty is called on it.
     */
    public AboutUsViewModel(String title, String backgroundColor, String subtitle, String titleColor,
                            String caption, String badge, ArrayList<AboutUsItemValueViewModel> items){
        super();
        this.title = new ObservableField<>(title);
        this.image = new ObservableField<>(subtitle);
        this.mission = new ObservableField<>(caption);
        this.vision = new ObservableField<>(badge);
        this.values = new ObservableArrayList<>();
        if (!items.isEmpty()) {
            this.values.addAll(items);
        }
    }

    public static void addValueViews(LinearLayout layout, ArrayList<AboutUsItemValueViewModel> items) {
        // Clearing first means that calling this again for the same layout replaces the rows
        // instead of adding to them. A null list leaves the layout empty.
        layout.removeAllViews();
        if (items != null) {
            for (AboutUsItemValueViewModel item : items) {
                if (!item.getHidden().get()) {
                    // attachToRoot is false so that the parent's layout params apply, while
                    // addView below does the attaching once.
                    ItemAboutUsValueBinding valueBinding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()), R.layout.item_about_us_value, layout, false);
                    valueBinding.setViewModel(item);
                    layout.addView(valueBinding.getRoot());
                }
            }
        }
    }
}
