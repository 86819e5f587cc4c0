package androidx.databinding;

import com.chartboost.heliumsdk.impl.AppDataBinderMapper;
import com.chartboost.heliumsdk.impl.LayoutBinderMapper;
import com.chartboost.heliumsdk.impl.LayoutBinderMapper2;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the class is generated
 * into every app by the data-binding compiler and is absent from databinding-runtime. It hands on
 * to the app's mappers: AppDataBinderMapper (which brings in its own dependencies) and the two
 * mappers that no other mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
        addMapper(new LayoutBinderMapper());
        addMapper(new LayoutBinderMapper2());
    }
}
