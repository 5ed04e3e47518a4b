/*
 * Checks the three constructor forms of FoeMyHttpRequest against the server at OwnerServer.BASE,
 * and FoeMagic's lock and open round trip. Every request hands its result string to one shared
 * callback, which appends it to results. Each wait on the list size therefore marks that request
 * as done, and results line up in call order.
 */
package com.velrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brixzen.request.Param;
import com.velrovia.config.FoeMagic;
import com.velrovia.config.customeview.FoeMyLoadingDialog;
import com.velrovia.config.http.FoeMyHttpRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.OwnerServer;

public class HttpMagicTest extends LauncherTest {
    private final ArrayList<String> results = new ArrayList<>();
    private final FoeMyHttpRequest.OnGetResultInterface callback = results::add;

    @Test
    public void httpRequestGetsWithLoadingDialogPostsFormAndPassesErrorsOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The form that takes a message shows a FoeMyLoadingDialog at once, before any response.
        new FoeMyHttpRequest(activity, OwnerServer.BASE + "/lookup", "Checking", callback);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof FoeMyLoadingDialog && loading.isShowing());
        assertEquals("Checking", ((TextView) loading.findViewById(R.id.txtLoadingMessage)).getText().toString());
        waitFor(() -> results.size() == 1);
        // The reply reaches the callback as raw text, so it is matched as a JSON fragment instead
        // of being parsed.
        assertTrue(results.get(0).contains("\"query\": \"127.0.0.1\""));
        // The dialog is closed by the time the result is delivered.
        assertFalse(loading.isShowing());

        // The Param list form posts a URL-encoded form, so the space in "Ninja Hood" arrives as
        // "+".
        new FoeMyHttpRequest(activity, new ArrayList<>(Collections.singletonList(new Param("name", "Ninja Hood"))),
                OwnerServer.BASE + "/lookup", callback);
        waitFor(() -> results.size() == 2);
        assertTrue(results.get(1).contains("\"form\": \"name=Ninja+Hood\""));

        // A failed request does not throw to the caller. The exception's text is delivered as the
        // result instead.
        new FoeMyHttpRequest(activity, OwnerServer.BASE + "/missing", callback);
        waitFor(() -> results.size() == 3);
        assertTrue(results.get(2).startsWith("java.io.FileNotFoundException"));
    }

    @Test
    public void magicOpensWhatItLockedAndSkipsKeyCharactersOutsideItsAlphabet() {
        String url = OwnerServer.BASE + "/settings.json";
        String locked = FoeMagic.getInstance().lock(url, "tess");
        // Locking must change the text, and opening with the same key must give the original back.
        assertFalse(locked.equals(url));
        assertEquals(url, FoeMagic.getInstance().open(locked, "tess"));
        assertEquals(locked, FoeMagic.getInstance().lock(url, "t\u00e9e\u00e9ss"));
    }
}
