package tk.bellalix.smokecontrol;

import M.Y_2;
import M.l0_2;
import M.z0_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c.s_2;

import databinding.ActivityPrivacyPolicyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends AppCompatActivity {
   private ActivityPrivacyPolicyBinding binding;

   // Pads the view at the top by the system inset.
   private static final z0_2 applyTopInset(View v, z0_2 windowInsets) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(windowInsets, "insets");
      // Only the top padding changes. Left, right and bottom keep their current values, so padding
      // set in the layout survives.
      C.f_2 statusBarInsets = windowInsets.f(z0_2.o_2.f());
      Intrinsics.checkNotNullExpressionValue(statusBarInsets, "getInsets(...)");
      v.setPadding(v.getPaddingLeft(), statusBarInsets.b, v.getPaddingRight(), v.getPaddingBottom());
      return windowInsets;
   }

   // Pads the view at the sides and bottom, then consumes the insets.
   private static final z0_2 applyBottomInset(View v, z0_2 windowInsets) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
      // The mask ORs two inset types, so each side gets enough padding to clear both.
      C.f_2 navigationBarInsets = windowInsets.f(z0_2.o_2.f() | z0_2.o_2.a());
      Intrinsics.checkNotNullExpressionValue(navigationBarInsets, "getInsets(...)");
      v.setPadding(navigationBarInsets.a, v.getPaddingTop(), navigationBarInsets.c, navigationBarInsets.d);
      return z0_2.b;
   }

   // Pads the view at the left and right by the system inset.
   private static final z0_2 applyLeftRightInset(View v, z0_2 windowInsets) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(windowInsets, "insets");
      C.f_2 navigationBarInsets = windowInsets.f(z0_2.o_2.f());
      Intrinsics.checkNotNullExpressionValue(navigationBarInsets, "getInsets(...)");
      v.setPadding(navigationBarInsets.a, v.getPaddingTop(), navigationBarInsets.c, v.getPaddingBottom());
      return windowInsets;
   }

   /**
    * Each button opens its own string resource as a VIEW intent, so changing a link means editing
    * the resource rather than this code.
    */
   private static final void openFirstLink(PrivacyPolicyActivity activity, View v) {
      String url = activity.getString(R.string.first_link_url);
      Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
      activity.openUrl(url);
   }

   private static final void openSecondLink(PrivacyPolicyActivity activity, View v) {
      String url = activity.getString(R.string.second_link_url);
      Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
      activity.openUrl(url);
   }

   private final void openUrl(String url) {
      this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The theme is set before super.onCreate so that views created during creation pick it up.
      this.setTheme(R.style.app_theme);
      super.onCreate(savedInstanceState);
      s_2.b(this, null, null, 3, null);
      ActivityPrivacyPolicyBinding inflatedBinding = ActivityPrivacyPolicyBinding.inflate(this.getLayoutInflater());
      this.binding = inflatedBinding;
      ActivityPrivacyPolicyBinding currentBinding = this.binding;
      ActivityPrivacyPolicyBinding toolbarBinding = null;
      ActivityPrivacyPolicyBinding rootBinding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootBinding = null;
      } else {
         rootBinding = currentBinding;
      }

      this.setContentView(rootBinding.getRoot());
      ActivityPrivacyPolicyBinding insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         insetsBinding = null;
      }

      // Insets are split across three views: the app bar takes the top, the toolbar takes the
      // sides, and the content takes the sides and bottom.
      Y_2.E0(insetsBinding.appBar, PrivacyPolicyActivity::applyTopInset);
      insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         insetsBinding = null;
      }

      Y_2.E0(insetsBinding.toolbar, PrivacyPolicyActivity::applyLeftRightInset);
      insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         insetsBinding = null;
      }

      Y_2.E0(insetsBinding.content, PrivacyPolicyActivity::applyBottomInset);
      l0_2.a(this.getWindow(), this.getWindow().getDecorView()).c(false);
      insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         toolbarBinding = insetsBinding;
      }

      this.setSupportActionBar(toolbarBinding.toolbar);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The home item closes this screen and returns to whatever started it, not to a fixed
      // parent.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      ActivityPrivacyPolicyBinding currentBinding = this.binding;
      ActivityPrivacyPolicyBinding secondBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Listeners are set again on every resume. setOnClickListener replaces the previous one, so
      // repeated resumes never stack handlers.
      currentBinding.firstLinkButton.setOnClickListener(view -> openFirstLink(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         secondBinding = currentBinding;
      }

      secondBinding.secondLinkButton.setOnClickListener(view -> openSecondLink(this, view));
   }
}
