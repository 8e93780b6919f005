/*
 * Builds the app's Dagger and Hilt component tree, with SingletonC as the root and nested builder
 * modules that attach each child subcomponent to its parent. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A child can only be
 * created through a Builder taken from a live parent instance, so it sees every binding its parent
 * provides. The modules listed in each annotation decide what a component can provide, and the
 * injector interfaces it extends decide which app classes it can inject.
 */
package es.lordevel.samuel.camerax_mvvm;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import es.lordevel.samuel.camerax_mvvm.di.AppModule;
import es.lordevel.samuel.camerax_mvvm.di.DataModule;
import es.lordevel.samuel.camerax_mvvm.di.SystemServicesModule;
import es.lordevel.samuel.camerax_mvvm.ui.camera.view.PhotoFragment_GeneratedInjector;
import es.lordevel.samuel.camerax_mvvm.ui.camera.view.VideoFragment_GeneratedInjector;
import es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.PhotoViewModel_HiltModules;
import es.lordevel.samuel.camerax_mvvm.ui.camera.viewModel.VideoViewModel_HiltModules;
import es.lordevel.samuel.camerax_mvvm.ui.mainPage.view.MainPageFragment_GeneratedInjector;
import es.lordevel.samuel.camerax_mvvm.ui.mainPage.view.OpenCameraOptionsDialog_GeneratedInjector;
import es.lordevel.samuel.camerax_mvvm.ui.mainPage.viewModel.MainPageViewModel_HiltModules;
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.PhotoPreviewFragment_GeneratedInjector;
import es.lordevel.samuel.camerax_mvvm.ui.preview.view.VideoPreviewFragment_GeneratedInjector;
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.PhotoPreviewViewModel_HiltModules;
import es.lordevel.samuel.camerax_mvvm.ui.preview.viewModel.VideoPreviewViewModel_HiltModules;

import javax.inject.Singleton;

public final class CameraXMvvmApp_HiltComponents {
  /**
   * The private constructor keeps this class from being instantiated, so it only groups the nested
   * modules and components.
   */
  private CameraXMvvmApp_HiltComponents() {
  }

  /**
   * Makes ServiceC a child of the component that installs this module (SingletonC), and exposes
   * its Builder under the framework's ServiceComponentBuilder type.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, so an ActivityRetainedC can only be built from the singleton
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is built from a retained component
   * and sees its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module next to ActivityCBuilderModule, which makes ViewModelC
   * a sibling of ActivityC rather than its child, so ViewModels cannot see activity-level
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC hangs directly under the activity component and gets
   * no fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Only FragmentC installs this module, so a ViewWithFragmentC exists only under a fragment
   * component.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each ViewModel's BindsModule is installed here, so those bindings exist only inside a
   * ViewModelC. The matching KeyModules sit in the parent ActivityRetainedC, which means each
   * ViewModel appears in both lists.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainPageViewModel_HiltModules.BindsModule.class,
          PhotoPreviewViewModel_HiltModules.BindsModule.class,
          PhotoViewModel_HiltModules.BindsModule.class,
          VideoPreviewViewModel_HiltModules.BindsModule.class,
          VideoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extending ViewModelComponentBuilder lets ViewModelCBuilderModule bind this Builder to the
    // framework type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ServiceC installs no modules and extends no injector interfaces, so it provides only what
   * SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ActivityC creates FragmentC and ViewC and injects MainActivity through
   * MainActivity_GeneratedInjector. Its entry-point interfaces let the framework managers fetch
   * fragment and view builders and default ViewModel factories from it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Because of ActivityRetainedScoped, a binding with that scope gets one instance per
   * ActivityRetainedC. The component also installs the SavedStateHandle and lifecycle wrapper
   * modules and every ViewModel KeyModule.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainPageViewModel_HiltModules.KeyModule.class,
          PhotoPreviewViewModel_HiltModules.KeyModule.class,
          PhotoViewModel_HiltModules.KeyModule.class,
          VideoPreviewViewModel_HiltModules.KeyModule.class,
          VideoViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Root component, in which Singleton-scoped bindings get one instance for its lifetime. It
   * combines AppModule, DataModule and SystemServicesModule with ApplicationContextModule, and it
   * injects CameraXMvvmApp.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          SystemServicesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      CameraXMvvmApp_GeneratedInjector {
  }

  /**
   * ViewWithFragmentC has no modules, so it only inherits bindings from its FragmentC parent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewC adds no modules of its own and inherits everything from ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC extends one injector interface for each of the six fragments and dialogs, so those
   * classes can only be injected through a FragmentC. It also installs
   * ViewWithFragmentCBuilderModule to create ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, PhotoFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      MainPageFragment_GeneratedInjector, OpenCameraOptionsDialog_GeneratedInjector,
      PhotoPreviewFragment_GeneratedInjector,
      VideoPreviewFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
