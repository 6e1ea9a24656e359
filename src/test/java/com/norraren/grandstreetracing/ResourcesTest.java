/*
 * Robolectric tests check the app's compiled resources and manifest entries through the
 * application context that Robolectric provides. Every test reads from the two shared fields and
 * builds any other objects it needs locally. The tests cover strings and the app label, the icon,
 * Play services library values, styled ad attributes, signature permissions and theme inheritance.
 */
package com.norraren.grandstreetracing;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * JUnit builds a new instance for each test method, so these fields are set up again for every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void stringsAndLabel() {
        assertEquals("s1", res.getString(R.string.s1));
        // loadLabel resolves the manifest label, so this passes only when that label's text
        // matches app_name.
        assertEquals(res.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    @Test
    public void iconLoads() {
        assertNotNull(context.getDrawable(R.drawable.app_icon));
        // The icon field holds the resource id taken from the manifest, not a loaded drawable.
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
    }

    @Test
    public void playServicesResources() {
        assertTrue(res.getInteger(com.google.android.gms.version.R.integer.google_play_services_version) > 0);
        assertTrue(res.getString(com.google.android.gms.version.R.string.common_google_play_services_unknown_issue).length() > 0);
    }

    @Test
    public void adsAttrsReadFromAttributeSet() {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // adSizes is not in the built attribute set, so getString returns null for it.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void c2dMessagePermissionDeclaredAndRequested() throws Exception {
        PackageManager pm = context.getPackageManager();
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, com.google.android.gms.version.Manifest.permission.C2D_MESSAGE}) {
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).protectionLevel);
        }
        assertTrue(Arrays.asList(pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
        // Appending "S" gives a name that is not declared, and the lookup must throw instead of
        // returning null.
        assertThrows(PackageManager.NameNotFoundException.class, () -> pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE + "S", 0));
    }

    @Test
    public void iapThemeInheritsPlatformTheme() {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.Theme_IAPTheme, true);
        TypedValue value = new TypedValue();
        // Passing true follows references, and non-zero data means the boolean resolved to true.
        assertTrue(theme.resolveAttribute(android.R.attr.windowIsTranslucent, value, true));
        assertTrue(value.data != 0);
    }
}
