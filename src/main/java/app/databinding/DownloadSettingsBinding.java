/*
 * Gives typed access to the views of a settings form: text fields inside TextInputLayouts, image
 * buttons, three check boxes, a seek bar, a spinner, an expandable section with its header, a
 * progress bar and status text. It also carries a SettingsModel that a subclass receives through
 * setModel. The constructor only stores the views it is handed, and reading or writing their
 * values is left to that subclass and to callers. Because the superclass is told of three
 * observable fields, the subclass may register up to three observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.listeners2.SettingsModel;

import com.pelnovik.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.pelnovik.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DownloadSettingsBinding extends ViewDataBinding {
    /**
     * The field is public and not final, and setModel is abstract, so the subclass decides what
     * else happens when a model is set. Assigning this field directly calls no method at all.
     */
    public SettingsModel mModel;
    public final ImageButton closeButton;
    public final ExpandableLayout expandablelayout;
    public final LinearLayout headerLayout;
    public final FixHintTextInputEditText inputField;
    public final ImageButton link1;
    public final TextInputEditText linkInput;
    public final ExpansionHeader listSelector;
    public final ContentLoadingProgressBar progressBar;
    public final ImageButton pasteButton;
    public final TextView status;
    /**
     * Three TextInputLayouts are kept; which edit text each one wraps is fixed by the layout, not
     * by this class.
     */
    public final TextInputLayout tInputLayoutName;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputEditText editText;
    public final TextInputEditText secondEditText;
    public final RelativeLayout relativeLayout;
    public final AppCompatSeekBar seekBar;
    public final TextInputEditText thirdEditText;
    public final FixHintTextInputEditText secondInputField;
    public final ImageButton imageButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final TextInputEditText fourthEditText;
    public final TextView textView;
    public final CheckBox thirdCheckBox;
    public final ImageButton secondImageButton;
    public final Spinner spinner;

    /**
     * Arguments are matched by position. Several neighbours share a type (TextInputEditText,
     * ImageButton, CheckBox), so a swapped pair still compiles and leaves a field naming the wrong
     * view.
     */
    public DownloadSettingsBinding(Object _bindingComponent, View _root, ImageButton closeButton, ExpandableLayout expandablelayout, LinearLayout headerLayout, FixHintTextInputEditText inputField, ImageButton link1, TextInputEditText linkInput, ExpansionHeader listSelector, ContentLoadingProgressBar progressBar, ImageButton pasteButton, TextView status, TextInputLayout tInputLayoutName, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputEditText editText, TextInputEditText secondEditText, RelativeLayout relativeLayout, AppCompatSeekBar seekBar, TextInputEditText thirdEditText, FixHintTextInputEditText secondInputField, ImageButton imageButton, CheckBox firstCheckBox, CheckBox secondCheckBox, TextInputEditText fourthEditText, TextView textView, CheckBox thirdCheckBox, ImageButton secondImageButton, Spinner spinner) {
        // The 3 sizes ViewDataBinding's table of observed fields, so the subclass must register
        // observables under local field ids 0 to 2; a higher id falls outside that table.
        super(_bindingComponent, _root, 3);
        this.closeButton = closeButton;
        this.expandablelayout = expandablelayout;
        this.headerLayout = headerLayout;
        this.inputField = inputField;
        this.link1 = link1;
        this.linkInput = linkInput;
        this.listSelector = listSelector;
        this.progressBar = progressBar;
        this.pasteButton = pasteButton;
        this.status = status;
        this.tInputLayoutName = tInputLayoutName;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.relativeLayout = relativeLayout;
        this.seekBar = seekBar;
        this.thirdEditText = thirdEditText;
        this.secondInputField = secondInputField;
        this.imageButton = imageButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.fourthEditText = fourthEditText;
        this.textView = textView;
        this.thirdCheckBox = thirdCheckBox;
        this.secondImageButton = secondImageButton;
        this.spinner = spinner;
    }

    /**
     * Abstract here; the subclass decides how the model is stored and when the views are refreshed
     * from it.
     */
    public abstract void setModel(SettingsModel model);
}
