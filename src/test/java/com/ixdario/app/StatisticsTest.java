/*
 * Checks the statistics page of HomeActivity for a paid, signed-in user: the figures drawn from
 * each roster, the reuse of rosters kept in Room, token renewal, the roster PDF opened through
 * FileProvider, and the map with its Facebook share. statistics makes the user paid before signIn
 * so that the server's first answers already see the new end date, then builds HomeActivity and
 * taps the drawer row. tab and tapRow settle server replies and advance the looper so that delayed
 * writes are done before figures reads the views. airports maps map points back to seeded airport
 * codes.
 */
package com.ixdario.app;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.fragments.StatisticsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsTest extends StandInTest {

    /** Anna, paid by the test, on the statistics page opened from the drawer. */
    private HomeActivity statistics() throws Exception {
        makePaid("anna@skyways.example");
        signIn("anna@skyways.example", "anna1234");
        HomeActivity home = home();
        tapRow(home, home.getString(R.string.item_statistics));
        return home;
    }

    /** Taps the drawer row with this label. */
    private void tapRow(HomeActivity home, String label) {
        RecyclerView rows = home.findViewById(R.id.rv_itemlist);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and the looper advanced so that its view holder
            // exists; findViewHolderForAdapterPosition gives null for a row that is not laid out.
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lays the drawer out
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (label.equals(((TextView) row.findViewById(R.id.tv_item_name)).getText().toString())) {
                row.performClick();
                settle();
                return;
            }
        }
        // Reached only after every adapter position was checked without a label match.
        fail("no drawer row " + label);
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Kilometres, flights, countries, routes, then each visited place with its distance. */
    private static String figures(HomeActivity home) {
        // Joins the four totals and then each place name and distance with single spaces, in the
        // order the views list them; for the current roster this gives 23382 6 4 3 followed by
        // three places.
        StringBuilder s = new StringBuilder(text(home, R.id.tv_kiloVal) + " " + text(home, R.id.tv_flightVal) + " "
                + text(home, R.id.tv_countryVal) + " " + text(home, R.id.tv_routeVal));
        ViewGroup places = home.findViewById(R.id.ll_visitInfo);
        for (int i = 0; i < places.getChildCount(); i++) {
            s.append(" ").append(((TextView) places.getChildAt(i).findViewById(R.id.tv_placeName)).getText())
                    .append(" ").append(((TextView) places.getChildAt(i).findViewById(R.id.tv_palceDistance)).getText());
        }
        return s.toString();
    }

    /** Taps a roster tab; the app stores the answer in Room 300 ms later. */
    private void tab(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        settle();
        // One second covers the 300 ms delay before the answer is stored, so a following figures
        // call reads a stored roster.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void eachRosterShowsItsFigures() throws Exception {
        HomeActivity home = statistics();
        // Anna's seeded legs, by great-circle distance: LHR-FRA-LHR-JFK-LHR-DXB-LHR now,
        // LHR-CDG-LHR-MAD-LHR before, LHR-SIN-SYD-LHR next
        assertEquals("23382 6 4 3 New York 5540 Dubai 5497 Frankfurt 654", figures(home));
        // Advances past the delayed store of the current roster before the tab switches.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab(home, R.id.tv_preRoster);
        assertEquals("3180 4 3 2 Madrid 1243 Paris 347", figures(home));
        tab(home, R.id.tv_nextRoster);
        assertEquals("34195 3 3 3 Sydney 17020 Singapore 10881", figures(home));

        // opened again within 14 minutes, the page shows the rosters kept in Room without asking again
        tapRow(home, home.getString(R.string.item_calendar));
        tapRow(home, home.getString(R.string.item_statistics));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("23382 6 4 3 New York 5540 Dubai 5497 Frankfurt 654", figures(home));
        tab(home, R.id.tv_preRoster);
        assertEquals("3180 4 3 2 Madrid 1243 Paris 347", figures(home));
        // Three rosterdetailsAll calls, one each for the current, previous and next rosters, prove
        // that the second visit asked for none.
        assertEquals(3, server.store.received("RosterServices.svc/rosterdetailsAll").size());
    }

    @Test
    public void expiredTokenIsRenewedAndTheSameRosterShown() throws Exception {
        makePaid("anna@skyways.example");
        signIn("anna@skyways.example", "anna1234");
        HomeActivity home = home();
        // Tokens are expired after home has loaded, so the statistics request is the first to meet
        // the stale token.
        server.store.expireTokens();
        tapRow(home, home.getString(R.string.item_statistics));
        // The looper is advanced on both sides of settle so that delayed work before and after the
        // renewal runs; the figures must match those shown with a valid token.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("23382 6 4 3 New York 5540 Dubai 5497 Frankfurt 654", figures(home));
    }

    @Test
    public void rosterPdfDownloadsAndOpensThroughFileProvider() throws Exception {
        HomeActivity home = statistics();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_pdf).getVisibility());
        home.findViewById(R.id.ll_pdf).performClick();
        // The first tap downloads; await polls until the label becomes the view-roster string.
        await(() -> text(home, R.id.tv_download).equals(home.getString(R.string.key_view_roster)));
        // ISO-8859-1 maps each byte to one char, so the PDF header and a roster line with its
        // escaped parentheses can be matched as text.
        String pdf = new String(Files.readAllBytes(new File(home.getFilesDir(), AppData.CURR_ROSTER_NAME).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.contains("SK117  London \\(LHR\\) 09:30 - New York \\(JFK\\) 12:40"));

        // The second tap, once the file exists, opens it with a view intent instead of downloading
        // again.
        home.findViewById(R.id.ll_pdf).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI must use the fileprovider authority and its files root with the roster's file
        // name.
        assertEquals("content://com.ixdario.app.fileprovider/files/" + AppData.CURR_ROSTER_NAME, view.getDataString());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void mapShowsTheRouteAndShareHandsTheUploadedSnapshotToFacebook() throws Exception {
        HomeActivity home = statistics();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET); // granted on install
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) home.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        // the current roster's legs LHR-FRA-LHR-JFK-LHR-DXB-LHR, a marker at each end of each leg
        assertEquals("LHR FRA FRA LHR LHR JFK JFK LHR LHR DXB DXB LHR", airports(map[0].getPolylines().get(0).getPoints()));
        // The markers are expected at the same twelve points as the polyline, one at each end of
        // each leg.
        List<LatLng> marked = new ArrayList<>();
        map[0].getMarkers().forEach(m -> marked.add(m.getPosition()));
        assertEquals("LHR FRA FRA LHR LHR JFK JFK LHR LHR DXB DXB LHR", airports(marked));

        home.findViewById(R.id.rl_share).performClick();
        settle();

        List<JsonObject> uploads = server.store.received("AuthServices.svc/uploadfilebase");
        // Sharing must upload exactly one snapshot.
        assertEquals(1, uploads.size());
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", share.getComponent().getClassName());
        // without the Facebook app the dialog goes on the web: FacebookActivity with the link to post
        String link = share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link");
        // The link is taken relative to the server base and fetched with served; its bytes must
        // equal the base64 image in the upload, so the shared link serves the uploaded snapshot.
        assertArrayEquals(Base64.getMimeDecoder().decode(uploads.get(0).get("basevalue").getAsString()),
                server.served(link.substring(server.base().length())));
    }

    /** The seeded airports at these points, by their codes. */
    private String airports(List<LatLng> points) {
        StringBuilder s = new StringBuilder();
        for (LatLng p : points) {
            // Uses exact double equality against the seeded coordinates; a point matching no
            // airport adds nothing, and one matching two adds both codes.
            for (Store.Airport a : server.store.airports.values()) {
                if (a.lat == p.latitude && a.lon == p.longitude) {
                    s.append(s.length() == 0 ? "" : " ").append(a.code);
                }
            }
        }
        return s.toString();
    }
}
