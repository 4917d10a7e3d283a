/*
 * Binds the group visibility layout to a GroupVisibilityViewModel. No observable field is watched,
 * and the only dirty bit that changes views is 0x2 from invalidateAll, which attaches five click
 * listeners and fills every option title and description. Each listener carries a source id, and
 * handleClick turns that id into a selectGroupType call with a fixed group type string. The call
 * goes to whatever view model is set at the moment of the tap.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.android.v2.util.binding.TextViewBinding;

/**
 * Implements OnClickListener.Listener so the five generated listeners can call handleClick with
 * their ids.
 */
public class V2ActivityGroupVisibilityBindingImpl extends V2ActivityGroupVisibilityBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all 17 views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout openLayout;
    private final android.widget.LinearLayout closedLayout;
    private final co.norrilin.android.v2.util.textfont.TextFont privateDescriptionText;
    private final co.norrilin.android.v2.util.textfont.TextFont openModeratedTitle;
    private final co.norrilin.android.v2.util.textfont.TextFont openModeratedDescription;
    private final co.norrilin.android.v2.util.textfont.TextFont closedModeratedTitle;
    private final co.norrilin.android.v2.util.textfont.TextFont closedModeratedDescription;
    /**
     * The open and closed options take their clicks on these holder layouts (indices 2 and 5), not
     * on openLayout or closedLayout.
     */
    private final android.widget.LinearLayout openLayoutHolder;
    private final co.norrilin.android.v2.util.textfont.TextFont openTitle;
    private final co.norrilin.android.v2.util.textfont.TextFont openDescription;
    private final android.widget.LinearLayout closedLayoutHolder;
    private final co.norrilin.android.v2.util.textfont.TextFont closedTitle;
    private final co.norrilin.android.v2.util.textfont.TextFont closedDescription;
    private final co.norrilin.android.v2.util.textfont.TextFont privateTitle;
    // listeners
    private final android.view.View.OnClickListener closedModeratedClickListener;
    private final android.view.View.OnClickListener privateClickListener;
    private final android.view.View.OnClickListener openModeratedClickListener;
    private final android.view.View.OnClickListener openClickListener;
    private final android.view.View.OnClickListener closedClickListener;
    public V2ActivityGroupVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout yields 17 bound views, indexed 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V2ActivityGroupVisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is ever registered, which is why
        // onFieldChange can return false. Indices 14, 11 and 8 become closedModeratedLayout,
        // openModeratedLayout and privateLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.closedModeratedLayout.setTag(null);
        this.openModeratedLayout.setTag(null);
        this.privateLayout.setTag(null);
        this.openLayout = (android.widget.LinearLayout) bindings[0];
        this.openLayout.setTag(null);
        this.closedLayout = (android.widget.LinearLayout) bindings[1];
        this.closedLayout.setTag(null);
        this.privateDescriptionText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[10];
        this.privateDescriptionText.setTag(null);
        this.openModeratedTitle = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.openModeratedTitle.setTag(null);
        this.openModeratedDescription = (co.norrilin.android.v2.util.textfont.TextFont) bindings[13];
        this.openModeratedDescription.setTag(null);
        this.closedModeratedTitle = (co.norrilin.android.v2.util.textfont.TextFont) bindings[15];
        this.closedModeratedTitle.setTag(null);
        this.closedModeratedDescription = (co.norrilin.android.v2.util.textfont.TextFont) bindings[16];
        this.closedModeratedDescription.setTag(null);
        this.openLayoutHolder = (android.widget.LinearLayout) bindings[2];
        this.openLayoutHolder.setTag(null);
        this.openTitle = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
        this.openTitle.setTag(null);
        this.openDescription = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.openDescription.setTag(null);
        this.closedLayoutHolder = (android.widget.LinearLayout) bindings[5];
        this.closedLayoutHolder.setTag(null);
        this.closedTitle = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.closedTitle.setTag(null);
        this.closedDescription = (co.norrilin.android.v2.util.textfont.TextFont) bindings[7];
        this.closedDescription.setTag(null);
        this.privateTitle = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.privateTitle.setTag(null);
        setRootTag(root);
        // listeners
        closedModeratedClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        privateClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        openModeratedClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        openClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        closedClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are built, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment refreshes every
                // view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1 from setViewModel, until executeBindings
            // clears them all.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, the same id notified in setViewModel. Any other id returns
        // false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so a new view model redraws nothing. Clicks
            // read this.mViewModel when they happen, so the new one is used from the next click.
            dirtyFlags |= 0x1L;
        }
        // Observers of the view model property still hear about the change through id 11.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered with updateRegistration, so no field change can arrive.
        // Returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this bind wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // All three blocks test the same 0x2 bit, so they run together on each full invalidate and
        // never on their own.
        if ((dirtyFlags & 0x2L) != 0) {

            // The moderated and private options get their listeners here; the open and closed
            // holders get theirs in the last block.
            this.closedModeratedLayout.setOnClickListener(closedModeratedClickListener);
            this.openModeratedLayout.setOnClickListener(openModeratedClickListener);
            this.privateLayout.setOnClickListener(privateClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            java.lang.String temp1 = "Invisible in search and only invited members can join and view posts";
            TextViewBinding.bindLocalizedText(this.privateDescriptionText, temp1);
            java.lang.String temp2 = "Open Moderated";
            TextViewBinding.bindLocalizedText(this.openModeratedTitle, temp2);
            java.lang.String temp3 = "Anyone can find your group and view post. Only Admin can create post.";
            TextViewBinding.bindLocalizedText(this.openModeratedDescription, temp3);
            java.lang.String temp4 = "Closed Moderated";
            TextViewBinding.bindLocalizedText(this.closedModeratedTitle, temp4);
            java.lang.String temp5 = "Only invited members can join and view post. Only Admin can create post.";
            TextViewBinding.bindLocalizedText(this.closedModeratedDescription, temp5);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.openLayoutHolder.setOnClickListener(openClickListener);
            java.lang.String temp6 = "Open Group";
            TextViewBinding.bindLocalizedText(this.openTitle, temp6);
            java.lang.String temp7 = "Anyone can find your group and view posts";
            TextViewBinding.bindLocalizedText(this.openDescription, temp7);
            this.closedLayoutHolder.setOnClickListener(closedClickListener);
            java.lang.String temp8 = "Closed Group";
            TextViewBinding.bindLocalizedText(this.closedTitle, temp8);
            java.lang.String temp9 = "Only invited members can join and view posts";
            TextViewBinding.bindLocalizedText(this.closedDescription, temp9);
            java.lang.String temp10 = "Private Group";
            TextViewBinding.bindLocalizedText(this.privateTitle, temp10);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): static bindings
    flag mapping end*/
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id each listener was built with. An id without a case leaves the switch
        // with no effect.
        switch(sourceId) {
            // Every case reads mViewModel at the moment of the tap and skips the call when it is
            // null. Listener 5, on closedModeratedLayout, selects "closed_moderated".
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel viewModel = this.mViewModel;


                //invoke: viewModel.selectGroupType("closed_moderated")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGroupType(("closed_moderated"));
                }
                break;
            }
            // Listener 3, on privateLayout, selects "private".
            case 3: {
                // viewModel
                co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.selectGroupType("private")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGroupType(("private"));
                }
                break;
            }
            // Listener 4, on openModeratedLayout, selects "open_moderated".
            case 4: {
                // viewModel
                co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.selectGroupType("open_moderated")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGroupType(("open_moderated"));
                }
                break;
            }
            // Listener 1, on openLayoutHolder, selects "open".
            case 1: {
                // viewModel
                co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.selectGroupType("open")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGroupType(("open"));
                }
                break;
            }
            // Listener 2, on closedLayoutHolder, selects "closed".
            case 2: {
                // viewModel
                co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                //invoke: viewModel.selectGroupType("closed")
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGroupType(("closed"));
                }
                break;
            }
        }
    }
}
