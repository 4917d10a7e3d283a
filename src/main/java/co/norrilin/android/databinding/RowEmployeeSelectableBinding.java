/*
 * Holds direct references to the views of a selectable employee row: check mark, container, job
 * title, name and picture. Callers can reach these views without lookups. The class declares no
 * binding variables, and its subclass supplies the views from its bindings array.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RowEmployeeSelectableBinding extends ViewDataBinding {

    public final RoundedImageView check;
    public final LinearLayout container;
    public final TextView jobTitle;
    public final TextView name;
    public final ImageView picture;

    protected RowEmployeeSelectableBinding(Object bindingComponent, View root , int localFieldCount, RoundedImageView Check , LinearLayout container , TextView jobTitle , TextView name , ImageView picture ) {
        super(bindingComponent, root, localFieldCount);
        this.check = Check;
        this.container = container;
        this.jobTitle = jobTitle;
        this.name = name;
        this.picture = picture;
    }
}
