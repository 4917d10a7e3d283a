/*
 * Binds the email login screen to an EmailLoginViewModel. Three observable fields from the view
 * model (the email, a logo URL and an email hint) are pushed into the input, the banner image and
 * the title, and text typed into the email input is written back into the email field. Each
 * observable slot, the view model variable and a full rebind own one bit of mDirtyFlags.
 * executeBindings() tests combined masks, so only the views fed by a changed source are rewritten.
 * The login button and the input's done action both end in checkEmail(). Until setViewModel()
 * supplies a view model, every field reads null and both actions do nothing.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.AutoCompleteTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

/**
 * Implementing OnClickListener.Listener lets both generated click callbacks come back into
 * handleClick(), each with its own id.
 */
public class V2ActivityEmailLoginBindingImpl extends V2ActivityEmailLoginBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no binding expressions to their slots in the bindings
     * array: toolbar to 8 and divider to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * These views are bound by expressions but are not exposed by the base class. The banner shows
     * the logo URL, and the two text views get fixed localized strings.
     */
    private final AppCompatImageView bannerImage;
    private final TextFont difficultyText;
    private final TextFont firstTimeText;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) drives the email input's done action and mCallback2 (id 2) drives the
     * login button; handleClick() switches on that id.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to the full-rebind bit
     * before the first bind.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseEmailListener = new InverseBindingListener() {
        // Runs on each text change in emailInput once the full-rebind pass has attached it as a
        // text watcher. If there is no view model, or its email field is null, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            String emailInputAutoCompleteTextViewText = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            EmailLoginViewModel viewModel = V2ActivityEmailLoginBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            ObservableField<String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the field fires slot 0, which marks 0x1 and calls setText on the
                    // input again. The library setter leaves the view alone when the text is
                    // unchanged, so typing does not loop.
                    viewModelEmail.set(((String) (emailInputAutoCompleteTextViewText)));
                }
            }
        }
    };

    public V2ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array: slots 0 to 7 are the tagged views, and 8 and 9
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }
    private V2ActivityEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that executeBindings() registers, ids 0 to 2.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (View) bindings[9]
                , (TextFont) bindings[2]
                , (AutoCompleteTextFont) bindings[3]
                , (TextFont) bindings[7]
                , (View) bindings[8]
                );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.loginButton.setTag(null);
        this.titleText.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        this.difficultyText = (TextFont) bindings[5];
        this.difficultyText.setTag(null);
        this.firstTimeText = (TextFont) bindings[6];
        this.firstTimeText.setTag(null);
        this.signupText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass with only the full-rebind bit 0x10. That bit is inside every
        // field mask, so listeners, fixed texts and all three fields are bound together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone already satisfies every mask
                // executeBindings() tests and so covers any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only check mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Slot 0 (the email field) sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4; 0x8 marks a new view
     * model and 0x10 a full rebind. Returning true tells the base class a rebind is needed, while
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePasswordField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeErrorField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id sent when the observable's whole value changes, marks a bit; any
     * other id returns false.
     */
    private boolean onChangeEmailField(ObservableField<String> EmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to getUrlLogo() in executeBindings(), so bit 0x2 feeds the 0x1a mask
     * that reloads the banner image.
     */
    private boolean onChangePasswordField(ObservableField<String> PasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to getEmailHint(), so bit 0x4 feeds the 0x1c mask that rewrites the
     * title text and the input hint.
     */
    private boolean onChangeErrorField(ObservableField<String> ErrorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is this layout's view-model variable id. Any other id returns false so the caller
        // knows nothing was applied.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8 so executeBindings() re-reads all three fields from the new view model and re-points each slot at
     * them.
     */
    public void setViewModel(co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding that the view model changed, then schedules
        // a pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailFieldGet = null;
        // localize variables for thread safety
        // viewModel
        co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel viewModel = this.mViewModel;
        // viewModel.getEmail()
        androidx.databinding.ObservableField<String> viewModelEmail = null;
        // viewModel.getUrlLogo()
        androidx.databinding.ObservableField<String> viewModelUrlLogo = null;
        // viewModel.getEmailHint()
        androidx.databinding.ObservableField<String> viewModelEmailHint = null;
        java.lang.String viewModelUrlLogoGet = null;
        java.lang.String emailHintFieldGet = null;


        // 0x1f covers every bit. For example, when only 0x8 (a new view model) is set, it matches
        // all three inner masks 0x19, 0x1a and 0x1c, so every field is re-read and re-registered.
        // The 0x10 block below is skipped and the listeners stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                // This call is made even when viewModelEmail is null, which drops slot 0's old
                // registration so a replaced or missing field stops reporting changes.
                updateRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    emailFieldGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelUrlLogo = viewModel.getUrlLogo();
                }
                updateRegistration(1, viewModelUrlLogo);

                if (viewModelUrlLogo != null) {
                    // read viewModel.urlLogo.get()
                    viewModelUrlLogoGet = viewModelUrlLogo.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelEmailHint = viewModel.getEmailHint();
                }
                updateRegistration(2, viewModelEmailHint);

                if (viewModelEmailHint != null) {
                    // read viewModel.emailHint.get()
                    emailHintFieldGet = viewModelEmailHint.get();
                }
            }
        }
        // Listeners, the text watcher and the fixed texts do not depend on the view model, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.loginButton.setOnClickListener(mCallback2);
            TextViewBinding.bindLocalizedText(this.loginButton, "Submit");
            EditTextBinding.setOnDoneListener(this.emailInput, mCallback1);
            // The three nulls leave the before-, on- and after-text callbacks unset;
            // inverseEmailListener is the one called on each text change.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inverseEmailListener);
            TextViewBinding.bindLocalizedText(this.difficultyText, "If you find any difficulty, please tell us at");
            TextViewBinding.bindLocalizedText(this.firstTimeText, "First time here or forgot password?");
            TextViewBinding.bindLocalizedText(this.signupText, "Tap here");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same hint string fills both the title and the input hint, and it is null when
            // there is no view model or hint field.
            TextViewBinding.bindLocalizedText(this.titleText, emailHintFieldGet);
            EditTextBinding.setHintText(this.emailInput, emailHintFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, typing sets the email field, bit 0x1 matches this 0x19 mask, and
            // setText receives the text the input already holds.
            TextViewBindingAdapter.setText(this.emailInput, emailFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the logo URL and a drawable resource are passed; every other argument is null.
            ImageViewBinding.loadImageWithFallback(this.bannerImage, null, null, viewModelUrlLogoGet, null, null, null, R.drawable.ic_logo_banner, null);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int __internalMethodId, android.view.View callbackArg_0) {
        // Id 1 (the done action on emailInput) and id 2 (the login button) both call checkEmail(),
        // and either is ignored while the view model is null.
        switch(__internalMethodId) {
            case 2: {
                // viewModel (null) checkEmail()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkEmail();
                }
                break;
            }
            case 1: {
                // viewModel (null) checkEmail()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel viewModel = this.mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkEmail();
                }
                break;
            }
        }
    }
}
