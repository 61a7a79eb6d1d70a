/*
 * Looks up the generated data binding for an inflated view and layout id. It uses one shared
 * mapper instance and the default binding component from DataBindingUtil.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DataBinderProvider {

	public static final DataBinderMapperImpl DATA_BINDER_MAPPER = new DataBinderMapperImpl();

	public static ViewDataBinding getDataBinder(View view, int layoutId) {
		return DATA_BINDER_MAPPER.getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId);
	}

}
