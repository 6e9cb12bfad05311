/*
 * Makes the status bar transparent with content drawn beneath it, blocks touches while a progress
 * dialog is shown, and runs runtime permission requests alongside an explanatory dialog. onCreate
 * must run before the loading or permission methods, because it creates the progress dialog, the
 * permission dialog and the disposable container they use. A request lists the missing permissions
 * in the dialog, stores the callback and asks the platform with code 920325.
 * onRequestPermissionsResult then closes the dialog and either fires the callback or, for a
 * permission that can no longer be asked for, offers a jump to the app settings.
 */
package com.draromex.utillib.activity;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.draromex.utillib.dialog.MyProgressDialog;
import com.draromex.utillib.dialog.PermissionDialog;
import com.draromex.utillib.dialog.PermissionJumpDialog;
import com.draromex.utillib.entity.MyPermission;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
  /**
   * Subclasses add subscriptions here, and onDestroy disposes them. Once the container is
   * disposed, RxJava disposes anything added to it afterwards straight away.
   */
  protected CompositeDisposable compositeDisposable;
  private MyProgressDialog progressDialog;
  /**
   * Callback of the latest request that is still waiting for an all-granted result. A new request
   * replaces it, and it is cleared only after it fires.
   */
  private GrantCallback permissionCallback;
  private PermissionDialog permissionDialog;

  // Opens this app's details page in the system settings (after a final denial in request 920325)
  private void openAppSettingsForFirstRequest() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }

  // Opens this app's details page in the system settings (after a final denial in request 920425)
  private void openAppSettingsForRetry() {
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }

  /**
   * Clears the touch block set by the show methods before closing the dialog. Calling it when
   * nothing is showing does no harm.
   */
  protected void hideLoading() {
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Adds the status bar height to each view's top margin, so the view sits below the transparent
   * bar. Each call adds again: a 16px margin with a 24px bar becomes 40px, then 64px after a
   * second call. Each view's layout params must be MarginLayoutParams, or the cast throws.
   */
  protected void applyStatusBarMargin(View... views) {
    for (View view : views) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      layoutParams.topMargin += getStatusBarHeight();
      view.requestLayout();
    }
  }

  protected int getStatusBarHeight() {
    // Looks up the platform's own status_bar_height dimension by name and converts it to whole
    // pixels for this display.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    return getResources().getDimensionPixelSize(resourceId);
  }

  public void requestPermission(MyPermission permission, GrantCallback callback) {
    List<MyPermission> permissionList = new ArrayList<>();
    permissionList.add(permission);
    requestPermissionList(permissionList, callback);
  }

  /**
   * Only permissions not yet held go forward. If all are held, the callback runs at once and
   * synchronously, and neither the dialog nor the system prompt appears.
   */
  public void requestPermissionList(List<MyPermission> permissionList, GrantCallback callback) {
    List<MyPermission> permissionNotGranted = new ArrayList<>();
    for (MyPermission myPermission : permissionList) {
      // If the permission is not granted, add the permission to permissionNotGranted list
      if (ContextCompat.checkSelfPermission(this, myPermission.permission) != PackageManager.PERMISSION_GRANTED) {
        permissionNotGranted.add(myPermission);
      }
    }

    if (permissionNotGranted.isEmpty()) {
      callback.onGranted();
    } else {
      // The explanatory dialog stays up alongside the system prompt and is dismissed when the
      // result arrives.
      permissionDialog.showPermissions(permissionNotGranted);
      this.permissionCallback = callback;
      String[] permissionArray = new String[permissionNotGranted.size()];
      for (int i = 0; i < permissionArray.length; i++) {
        permissionArray[i] = permissionNotGranted.get(i).permission;
      }
      // The result comes back to onRequestPermissionsResult under this code, which is the only
      // branch there that can fire the stored callback.
      requestPermissions(permissionArray, 920325);
    }
  }

  /**
   * Sets whether the status bar icons are drawn light or dark
   *
   * @param lightIcons True for light icons, False for dark icons
   */
  protected void setLightStatusBarIcons(boolean lightIcons) {
    View decorView = getWindow().getDecorView();
    int vis = decorView.getSystemUiVisibility();
    if (lightIcons) {
      vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    } else {
      vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    getWindow().getDecorView().setSystemUiVisibility(vis);
  }

  protected void showLoading() {
    // FLAG_NOT_TOUCHABLE stops the window from receiving touches until hideLoading clears it.
    // Repeated calls show the dialog only once.
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  protected void showLoadingWithMessage(String message) {
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
    // The message is set on every call, so a later call changes the text of a dialog that is
    // already showing.
    progressDialog.setMessage(message);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // This runs before super.onCreate and before the fields below exist, so an override of
    // setupStatusBar must not touch the dialogs or the disposable container.
    setupStatusBar();
    super.onCreate(savedInstanceState);
    compositeDisposable = new CompositeDisposable();
    progressDialog = new MyProgressDialog(this);
    permissionDialog = new PermissionDialog(this);
  }

  @Override
  protected void onDestroy() {
    if (!compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    compositeDisposable.clear();
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // For example, permissions [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] leave
    // RECORD_AUDIO in the list below, so the callback does not fire.
    if (requestCode == 920325) {
      permissionDialog.dismiss();

      List<String> permissionNotGranted = new ArrayList<>();
      // grantResults and permissions are parallel arrays. An empty grantResults, which the
      // platform passes when the request is interrupted or overlaps a pending one, grants nothing.
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          permissionNotGranted.add(permissions[i]);
        }
      }

      if (permissionNotGranted.isEmpty()) {
        // An empty result array also leaves the list empty, so the length check stops an
        // interrupted request from counting as granted. The callback is dropped after its single
        // use.
        if (grantResults.length > 0 && this.permissionCallback != null) {
          permissionCallback.onGranted();
          permissionCallback = null;
        }
      } else {
        // A denied permission whose rationale check returns false is treated as one the prompt
        // will not offer again. One such permission is enough to show a single settings dialog and
        // stop. If every denied permission can still be asked for, nothing is shown and the
        // callback stays stored.
        for (int i = 0; i < permissionNotGranted.size(); i++) {
          if (!shouldShowRequestPermissionRationale(permissionNotGranted.get(i))) {
            // The permission can no longer be requested here, direct the user to the app settings
            new PermissionJumpDialog(this, this::openAppSettingsForFirstRequest).show();
            return;
          }
        }
      }
    } else if (requestCode == 920425) {
      permissionDialog.dismiss();

      List<String> permissionNotGranted = new ArrayList<>();
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          permissionNotGranted.add(permissions[i]);
        }
      }

      if (!permissionNotGranted.isEmpty()) {
        for (int i = 0; i < permissionNotGranted.size(); i++) {
          if (!shouldShowRequestPermissionRationale(permissionNotGranted.get(i))) {
            // The permission can no longer be requested here, direct the user to the app settings
            new PermissionJumpDialog(this, this::openAppSettingsForRetry).show();
            return;
          }
        }
      }
    }
  }

  protected void showToast(CharSequence msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  protected void setupStatusBar() {
    // Lets the layout extend under the now transparent bar through LAYOUT_FULLSCREEN with
    // LAYOUT_STABLE. Views that must stay clear of the bar can use applyStatusBarMargin.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    int visibility = getWindow().getDecorView().getSystemUiVisibility();
    visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    getWindow().getDecorView().setSystemUiVisibility(visibility);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    // Reads the system-wide night mode, not AppCompat's per-app setting. MODE_NIGHT_AUTO and any
    // other value count as not dark, which gives dark icons.
    UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
    boolean isDarkTheme = uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
    setLightStatusBarIcons(isDarkTheme);
  }

  /**
   * Invoked at most once per request, and only when every requested permission is held.
   */
  public interface GrantCallback {
    void onGranted();
  }
}
