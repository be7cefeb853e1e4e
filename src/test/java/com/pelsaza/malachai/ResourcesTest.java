/*
 * Verifies under Robolectric that generated drawable and raw resource IDs resolve to names
 * matching their fields, then loads one item of each kind. Both tests use the shared reflection
 * helper before touching content.
 */
package com.pelsaza.malachai;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    /**
     * Reads each public static int field with getInt(null); field icon must resolve to
     * "com.pelsaza.malachai:drawable/icon". Fails on the first mismatch; a class with no fields
     * passes.
     */
    private static void assertEveryIdNamesItsField(Class<?> type, String kind) throws Exception {
        for (Field field : type.getFields()) {
            assertEquals("com.pelsaza.malachai:" + kind + "/" + field.getName(),
                    resources().getResourceName(field.getInt(null)));
        }
    }

    @Test
    public void everyDrawableIdGivesItsDrawable() throws Exception {
        assertEveryIdNamesItsField(R.drawable.class, "drawable");
        Drawable icon = resources().getDrawable(R.drawable.icon, null);
        // The icon must report an intrinsic width of exactly one pixel.
        assertEquals(1, icon.getIntrinsicWidth());
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        assertEveryIdNamesItsField(R.raw.class, "raw");
        // Try-with-resources closes the stream even if the assertion fails; only the first byte is
        // checked.
        try (InputStream in = resources().openRawResource(R.raw.corona_asset_widget_theme_ios)) {
            assertEquals(0x89, in.read());
        }
    }
}
