/*
 * Creates the app's two view models around one SmokeRepository supplied at construction, so each
 * model it builds shares that repository. The Class-only create does the matching and throws
 * IllegalArgumentException for any other class. The two overloads taking CreationExtras defer to
 * the interface's default implementation.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import repository.SmokeRepository;

import viewmodel.ManualEntryViewModel;
import viewmodel.SmokeViewModel;

public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
   private final SmokeRepository repository;

   public RepositoryViewModelFactory(SmokeRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Override
   public ViewModel create(Class modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom is true when SmokeViewModel is the requested class or a subclass of it,
      // so a request for a supertype such as ViewModel also lands here, because SmokeViewModel is
      // tested first.
      if (modelClass.isAssignableFrom(SmokeViewModel.class)) {
         return new SmokeViewModel(this.repository);
      }
      if (modelClass.isAssignableFrom(ManualEntryViewModel.class)) {
         return new ManualEntryViewModel(this.repository);
      }
      throw new IllegalArgumentException("Unknown ViewModel class");
   }

   @Override
   public ViewModel create(KClass modelClass, CreationExtras extras) {
      return ViewModelProvider.Factory.super.create(modelClass, extras);
   }

   @Override
   public ViewModel create(Class modelClass, CreationExtras extras) {
      return ViewModelProvider.Factory.super.create(modelClass, extras);
   }
}
