/*
 * Robolectric tests that check the app's generated resources and theme. One test launches
 * MainActivity and checks its title and resolved theme attributes. Another walks every int field
 * of the app's and the blur library's R classes by reflection. The rest load specific strings,
 * drawables, raw files and a styled attribute.
 */
package ru.obbetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Ids in every test resolve against the Robolectric application's resource table.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void launches() {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue value = new TypedValue();
    // Passing true follows references, so value.data holds the final colour rather than a
    // reference id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // The TypedValue is reused here, and the window background must resolve to something other
    // than the launcher background drawable.
    assertNotEquals(R.drawable.ic_launcher_background, value.resourceId);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> r : new Class<?>[] {R.class, com.eightbitlab.blurview.R.class}) {
      for (Class<?> type : r.getDeclaredClasses()) {
        for (Field field : type.getFields()) {
          // Styleable int fields are attribute indexes into arrays, not resource ids, so the
          // lookups below would fail on them.
          if (field.getType() != int.class || type.getSimpleName().equals("styleable")) {
            continue;
          }
          int id = field.getInt(null);
          String name = field.getName();
          assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
          // Style entry names keep their dots while R field names use underscores, so a field such
          // as Base_Theme must map back to Base.Theme.
          assertEquals(type == R.style.class ? name.replace('_', '.') : name, res.getResourceEntryName(id));
        }
      }
    }
  }

  @Test
  public void resourcesLoad() throws Exception {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertTrue(context.getDrawable(R.drawable.assets_bgcherry) instanceof BitmapDrawable);
    assertTrue(context.getDrawable(R.drawable.__node_modules_pnpm_exporouter57020_65efc2d4a0279ee793f103dabc8d83f3_node_modules_exporouter_assets_sitemap) instanceof ColorDrawable);
    // Try-with-resources closes both streams even when an assertion fails.
    try (InputStream keep = res.openRawResource(R.raw.keep);
        InputStream font = res.openRawResource(R.raw.__node_modules_pnpm_expovectoricons1511_e_75dc0d22544ebc23dacfd33a851d3c75_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial)) {
      assertTrue(new String(keep.readAllBytes()).contains("tools:keep"));
      // The font raw resource is expected to hold zero bytes.
      assertEquals(0, font.readAllBytes().length);
    }
  }

  @Test
  public void blurViewReadsOverlayColor() {
    AttributeSet set = Robolectric.buildAttributeSet()
        .addAttribute(com.eightbitlab.blurview.R.attr.blurOverlayColor, "#ff0000").build();
    // The empty second set shows that no theme or style supplies a value, so getColor falls back
    // to the default 7, while #ff0000 parses to opaque red, 0xffff0000.
    for (AttributeSet attrs : new AttributeSet[] {set, Robolectric.buildAttributeSet().build()}) {
      TypedArray a = context.obtainStyledAttributes(attrs, com.eightbitlab.blurview.R.styleable.BlurView);
      assertEquals(attrs == set ? 0xffff0000 : 7, a.getColor(com.eightbitlab.blurview.R.styleable.BlurView_blurOverlayColor, 7));
      a.recycle();
    }
  }
}
