package androidx.databinding;

/**
 * The app-level mapper that the databinding compiler would generate: DataBindingUtil creates it with
 * {@code new}, and it joins the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.norrilin.android.DataBinderMapperImpl());
  }
}
