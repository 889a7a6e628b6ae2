/*
 * Wraps a row layout's title and subtitle text views; inflate builds it through the default
 * binding component, and the constructor keeps both views as public fields for callers to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.R;

public abstract class RowSubtitleBinding extends ViewDataBinding {


    public final TextView subtitle;

    public final TextView title;


    public RowSubtitleBinding(Object bindingComponent, View root, TextView subtitle, TextView title) {
        // Zero tells the base binding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.subtitle = subtitle;
        this.title = title;
    }


    public static RowSubtitleBinding inflate(LayoutInflater inflater,
                                             ViewGroup root) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing false leaves the row unattached, so root only supplies layout parameters.
        return (RowSubtitleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_substitle, root, false, component);
    }

}
