/*
 * Binds the download-manager screen. It maps the inflated view tree into typed fields, nests the
 * toolbar as a child binding, and drives two visibilities from a PlayerSettings view model.
 * setViewModel and changes to the model's observable contentVisible and textVisible fields each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and recomputes only the views they affect. The content layout shows only when
 * both fields are true, the header and title texts follow textVisible alone, and the nested
 * toolbar is rebound at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import state.PlayerSettings;

public final class DownloadManagerBindingImpl extends DownloadManagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Include table for 21 binding slots: the view in slot 1 holds the toolbar layout, and its
        // nested binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1
            , new String[]{"main_toolbar_others"}
            , new int[]{5}
            , new int[]{R.layout.main_toolbar_others});
        // Maps resource ids to slots 6 to 20, which come after the tagged views in slots 0 to 4
        // and the include in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rv_linear, 7);
        sViewsWithIds.put(R.id.rv_profiles, 8);
        sViewsWithIds.put(R.id.empty_view_download_list, 9);
        sViewsWithIds.put(R.id.fragment_title_no_devices, 10);
        sViewsWithIds.put(R.id.view_plans, 11);
        sViewsWithIds.put(R.id.movie_image, 12);
        sViewsWithIds.put(R.id.recycler_view_plans, 13);
        sViewsWithIds.put(R.id.close_plans, 14);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 15);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 16);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 17);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 18);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 19);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 20);
    }

    /**
     * Kept as a field here rather than passed to the base class; it comes from slot 3 and follows
     * textVisible just like headerText.
     */
    public final android.widget.TextView titleText;

    public DownloadManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a 21-element array indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DownloadManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in parameter order, not slot order, so a layout change means
        // keeping this cast list, the slot count and both tables in step.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (LinearLayout) bindings[4],
                (ConstraintLayout) bindings[0], (TextView) bindings[2], (LinearLayout) bindings[9],
                (EmptyRecyclerView) bindings[8], (MainToolbarBinding) bindings[5], (FrameLayout) bindings[11]);
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other uses.
        appBar.setTag(null);
        contentLayout.setTag(null);
        rootLayout.setTag(null);
        headerText.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        // Marks the toolbar binding as contained in this one, so it is driven from here, as the
        // final line of executeBindings does.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        // The first pass marks everything dirty, so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if any of this binding's own bits is set or if the nested toolbar has
        // pending bindings of its own.
        synchronized (this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        if (toolbarInclude.hasPendingBindings()) {
        return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
        // 16 is bit 0x10, which lies in both the 0x1e and 0x1c masks, so the next pass re-reads
        // both fields and sets all three visibilities. The assignment replaces any earlier bits
        // rather than adding to them.
        mDirtyFlags = 16;
        }
        // The toolbar's flags live in its own binding, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the view model and any other id returns false; a value of the wrong
            // type throws ClassCastException at the cast.
            if (2 == variableId) {

                setViewModel((PlayerSettings) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PlayerSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model re-reads both fields; a null model
            // makes both read as false and hides the content and the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is the toolbar, 1 is contentVisible and
        // 2 is textVisible. Only fieldId 0, the whole-value change an ObservableField reports on
        // set, marks a bit and returns true.
        switch (localFieldId) {
            case 0 :
                // the included toolbar binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x1 lies outside both masks, so a toolbar-only change skips all
                            // view work here and only reaches executeBindingsOn.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeContentVisible(fieldId);
            case 2 :
                return onChangeTextVisible(fieldId);
        }
        return false;
    }
    public final boolean onChangeContentVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerSettings viewModel = this.viewModel;
        // The 0x1e mask covers contentVisible, textVisible, the view model and a full invalidate
        // (0x2, 0x4, 0x8, 0x10).
        long contentDirty = dirtyFlags & 0x1eL;
        java.lang.Boolean textVisibleValue = null;
        androidx.databinding.ObservableField textVisibleField = null;
        boolean contentVisible;
        boolean textVisible;
        int textVisibility;
        if (contentDirty != 0L) {
            androidx.databinding.ObservableField contentVisibleField;
            if (viewModel != null) {
                contentVisibleField = viewModel.contentVisible;
            } else {
                contentVisibleField = null;
            }
            // Re-registering at slot 1 moves the listener to the current model's field, or drops
            // it when there is none, so later set calls arrive as onFieldChange with localFieldId
            // 1.
            updateRegistration(1, contentVisibleField);
            // safeUnbox turns a null field or a null value into false.
            contentVisible = ViewDataBinding.safeUnbox(contentVisibleField != null ? (Boolean) contentVisibleField.get() : null);
            if (contentDirty != 0L) {
                if (contentVisible) {
                    // Bits 0x20 and higher are branch markers set only on the local copy; 0x40
                    // means contentVisible is true, and the block below uses it to decide whether
                    // textVisible must be read again.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The 0x1c mask leaves out the contentVisible bit, so a contentVisible-only change
            // never touches the two texts.
            long textDirty = dirtyFlags & 0x1cL;
            if (textDirty != 0L) {
                if (viewModel != null) {
                    textVisibleField = viewModel.textVisible;
                } else {
                    textVisibleField = null;
                }
                updateRegistration(2, textVisibleField);
                if (textVisibleField != null) {
                    textVisibleValue = (Boolean) textVisibleField.get();
                }
                textVisible = ViewDataBinding.safeUnbox(textVisibleValue);
                if (textDirty != 0L) {
                    if (textVisible) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (textVisible) {
                    textVisibility = View.VISIBLE;
                } else {
                    textVisibility = View.GONE;
                }
            } else {
                // Without a text bit, textVisible defaults to false here; it only matters if the
                // 0x40 block below reads it again.
                textVisibleValue = null;
                textVisibility = View.VISIBLE;
                textVisible = false;
            }
        } else {
            textVisibleValue = null;
            contentVisible = false;
            textVisibility = View.VISIBLE;
            textVisible = false;
        }
        // contentVisible is true, so textVisible is needed for the combined visibility
        if ((0x40L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                textVisibleField = viewModel.textVisible;
            }
            updateRegistration(2, textVisibleField);
            // If the field is null, this falls back to the value read earlier, which is then null
            // as well, so the result is false.
            textVisible = ViewDataBinding.safeUnbox(textVisibleField != null ? (Boolean) textVisibleField.get() : textVisibleValue);
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (textVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: with only contentVisible set true (dirty 0x2), the text block is skipped and
        // 0x40 re-reads textVisible. If that is false, the content layout goes GONE and the texts
        // stay as they were; if it is true, the layout becomes VISIBLE.
        long combinedDirty = dirtyFlags & 0x1eL;
        int contentVisibility;
        if (combinedDirty != 0L) {
            // contentVisible && textVisible
            if (!contentVisible) {
                textVisible = false;
            }
            if (combinedDirty != 0L) {
                dirtyFlags |= textVisible ? 256L : 128L;
            }
            if (!textVisible) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = View.VISIBLE;
        }
        // This uses the same mask as combinedDirty, so the layout is written only when
        // contentVisibility was computed above.
        if ((0x1eL & dirtyFlags) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // The texts are updated only for text, view-model or full-invalidate bits; they get
        // VISIBLE or GONE, matching textVisible.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.headerText.setVisibility(textVisibility);
            this.titleText.setVisibility(textVisibility);
        }
        // Runs the nested toolbar's pending bindings after this binding's, on every pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included toolbar
        flag 1 (0x2L): viewModel.contentVisible
        flag 2 (0x4L): viewModel.textVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5 and up: branch markers for the visibility expressions
        flag mapping end*/
}
