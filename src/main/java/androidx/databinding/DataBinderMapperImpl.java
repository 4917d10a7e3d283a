package androidx.databinding;

/**
 * The app-level mapper that the databinding compiler would generate: DataBindingUtil creates it with
 * {@code new}. It joins the app module's mapper, named by class so that it loads once that mapper is in
 * the build (it refers to every binding of the app).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("co.norrilin.android.DataBinderMapperImpl");
  }
}
