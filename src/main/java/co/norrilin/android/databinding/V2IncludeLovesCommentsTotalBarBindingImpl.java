/*
 * Binds a BaseFeedDetailViewModel to a bar of edited, likes, comments and views labels. setModel,
 * invalidateAll and changes to the model's observed feed field each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * feed's counts, and writes label text, visibility and click listeners. A count of zero hides its
 * label, and a count above one picks the plural wording. The likes and views labels get listeners
 * that forward clicks to the current model.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2IncludeLovesCommentsTotalBarBindingImpl extends V2IncludeLovesCommentsTotalBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no binding expression are found by id: slots 5 to 7. Slots 0 to 4 are
        // the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.divider_thick, 5);
        sViewsWithIds.put(R.id.total_votes, 6);
        sViewsWithIds.put(R.id.image_view_remove, 7);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Kept across rebinds so the same listener instance is reused. setValue only swaps the model
     * it points at.
     */
    private OnClickListenerImpl mModelViewsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelLikesClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the feed field changed, 0x2 means the model was replaced, 0x4 means a full
     * invalidate. Higher bits are set only locally in executeBindings. Starting at -1 keeps every
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeLovesCommentsTotalBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the bound text views at 1 to 4, and the id-mapped views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2IncludeLovesCommentsTotalBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the model's feed ObservableField, registered in
        // local slot 0 by executeBindings. The casts must match the slot numbers above.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (HappyDemiTextView) bindings[4]
            , (ImageView) bindings[7]
            , (HappyBoldTextView) bindings[2]
            , (HappyBoldTextView) bindings[1]
            , (HappyBoldTextView) bindings[3]
            , (HappyBoldTextView) bindings[6]
            );
        this.editedText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentsText.setTag(null);
        this.likesText.setTag(null);
        this.viewsText.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before any model is set. With no model, every count reads
        // as zero, so all four labels end up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x4 bit alone passes both the 0x7 text check
                // and the 0x6 listener check, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit remains from setModel, invalidateAll, a feed change or the
            // initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id changes nothing and returns false.
        if (11 == variableId) {
            setModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BaseFeedDetailViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x2 rebinds both the text and the click listeners, since the listeners depend on the
            // model object itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // notifyPropertyChanged reports the new variable to observers of this binding.
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the feed ObservableField. No other observed field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFeed((ObservableField<FeedDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFeed(ObservableField<FeedDataModel> ModelFeed, int fieldId) {
        // fieldId 0 signals that the whole field value changed. Only then is 0x1 set, which
        // rebinds text and visibility but leaves the listeners as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFeedDetailViewModel model = mViewModel;
        // Any of a feed change, a model change or an invalidate makes every derived value below be
        // recomputed.
        long modelOrFeedDirty = dirtyFlags & 0x7L;
        int modelFeedCommentsCount = 0;
        OnClickListenerImpl1 modelLikesClickListener;
        int modelFeedLoversCount;
        boolean viewersPlural;
        boolean commentsPlural;
        boolean loversPlural;
        OnClickListenerImpl modelViewsClickListener;
        int editedVisibility;
        int commentsVisibility;
        int modelFeedViewersCount;
        int viewsVisibility;
        int likesVisibility;

        if (modelOrFeedDirty != 0) {
            // A feed-only change (0x1) skips this block because listeners depend only on the model
            // reference. A null model leaves both listeners null.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // listeners are created once and rebound to the current model
                if (mModelViewsClickAndroidViewViewOnClickListener == null) {
                    mModelViewsClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null only for a null model; model is non-null here, so the
                // reused instance comes back.
                modelViewsClickListener = mModelViewsClickAndroidViewViewOnClickListener.setValue(model);
                if (mModelLikesClickAndroidViewViewOnClickListener == null) {
                    mModelLikesClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                modelLikesClickListener = mModelLikesClickAndroidViewViewOnClickListener.setValue(model);
            } else {
                modelLikesClickListener = null;
                modelViewsClickListener = null;
            }

            ObservableField<FeedDataModel> modelFeedField;
            if (model != null) {
                modelFeedField = model.getFeedData();
            } else {
                modelFeedField = null;
            }
            // Registering on every pass moves the observation from a previous model's feed field
            // to the current one, or stops it when the field is null. This keeps onFieldChange
            // tied to the current model.
            updateRegistration(0, modelFeedField);
            FeedDataModel modelFeed;
            if (modelFeedField != null) {
                modelFeed = modelFeedField.get();
            } else {
                modelFeed = null;
            }

            boolean modelFeedEdited;
            // A null model, field or feed all collapse to zero counts and not edited.
            // modelFeedCommentsCount keeps its initial 0 in that case.
            if (modelFeed != null) {
                modelFeedViewersCount = modelFeed.getViewersCount();
                modelFeedEdited = modelFeed.getEdited();
                modelFeedCommentsCount = modelFeed.getCommentsCount();
                modelFeedLoversCount = modelFeed.getLoversCount();
            } else {
                modelFeedLoversCount = 0;
                modelFeedViewersCount = 0;
                modelFeedEdited = false;
            }
            if (modelOrFeedDirty != 0) {
                dirtyFlags |= modelFeedEdited ? 0x100L : 0x80L;
            }

            // Worked example with viewers: 0 gives hidden; 1 gives visible and singular; 3 gives
            // visible and plural. Comments and lovers follow the same rule.
            boolean hasViewers = modelFeedViewersCount != 0;
            viewersPlural = modelFeedViewersCount > 1;
            editedVisibility = modelFeedEdited ? 0 : 8;
            commentsPlural = modelFeedCommentsCount > 1;
            boolean hasComments = modelFeedCommentsCount != 0;
            loversPlural = modelFeedLoversCount > 1;
            boolean hasLovers = modelFeedLoversCount != 0;

            // mark which singular/plural labels have to be built below
            if ((dirtyFlags & 0x7L) != 0) {
                // Each pair of bits records which branch applies. For example, 0x1000 is set when
                // viewers exceed one and 0x800 otherwise. The label blocks below build only the
                // string whose bit is set.
                dirtyFlags |= hasViewers ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewersPlural ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= commentsPlural ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasComments ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= loversPlural ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasLovers ? 0x10L : 0x8L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE.
            commentsVisibility = hasComments ? 0 : 8;
            viewsVisibility = hasViewers ? 0 : 8;
            likesVisibility = hasLovers ? 0 : 8;
        } else {
            // With none of the low bits set, the text and listener blocks below are both skipped,
            // so these defaults never reach the views.
            modelLikesClickListener = null;
            modelViewsClickListener = null;
            modelFeedLoversCount = 0;
            commentsVisibility = 0;
            likesVisibility = 0;
            viewsVisibility = 0;
            modelFeedViewersCount = 0;
            editedVisibility = 0;
            modelFeedCommentsCount = 0;
            viewersPlural = false;
            commentsPlural = false;
            loversPlural = false;
        }

        String viewsPluralText;
        String viewsSingularText;
        // Exactly one of 0x1000 and 0x800 is set after a dirty pass, so one string is built and
        // the other stays null. With 4 viewers, 0x1000 gives "4 Views".
        if ((dirtyFlags & 0x1800L) != 0) {
            String viewersCountText = String.valueOf(modelFeedViewersCount);
            viewsPluralText = (dirtyFlags & 0x1000L) != 0 ? viewersCountText + " Views" : null;
            viewsSingularText = (dirtyFlags & 0x800L) != 0 ? viewersCountText + " View" : null;
        } else {
            viewsPluralText = null;
            viewsSingularText = null;
        }

        String likesSingularText;
        String likesPluralText;
        if ((dirtyFlags & 0x600L) != 0) {
            String loversCountText = String.valueOf(modelFeedLoversCount);
            // One lover sets 0x200 and gives "1 Like". Zero also takes the singular branch, giving
            // "0 Like", but likesVisibility hides that label.
            likesSingularText = (dirtyFlags & 0x200L) != 0 ? loversCountText + " Like" : null;
            likesPluralText = (dirtyFlags & 0x400L) != 0 ? loversCountText + " Likes" : null;
        } else {
            likesPluralText = null;
            likesSingularText = null;
        }

        String commentsPluralText;
        String commentsSingularText;
        if ((dirtyFlags & 0x6000L) != 0) {
            String commentsCountText = String.valueOf(modelFeedCommentsCount);
            // Two comments set 0x4000 and give "2 Comments"; one comment gives "1 Comment".
            commentsPluralText = (dirtyFlags & 0x4000L) != 0 ? commentsCountText + " Comments" : null;
            commentsSingularText = (dirtyFlags & 0x2000L) != 0 ? commentsCountText + " Comment" : null;
        } else {
            commentsPluralText = null;
            commentsSingularText = null;
        }

        long textDirty = dirtyFlags & 0x7L;
        String likesTextValue;
        String commentsTextValue;
        String viewsTextValue;
        if (textDirty != 0) {
            // Each plural flag picks exactly the string whose bit was set above, so the chosen
            // value is the built one, never its null sibling.
            likesTextValue = loversPlural ? likesPluralText : likesSingularText;
            viewsTextValue = viewersPlural ? viewsPluralText : viewsSingularText;
            commentsTextValue = commentsPlural ? commentsPluralText : commentsSingularText;
        } else {
            likesTextValue = null;
            commentsTextValue = null;
            viewsTextValue = null;
        }

        // Text and visibility are written together, so a hidden zero-count label still receives
        // its singular text.
        if (textDirty != 0) {
            this.editedText.setVisibility(editedVisibility);
            TextViewBindingAdapter.setText(this.commentsText, commentsTextValue);
            this.commentsText.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(this.likesText, likesTextValue);
            this.likesText.setVisibility(likesVisibility);
            TextViewBindingAdapter.setText(this.viewsText, viewsTextValue);
            this.viewsText.setVisibility(viewsVisibility);
        }
        // Listeners are rewritten only on a model change or a full invalidate. A null listener
        // removes any earlier click handler from the view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.likesText.setOnClickListener(modelLikesClickListener);
            this.viewsText.setOnClickListener(modelViewsClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFeedDetailViewModel value;
        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls the model stored by the last setValue.
            this.value.onRetryClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BaseFeedDetailViewModel value;
        public OnClickListenerImpl1 setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Calls the model stored by the last setValue.
            this.value.onTotalLikesClick(view);
        }
    }
}
