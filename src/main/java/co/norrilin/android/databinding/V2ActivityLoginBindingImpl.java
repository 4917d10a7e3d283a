/*
 * Binds the login screen's views to a LoginViewModel in both directions. The password field, error
 * text, logo image, footer visibility and login button state are filled from the view model's
 * observable fields, and typed password text is written back into its password field. A change of
 * the view model or of an observed field sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Clicks on three views go through numbered OnClickListener objects into
 * handleClick, which calls the view model read at click time.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityLoginBindingImpl extends V2ActivityLoginBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; each id is mapped to its slot in the array
     * that mapBindings fills, here slots 9, 10 and 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.frame_footer, 11);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView logoImage;
    private final android.widget.LinearLayout footerLayout;
    private final co.norrilin.android.v2.util.textfont.TextFont forgotPasswordText;
    private final co.norrilin.android.v2.util.textfont.TextFont tipText;
    // listeners
    private final View.OnClickListener passwordActionListener;
    private final View.OnClickListener contactClickListener;
    private final View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever the password text
        // changes. The new text is stored in viewModel.getPassword(); if that field is registered
        // in slot 3, its change callback then sets bit 0x8 and schedules a pass that writes the
        // value back into the field.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.getPassword()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            co.norrilin.android.v2.ui.auth.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            // A missing view model or a missing password field drops the edit: nothing is stored
            // and no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                if (viewModelPassword != null) {
                    viewModelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated tree and returns an array of 12 views, indexed by the markers
     * on bound views and by sViewsWithIds for the rest; the private constructor then picks them
     * out by index.
     */
    public V2ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V2ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding uses, numbered 0 to 3 in onFieldChange
        // and updateRegistration. The other arguments are views taken from fixed array slots for
        // the parent's public fields.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[10]
            , (co.norrilin.android.ui.widget.PasswordEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[6]
            );
        // Bound views carried the markers mapBindings used to find them; each marker is cleared
        // once the view is stored.
        this.loginButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.forgotPasswordText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.forgotPasswordText.setTag(null);
        this.tipText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[8];
        this.tipText.setTag(null);
        this.primaryTextFont.setTag(null);
        this.secondaryTextFont.setTag(null);
        // Ties the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        passwordActionListener = new OnClickListener(this, 1);
        // Source id 1 goes to the password field's done action, 2 to the contact text and 3 to the
        // login button; handleClick switches on these same ids.
        contactClickListener = new OnClickListener(this, 2);
        loginClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit 0x20, which every mask in executeBindings includes.
     * The next pass therefore rereads every observable and also runs the one-time setup of
     * listeners, texts and the text watcher. The constructor calls this, so the all-ones starting
     * value is replaced before the first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted, and its value must be a LoginViewModel or the cast throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every field mask. A new view model, or null, therefore makes the next
     * pass move all four observable slots to the new view model's fields, or release them.
     */
    public void setViewModel(co.norrilin.android.v2.ui.auth.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the slot it was registered under in executeBindings: 0 footer
     * visibility, 1 logo URL, 2 error message, 3 password. The cast must match the type registered
     * in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeImageUrlFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHintFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePasswordFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets the bit and reports a change, and any other field id returns false.
     * The three methods below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> viewModelHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrlFlag(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintFlag(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordFlag(androidx.databinding.ObservableField<java.lang.String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read when the click happens, so clicks after setViewModel reach the newest
     * view model without a rebind; with no view model set, the click does nothing. Sources 1 and 3
     * both call login(), so the done action in the password field acts like the login button.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.auth.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.auth.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.auth.login.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
        }
    }

    /**
     * Bits in mDirtyFlags: 0x1 visible, 0x2 logo URL, 0x4 error message, 0x8 password, 0x10 view
     * model, 0x20 full refresh. The flags are copied and cleared in one locked step, so a change
     * that arrives during this pass sets a fresh bit for a later pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.visible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHeaderView = null;
        // viewModel.hint.get()
        java.lang.String viewModelHeaderHint = null;
        // viewModel.visible.get()
        boolean viewModelHeaderViewGetValue = false;
        // viewModel
        co.norrilin.android.v2.ui.auth.login.LoginViewModel viewModel = mViewModel;
        // viewModel.imageUrl.get()
        java.lang.String viewModelHeaderImageUrl = null;
        // viewModel.imageUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderImageUrl1 = null;
        // viewModel.visible.get() ? View.VISIBLE : View.GONE
        int viewModelHeaderVisibility = 0;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.hint
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderHint1 = null;
        // viewModel.password.get().length() > 0
        boolean viewModelPasswordLengthI = false;
        // viewModel.password.get()
        java.lang.String viewModelPassword1 = null;
        // viewModel.password.get().length()
        int viewModelPasswordLength = 0;


        // 0x3f is the union of all six bits; if none is set, every field read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 covers the visible field, a new view model and a full refresh.
                // updateRegistration moves slot 0 onto the current field, or releases it when the
                // view model or field is null, so later changes arrive through onFieldChange.
                if((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelHeaderView = viewModel.getVisible();
                        }
                        updateRegistration(0, viewModelHeaderView);

                        // read viewModel.visible.get()
                        viewModelHeaderViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderView != null ? viewModelHeaderView.get() : null);
                    // A null field or null value unboxes to false, so the footer becomes GONE in
                    // that case; a get() of true gives View.VISIBLE.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelHeaderViewGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                        viewModelHeaderVisibility = ((viewModelHeaderViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 covers the field from getLogoUrl(). With no view model or no field, the URL
                // stays null and null is passed to the image loader.
                if((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelHeaderImageUrl1 = viewModel.getLogoUrl();
                        }
                        updateRegistration(1, viewModelHeaderImageUrl1);

                        if(viewModelHeaderImageUrl1 != null) {
                            // read viewModel.imageUrl.get()
                            viewModelHeaderImageUrl = viewModelHeaderImageUrl1.get();
                        }
                }
                // 0x34 covers the field returned by getErrorMessage(); its value, possibly null,
                // becomes the text of primaryTextFont further down.
                if((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHeaderHint1 = viewModel.getErrorMessage();
                        }
                        updateRegistration(2, viewModelHeaderHint1);

                        if(viewModelHeaderHint1 != null) {
                            // read viewModel.hint.get()
                            viewModelHeaderHint = viewModelHeaderHint1.get();
                        }
                }
                // 0x38 covers the password field, whose value both fills the edit text and decides
                // whether the login button is enabled.
                if((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(3, viewModelPassword);

                        if(viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPassword1 = viewModelPassword.get();
                        }


                        // A null password counts as length 0. For example, null or "" leaves the
                        // button disabled, while "a" (length 1) enables it.
                        if(viewModelPassword1 != null) {
                            // read viewModel.password.get().length()
                            viewModelPasswordLength = viewModelPassword1.length();
                        }


                        // read viewModel.password.get().length() > 0
                        viewModelPasswordLengthI = (viewModelPasswordLength) > (0);
                }
        }
        // Runs for a password change, a new view model or a full refresh, so the button state and
        // the field text always come from the same value read above.
        if ((dirtyFlags & 0x38L) != 0) {

            this.loginButton.setEnabled(viewModelPasswordLengthI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword1);
        }
        // Only a full refresh (0x20) installs the click listeners, the done-action listener, the
        // text watcher and the fixed texts. A new view model keeps them, because the listeners
        // look up mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.loginButton.setOnClickListener(loginClickListener);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.loginButton, "Sign In");
            co.norrilin.android.v2.util.binding.EditTextBinding.setOnDoneListener(this.passwordEditText, passwordActionListener);
            co.norrilin.android.v2.util.binding.EditTextBinding.setHintText(this.passwordEditText, "Password");
            // The watcher's only callback is the inverse listener, which copies each edit into the
            // view model's password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordBindingListener);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.forgotPasswordText, "Forgot Password?");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.tipText, "If you find any difficulty, please tell us at");
            this.secondaryTextFont.setOnClickListener(contactClickListener);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.secondaryTextFont, "Tap here");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on a logo URL change, a new view model or a full refresh. Only the URL and the
            // ic_logo_banner drawable are passed; every other argument is null.
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadImageWithFallback(this.logoImage, null, null, viewModelHeaderImageUrl, null, null, null, co.norrilin.culture.fsconnect.R.drawable.ic_logo_banner, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.footerLayout.setVisibility(viewModelHeaderVisibility);
        }
        // primaryTextFont shows the error message text; a null value is passed through as it is.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextFont, viewModelHeaderHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
