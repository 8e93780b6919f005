/*
 * Empty final class with no members, fields or methods.
 */
package es.lordevel.samuel.camerax_mvvm;

public final class CameraXMvvmApp_ComponentTreeDeps {
}
