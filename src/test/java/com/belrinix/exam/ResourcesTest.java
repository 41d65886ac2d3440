/*
 * Walks every nested class of R by reflection and checks that each constant id resolves to a
 * resource of that type and entry name, then loads it in the way its type needs; a second test
 * pins the dev-server host string and port integer.
 */
package com.belrinix.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRNamesAResourceThatLoadsAsItsKind() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // R field names turn the dots of style names into underscores, so AppTheme_Dark maps back
        // to AppTheme.Dark.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(kind, res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
        switch (kind) {
          case "drawable": case "mipmap": assertNotNull(name, res.getDrawable(id, null)); break;
          // Opening and closing the stream proves the raw file exists; its content is not checked.
          case "raw": res.openRawResource(id).close(); break;
          case "string": assertNotNull(name, res.getString(id)); break;
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "style":
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(id, true);
            // Resolves colorPrimary through the applied style, which must equal the app's
            // colorPrimary color resource.
            TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
            assertEquals(name, res.getColor(R.color.colorPrimary, null), a.getColor(0, 0));
            a.recycle();
            break;
          // Any resource kind without a case fails here until one is added.
          default: throw new AssertionError("unexpected resource type " + kind);
        }
      }
    }
  }

  @Test
  public void devServerIsThisMachine() {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }
}
