/*
 * Stores PhotoViewModel's qualified name, the lazy class key for the KeyModule provide entry, with
 * a typed field that keeps the class through shrinking.
 */
package es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name behind the @LazyClassKey of KeyModule.provide, in the form Dagger generates.
 */
@IdentifierNameString
public final class PhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhotoViewModel keepFieldType;

  /**
   * Shrinking rewrites this string alongside any rename of PhotoViewModel.
   */
  public static String lazyClassKeyName = "es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.PhotoViewModel";
}
