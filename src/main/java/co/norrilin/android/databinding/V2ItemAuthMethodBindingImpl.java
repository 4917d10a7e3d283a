/*
 * Binds one Boolean to the visibility of an inner CardView inside rootCard. setVisible stores the
 * value, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings
 * takes and clears the mask and, when either bit is set, either shows the inner card or hides it
 * with GONE. No observables are registered, so onFieldChange never schedules work.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.culture.fsconnect.R;

public class V2ItemAuthMethodBindingImpl extends V2ItemAuthMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no binding expression fixed slots for mapBindings: image goes
     * to slot 2, title to 3 and phone to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    /**
     * The inner card at slot 1 is the only view an expression writes to; it is kept private
     * because only its visibility is bound.
     */
    private final CardView cardView;

    static {
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(butterknife.R.id.title, 3);
        sViewsWithIds.put(R.id.phone, 4);
    }

    public V2ItemAuthMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private V2ItemAuthMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves zero observable registrations. Slot 0 is the root card, 2 the icon, 3 the title
        // and 4 the phone.
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[2], (HappyTextView) bindings[4], (HappyTextView) bindings[3]);
        this.rootCard.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; a value that is not a Boolean throws ClassCastException
        // at the cast.
        if (8 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int visibilityVisibleVisibleGone = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = mVisible;

        if ((3 & dirtyFlags) != 0) {

            if ((dirtyFlags & 3) != 0) {
                {
                    // safeUnbox turns null into false, so an unset or null flag hides the card.
                    // For example, setVisible(null) leads to View.GONE.
                    boolean visibleBoolean = safeUnbox(visible);
                    if ((dirtyFlags & 3) != 0) {
                        if (visibleBoolean) {
                            dirtyFlags |= 8L;
                        } else {
                            dirtyFlags |= 4L;
                        }
                    }


                    // Uses GONE rather than INVISIBLE, so the hidden card takes no layout space.
                    visibilityVisibleVisibleGone = visibleBoolean ? View.VISIBLE : View.GONE;
                }
            }
        }
        if ((3 & dirtyFlags) != 0) {
            this.cardView.setVisibility(visibilityVisibleVisibleGone);
        }
    }
}
