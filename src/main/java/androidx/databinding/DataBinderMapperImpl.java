package androidx.databinding;

import android.view.View;

import com.pelnovik.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import app.databinding.SplashBinding;

/**
 * The app's layout-to-binding map that {@link DataBindingUtil} looks up: each data-binding layout, by its id and by
 * its root tag ("layout/NAME_0"), and the hand-written binding class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new HashMap<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
        add("activity_splash", R.layout.activity_splash, SplashBinding::new);
    }

    private static void add(String name, int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        BINDERS.put(layoutId, binder);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
