package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of the name and url fields (layout layout_name_url): the two input layouts and the url field. */
public abstract class LayoutNameUrlBaseBinding extends ViewDataBinding {
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutUrl;
    public final TextInputEditText url;

    protected LayoutNameUrlBaseBinding(DataBindingComponent bindingComponent, View root, TextInputLayout layoutName,
            TextInputLayout layoutUrl, TextInputEditText url) {
        super(bindingComponent, root, 0);
        this.layoutName = layoutName;
        this.layoutUrl = layoutUrl;
        this.url = url;
    }
}
