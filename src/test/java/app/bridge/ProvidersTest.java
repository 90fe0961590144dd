/*
 * Covers four MultiTypeDelegate roles: a client that queries a content provider, a cipher factory,
 * a URI permission check tied to the SDK level, and a forwarder of the payment-request setting to
 * WebView settings. It also checks which characters count as dial characters. FontsProvider
 * answers with the selection and first argument it got, so the test sees exactly what the client
 * sent. The permission test changes Build.VERSION.SDK_INT by reflection and puts it back in a
 * finally block, so later tests run at the real level.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.*;
import android.net.Uri;
import android.os.Build;

import crypto.EngineFactory;
import io.sentry.android.core.CheckedProvider;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import java.security.NoSuchAlgorithmException;
import java.util.*;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    // Plays the fonts provider: answers with what it was asked.
    public static class FontsProvider extends CheckedProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"selection", "argument"});
            // This assumes at least one selection argument; the client under test forwards the
            // single one it is given.
            cursor.addRow(new Object[] {selection, selectionArgs[0]});
            return cursor;
        }
    }

    @Test
    public void fontQueryAsksTheProviderAtTheUri() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FontsProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/file");
        MultiTypeDelegate client = new MultiTypeDelegate(context, uri);
        Cursor cursor = client.query(uri, new String[] {"file_id"}, new String[] {"name=Roboto"});
        assertTrue(cursor.moveToFirst());
        // The test never passes "query = ?", so the client builds that selection itself and sends
        // the caller's strings as its arguments.
        assertEquals(List.of("query = ?", "name=Roboto"), List.of(cursor.getString(0), cursor.getString(1)));
        client.close();

        MultiTypeDelegate missing = new MultiTypeDelegate(context, Uri.parse("content://missing.test/file"));
        // The test expects null even though the passed uri names the registered provider, so the
        // result follows the authority the client was built with.
        assertNull(missing.query(uri, null, new String[] {"x"}));
        missing.close();
    }

    @Test
    public void cipherIsMadeForTheTransformation() throws Exception {
        MultiTypeDelegate creator = new MultiTypeDelegate(0, new EngineFactory());
        assertEquals("AES/GCM/NoPadding", ((Cipher) creator.create("AES/GCM/NoPadding")).getAlgorithm());
        // An unknown transformation must surface as NoSuchAlgorithmException rather than returning
        // null.
        assertThrows(NoSuchAlgorithmException.class, () -> creator.create("Nothing/ECB/NoPadding"));
    }

    @Test
    public void uriPermissionIsCheckedOnlyOnApi26To28() {
        CheckedProvider provider = Robolectric.buildContentProvider(CheckedProvider.class).create("app.provider").get();
        MultiTypeDelegate check = new MultiTypeDelegate(19);
        // At the runner's own SDK level this call must not throw, even with no calling package
        // set.
        check.checkUriPermission(provider);
        int sdk = Build.VERSION.SDK_INT;
        // 27 lies inside the 26 to 28 range, so the same call with no calling package now throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            assertThrows(SecurityException.class, () -> check.checkUriPermission(provider));
            // A caller from the provider's own package passes, and any other package is rejected.
            shadowOf(provider).setCallingPackage(provider.getContext().getPackageName());
            check.checkUriPermission(provider);
            shadowOf(provider).setCallingPackage("other.app");
            assertThrows(SecurityException.class, () -> check.checkUriPermission(provider));
            // The provider's own query rejects the foreign caller as well.
            assertThrows(SecurityException.class, () -> provider.query(Uri.parse("content://app.provider"), null, null, null, null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void paymentRequestSettingReachesTheWebView() {
        List<Boolean> settings = new ArrayList<>();
        // The method reference stands in for the WebView settings, so the list records each value
        // the delegate forwards.
        new MultiTypeDelegate(0, (WebSettingsBoundaryInterface) settings::add).setPaymentRequestEnabled(true);
        assertEquals(List.of(true), settings);
    }

    @Test
    public void dialCharactersAreDigitsStarAndHash() {
        for (char c : "0123456789*#".toCharArray()) {
            assertTrue(MultiTypeDelegate.isDialChar(c));
        }
        // Slash, colon, plus, space and letters are not dial characters.
        for (char c : "/:+ a".toCharArray()) {
            assertFalse(MultiTypeDelegate.isDialChar(c));
        }
    }
}
