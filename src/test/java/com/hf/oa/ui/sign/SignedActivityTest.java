/*
 * Tests the check-in screen SignedActivity with fine location granted and GPS enabled before each
 * test. feedFix pushes one fixed GPS fix through the shadow LocationManager and, when given an
 * address, makes every Geocoder lookup answer with it. FedGeocoder replaces
 * Geocoder.getFromLocation as a Robolectric shadow and returns a static list that setUp empties,
 * so each test starts with no address. The tests check that the fix and its address reach the
 * labels, the map and the stored check-in. They also check that today's mark appears in the month
 * view only after a check-in, and that a fix with no address leaves submit refused.
 */
package com.hf.oa.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ui.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedActivityTest.FedGeocoder.class)
public class SignedActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The Geocoder the location stand-in makes for each fix answers with these addresses. */
    @Implements(Geocoder.class)
    public static class FedGeocoder {
        /**
         * Static, so every Geocoder instance shares it; feedFix adds to it and setUp clears it
         * between tests.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Coordinates and max are ignored, so every lookup gets the same list, which may be
            // empty.
            return addresses;
        }
    }

    @Before
    public void setUp() {
        rule.signIn("u1");
        FedGeocoder.addresses.clear();
        // Permission and an enabled provider are set before any activity is created, so location
        // updates are allowed from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(location()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static LocationManager location() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void feedFix(String address) {
        // A null address leaves the list empty, so the lookup for this fix finds no address.
        if (address != null) {
            Address found = new Address(Locale.CHINA);
            found.setAddressLine(0, address);
            // The feature name is what the screen shows in tvCompany.
            found.setFeatureName("华丰大厦");
            FedGeocoder.addresses.add(found);
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(location()).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix and runs what the listener posts
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the month view draws. */
    private static List<String> monthTexts(SignedActivity activity) {
        // The calendar's first child is drawn onto a 700x500 bitmap whose canvas records each
        // drawText string instead of painting, so the tests can read the labels the month view
        // draws.
        List<String> texts = new ArrayList<>();
        ((ViewGroup) activity.findViewById(R.id.sign_calendar)).getChildAt(0).draw(
                new Canvas(Bitmap.createBitmap(700, 500, Bitmap.Config.ARGB_8888)) {
                    @Override
                    public void drawText(String text, float x, float y, Paint paint) {
                        texts.add(text);
                    }
                });
        return texts;
    }

    @Test
    public void checksInAtTheFixWithAddress() throws Exception {
        // the main screen asks for location before check-in is opened from it
        String[] asked = shadowOf(Robolectric.setupActivity(MainActivity.class)).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)));
        SignedActivity activity = Robolectric.setupActivity(SignedActivity.class);
        feedFix("上海市黄浦区南京东路1号");
        assertEquals("华丰大厦", activity.tvCompany.getText().toString());
        assertEquals("上海市黄浦区南京东路1号", activity.tvLocation.getText().toString());
        // The map centre follows the fix, longitude 121.47, compared within 1e-9.
        assertEquals(121.47, activity.mMapView.getMap().getMapStatus().target.longitude, 1e-9);

        activity.findViewById(R.id.submit).performClick();
        ServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Check-ins are stored per user under checkIns.u1, and the first must carry the fix's
        // address and coordinates as strings.
        JsonObject checkIn = rule.server.db.getAsJsonObject("checkIns").getAsJsonArray("u1").get(0).getAsJsonObject();
        assertEquals("上海市黄浦区南京东路1号", checkIn.get("address").getAsString());
        assertEquals("121.47", checkIn.get("longitude").getAsString());
        assertEquals("31.23", checkIn.get("latitude").getAsString());
    }

    @Test
    public void monthShowsTodaySignedAfterACheckIn() throws Exception {
        SignedActivity first = Robolectric.setupActivity(SignedActivity.class);
        // The month is loaded once the 休息 label is drawn, so the following check for √ labels is
        // not made on an empty view.
        ServerRule.await(() -> monthTexts(first).contains("休息"));
        assertFalse(monthTexts(first).stream().anyMatch(t -> t.startsWith("√")));
        feedFix("上海市黄浦区南京东路1号");
        first.findViewById(R.id.submit).performClick();
        ServerRule.await(first::isFinishing);

        SignedActivity again = Robolectric.setupActivity(SignedActivity.class);
        ServerRule.await(() -> monthTexts(again).stream().anyMatch(t -> t.startsWith("√")));
        // A fresh activity reloads the month and must draw exactly one √ label, the day of the
        // single check-in.
        assertEquals(1, monthTexts(again).stream().filter(t -> t.startsWith("√")).count());
    }

    @Test
    public void fixWithoutAddressIsIgnoredAndSubmitRefused() throws Exception {
        SignedActivity activity = Robolectric.setupActivity(SignedActivity.class);
        feedFix(null);
        // A fix with no address is not taken: latLng stays null and the location label stays
        // empty.
        assertNull(activity.latLng);
        assertEquals("", activity.tvLocation.getText().toString());

        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks for later tests
        assertEquals("尚未获取到定位信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // No user has any check-in entry, so nothing reached the server.
        assertTrue(rule.server.db.getAsJsonObject("checkIns").entrySet().isEmpty());
    }
}
