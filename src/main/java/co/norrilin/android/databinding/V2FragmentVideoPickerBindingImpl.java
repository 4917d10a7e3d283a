/*
 * Binds a VideoPickerV2ViewModel to a LinearLayout with three image buttons and a camera view. Two
 * observable integers from the model, the record and stop button visibilities, are watched as
 * local fields 0 and 1. They drive the visibility of the gallery and right buttons. Clicks go
 * through three listener objects created once in the constructor, each tagged with a source id.
 * handleClick maps that id to switchCamera, startRecording or stopRecording on the current model.
 * Writes set bits in mDirtyFlags and executeBindings applies them.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class V2FragmentVideoPickerBindingImpl extends V2FragmentVideoPickerBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The camera has no binding tag, so it is found by its resource id and placed in slot 4 of
        // the five-slot bindings array.
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.camera, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.ImageView leftButton;
    @NonNull
    private final android.widget.ImageView rightButton;
    // listeners
    private final android.view.View.OnClickListener galleryClickListener;
    private final android.view.View.OnClickListener rightButtonClickListener;
    private final android.view.View.OnClickListener leftButtonClickListener;

    public V2FragmentVideoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // The slots are: 0 root, 1 left button, 2 gallery button, 3 right button, 4 camera.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2FragmentVideoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.otaliastudios.cameraview.CameraView) bindings[4]
            );
        this.galleryButton.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.leftButton = (android.widget.ImageView) bindings[1];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.ImageView) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        galleryClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        rightButtonClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        leftButtonClickListener = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Flag 0x8 is the only bit that attaches the click listeners, so this call wires them on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model rereads both visibility fields. The
            // listeners are not reattached, because they read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFirstField, int fieldId) {
        // Changes to an ObservableField arrive with fieldId 0. Field 0 sets 0x1 here, and the
        // second field sets 0x2 below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFirstFieldInt = 0;
        java.lang.Integer viewModelFirstFieldGet = null;
        int viewModelSecondFieldInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSecondField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFirstField = null;
        java.lang.Integer viewModelSecondFieldGet = null;
        co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8. The record-visibility field is reread when it changes, when
            // the model changes, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstField
                    viewModelFirstField = viewModel.getRecordButtonVisibility();
                }
                // This registers the field as local field 0 and replaces any field from a previous
                // model; registering null stops observing.
                updateRegistration(0, viewModelFirstField);

                if (viewModelFirstField != null) {
                    // read viewModel.firstField.get()
                    viewModelFirstFieldGet = viewModelFirstField.get();
                }

                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. So with no
                // model or no value, the gallery button is shown.
                viewModelFirstFieldInt = ViewDataBinding.safeUnbox(viewModelFirstFieldGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondField
                    viewModelSecondField = viewModel.getStopButtonVisibility();
                }
                updateRegistration(1, viewModelSecondField);

                if (viewModelSecondField != null) {
                    // read viewModel.secondField.get()
                    viewModelSecondFieldGet = viewModelSecondField.get();
                }

                viewModelSecondFieldInt = ViewDataBinding.safeUnbox(viewModelSecondFieldGet);
            }
        }
        // Listeners are set only on a full invalidate; a later model change alone leaves them as
        // they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.galleryButton.setOnClickListener(galleryClickListener);
            this.leftButton.setOnClickListener(leftButtonClickListener);
            this.rightButton.setOnClickListener(rightButtonClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the model's value must be VISIBLE,
            // INVISIBLE or GONE.
            this.galleryButton.setVisibility(viewModelFirstFieldInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rightButton.setVisibility(viewModelSecondFieldInt);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // Each case reads mViewModel at click time and does nothing if no model is set. An unknown
        // source id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 1 is the left button's listener.
                    viewModel.switchCamera();
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 2 comes from the gallery button, whose visibility follows the
                    // record-button field.
                    viewModel.startRecording();
                }
                break;
            }
            case 3: {
                co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 3 comes from the right button, whose visibility follows the
                    // stop-button field.
                    viewModel.stopRecording();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstField
        flag 1 (0x2L): viewModel.secondField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
