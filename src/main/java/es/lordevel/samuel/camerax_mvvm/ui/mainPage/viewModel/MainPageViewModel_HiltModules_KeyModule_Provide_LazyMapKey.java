/*
 * Names MainPageViewModel as the lazy class key for the KeyModule provide entry, in a form that
 * survives class renaming by the shrinker.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name behind the @LazyClassKey of KeyModule.provide, in the form Dagger generates.
 */
@IdentifierNameString
public final class MainPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainPageViewModel keepFieldType;

  public static String lazyClassKeyName = "es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel.MainPageViewModel";
}
