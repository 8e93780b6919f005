package es.lordevel.samuel.camerax_mvvm.ui.mainPage.view;

/**
 * Contract through which dependencies are injected into a MainPageFragment instance.
 */
public interface MainPageFragment_GeneratedInjector {
  void injectMainPageFragment(MainPageFragment mainPageFragment);
}
