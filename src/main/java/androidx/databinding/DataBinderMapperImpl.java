/*
 * Builds the one merged mapper that the data-binding runtime asks for a layout's binding. The
 * constructor registers four mappers, and MergedDataBinderMapper asks them in turn for each
 * lookup.
 */
package androidx.databinding;

import com.chartboost.heliumsdk.impl.AppDataBinderMapper;
import com.chartboost.heliumsdk.impl.LayoutBinderMapper;
import com.chartboost.heliumsdk.impl.LayoutBinderMapper2;
import com.chartboost.heliumsdk.impl.WebPageBinderMapper;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the class is generated
 * into every app by the data-binding compiler and is absent from databinding-runtime. It hands on
 * to the web page's mapper, to the app's root mapper AppDataBinderMapper (its dependencies bring in
 * the rest) and to LayoutBinderMapper and LayoutBinderMapper2, which no other mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can
     * construct it.
     */
    DataBinderMapperImpl() {
        // Lookups try the mappers in the order they are registered, so the web page's mapper is
        // asked first.
        addMapper(new WebPageBinderMapper());
        addMapper(new AppDataBinderMapper());
        addMapper(new LayoutBinderMapper());
        addMapper(new LayoutBinderMapper2());
    }
}
