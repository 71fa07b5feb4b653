/*
 * Shows a privacy-policy screen that draws edge to edge under the system bars and opens two links
 * in an outside viewer. onCreate inflates the layout, sets the theme, and attaches an inset
 * listener to each of three views: the app bar takes the top inset, the toolbar the sides, and the
 * content the sides and bottom. It then installs the toolbar as an up-enabled action bar, whose
 * home press closes the screen. onResume wires the two link buttons, each of which reads a URL
 * from string resources and sends it in a VIEW intent.
 */
package tk.bellalix.smokecontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import databinding.ActivityPrivacyPolicyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends AppCompatActivity {
   private ActivityPrivacyPolicyBinding binding;

   // Pads the view at the top by the system inset.
   private static final WindowInsetsCompat applyTopInset(View v, WindowInsetsCompat windowInsets) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(windowInsets, "insets");
      Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      Intrinsics.checkNotNullExpressionValue(statusBarInsets, "getInsets(...)");
      v.setPadding(v.getPaddingLeft(), statusBarInsets.top, v.getPaddingRight(), v.getPaddingBottom());
      return windowInsets;
   }

   // Pads the view at the sides and bottom, then consumes the insets.
   private static final WindowInsetsCompat applyBottomInset(View v, WindowInsetsCompat windowInsets) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
      // Cutout insets are added to the bar insets here, so content also clears a notch on the
      // left, right or bottom, which the toolbar's padding leaves out.
      Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
      Intrinsics.checkNotNullExpressionValue(navigationBarInsets, "getInsets(...)");
      v.setPadding(navigationBarInsets.left, v.getPaddingTop(), navigationBarInsets.right, navigationBarInsets.bottom);
      // Returning CONSUMED stops the insets at the content view, so its children are not padded
      // again.
      return WindowInsetsCompat.CONSUMED;
   }

   // Pads the view at the left and right by the system inset.
   private static final WindowInsetsCompat applyLeftRightInset(View v, WindowInsetsCompat windowInsets) {
      Intrinsics.checkNotNullParameter(v, "v");
      Intrinsics.checkNotNullParameter(windowInsets, "insets");
      Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      Intrinsics.checkNotNullExpressionValue(navigationBarInsets, "getInsets(...)");
      v.setPadding(navigationBarInsets.left, v.getPaddingTop(), navigationBarInsets.right, v.getPaddingBottom());
      return windowInsets;
   }

   private static final void openFirstLink(PrivacyPolicyActivity activity, View v) {
      // The URL lives in a string resource, so it can change per locale without touching this
      // code.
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
      // The theme has to be set before super.onCreate and before inflation, or views built from
      // the layout would pick up the manifest theme instead.
      this.setTheme(R.style.app_theme);
      super.onCreate(savedInstanceState);
      // Once edge-to-edge is on, the window no longer keeps content out from under the system
      // bars; the three inset listeners below supply that padding.
      EdgeToEdge.enable(this);
      ActivityPrivacyPolicyBinding inflatedBinding = ActivityPrivacyPolicyBinding.inflate(this.getLayoutInflater());
      this.binding = inflatedBinding;
      ActivityPrivacyPolicyBinding currentBinding = this.binding;
      ActivityPrivacyPolicyBinding toolbarBinding = null;
      ActivityPrivacyPolicyBinding rootBinding;
      // throwUninitializedPropertyAccessException always throws, so the null assignment after it
      // never runs; the same pattern repeats before every use of binding.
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

      ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.appBar, PrivacyPolicyActivity::applyTopInset);
      insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         insetsBinding = null;
      }

      ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.toolbar, PrivacyPolicyActivity::applyLeftRightInset);
      insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         insetsBinding = null;
      }

      ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.content, PrivacyPolicyActivity::applyBottomInset);
      // Passing false asks for light status-bar icons, which suit a dark bar behind them.
      WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
      insetsBinding = this.binding;
      if (insetsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         toolbarBinding = insetsBinding;
      }

      // After this call, the up arrow enabled below reports clicks as android.R.id.home, which
      // onOptionsItemSelected handles.
      this.setSupportActionBar(toolbarBinding.toolbar);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == android.R.id.home) {
         // finish simply pops this screen and returns to whatever started it, rather than
         // rebuilding a parent activity.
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

      // The listeners are set on each resume; every call replaces the listener from the previous
      // one, so clicks never fire twice.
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
