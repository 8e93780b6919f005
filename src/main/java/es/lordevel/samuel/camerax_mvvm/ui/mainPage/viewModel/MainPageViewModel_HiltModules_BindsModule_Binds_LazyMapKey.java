/*
 * Keeps MainPageViewModel's qualified class name as the lazy map key of the BindsModule binding,
 * with a typed field that keeps the class.
 */
package es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name behind the @LazyClassKey of BindsModule.binds, in the form Dagger generates.
 */
@IdentifierNameString
public final class MainPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainPageViewModel keepFieldType;

  public static String lazyClassKeyName = "es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel.MainPageViewModel";
}
