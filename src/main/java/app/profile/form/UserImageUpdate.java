/*
 * Coroutine body that writes a new image url into the locally stored user: it opens the default
 * Realm, finds the user through the view model's UserRepository, saves a copy with the new url and
 * the current time, and closes the Realm.
 */
package app.profile.form;

import com.elledor.sdk.db.model.UserRO;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import repo.UserRepository;

import app.coroutines.ContinuationImpl;

public final class UserImageUpdate extends ContinuationImpl implements Function2 {
   public final EditProfileViewModel viewModel;
   public final String imageUrl;

   public UserImageUpdate(EditProfileViewModel viewModel, String imageUrl, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.imageUrl = imageUrl;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UserImageUpdate(this.viewModel, this.imageUrl, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the body on a fresh copy bound to the given continuation; the body returns Unit
      // without suspending, so Unit is returned directly.
      UserImageUpdate update = new UserImageUpdate(this.viewModel, this.imageUrl, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any database work.
      ResultKt.throwOnFailure(result);
      Realm realm = Realm.getDefaultInstance();
      UserRepository repository = this.viewModel.userRepository;
      UserRO user = repository.findUser(realm);
      UserRO.Builder builder;
      UserRO updated;
      // Without a stored user, or when toBuilder gives null, null is passed to saveUser.
      if(user != null && (builder = user.toBuilder()) != null) {
         builder.setImageUrl(this.imageUrl);
         // The timestamp is in epoch milliseconds, taken when the copy is built.
         builder.setUpdatedAt(System.currentTimeMillis());
         updated = builder.build();
      } else {
         updated = null;
      }

      this.viewModel.userRepository.saveUser(updated);
      realm.close();
      return Unit.INSTANCE;
   }
}
