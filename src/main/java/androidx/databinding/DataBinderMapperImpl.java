package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name: the app's own mapper first, then (through
 * its dependencies) the language library's and the base adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hsa.free.files.compressor.unarchiver.DataBinderMapperImpl());
  }
}
