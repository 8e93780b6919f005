/*
 * Declares the one method that injects a MainActivity, which ActivityC implements.
 */
package es.lordevel.samuel.camerax_mvvm;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
