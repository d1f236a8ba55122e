/*
 * Robolectric tests check the app's generated resource ids against its compiled resources. One
 * test walks every nested class of R by reflection and confirms each id maps back to its own
 * package, type and name. The others read the application info and a styled theme to check the
 * label, icon, theme, splash colours and logo, and the dev server host and port.
 */
package com.alrono.radhajewelers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources resources = app.getResources();

  @Test
  public void everyIdInRNamesItsOwnResource() throws Exception {
    int ids = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        String name = "com.alrono.radhajewelers:" + type.getSimpleName() + "/" + field.getName();
        // The static id is read with a null receiver; a mismatch means the id resolves to some
        // other resource.
        assertEquals(name, resources.getResourceName(field.getInt(null)));
        ids++;
      }
    }
    // Pins the total at 52, so adding or removing any R field fails here until updated.
    assertEquals(52, ids);
  }

  @Test
  public void applicationCarriesTheManifestsLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Jewelers", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void themesResolveTheirColoursAndLogoAndTheDevServerIsSet() {
    int[] attrs = {android.R.attr.colorPrimary, android.R.attr.colorPrimaryDark,
        android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon};
    // The order of attrs fixes the indices below; getResourceId returns the default 0 for an unset
    // attribute, failing that check.
    TypedArray splash = app.obtainStyledAttributes(R.style.Theme_App_SplashScreen, attrs);
    assertEquals(R.color.colorPrimary, splash.getResourceId(0, 0));
    assertEquals(R.color.colorPrimaryDark, splash.getResourceId(1, 0));
    assertEquals(R.color.splashscreen_background, splash.getResourceId(2, 0));
    assertEquals(R.drawable.splashscreen_logo, splash.getResourceId(3, 0));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
  }
}
