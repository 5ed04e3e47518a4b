/*
 * Fills the free-skin list from one of two sources: a JSON document fetched with Volley, or the
 * bundled roblox.json asset. Both paths end in showList, which parses the "FoeFreeSkin" array into
 * webLists and only then creates the adapter, so the search listener does nothing until data has
 * arrived. When remote data is on but no network is connected, nothing is loaded and the adapter
 * stays null. The request queue built for the fetch is stopped in onDestroy.
 */
package com.velrovia.activity;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.velrovia.R;
import com.velrovia.adapter.FoeFreeSkinAdapter;
import com.velrovia.config.FoeSettingsAds;
import com.velrovia.model.FoeFreeSkin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the "FoeFreeSkin" entries, from LINK_ASSETS when ON_OFF_DATA is "1" and from the bundled
 * asset otherwise, with a search field on their names.
 */
public class FoeFreeSkinActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Package-private. showList fills it and passes this same list object to the adapter.
     */
    ArrayList<FoeFreeSkin> webLists;
    private FoeFreeSkinAdapter adapter;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_skin);

        recyclerView = findViewById(R.id.recfree);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        webLists = new ArrayList<>();

        // The value is compared as a string, so any value other than exactly "1" takes the asset
        // path.
        if (FoeSettingsAds.ON_OFF_DATA.equals("1")) {
            // There is no fallback to the asset here, so offline with remote data on leaves the
            // list empty.
            if (checkConnectivity()) {
                loadUrlData();
            }
        } else {
            ambildata();
        }

        EditText editsearch = findViewById(R.id.edt_search_text);
        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after showList has run, so typing before data arrives,
                // or when loading failed, is ignored.
                if (adapter == null) {
                    return;
                }
                // Whitespace-only text such as "   " is filtered as an empty query. Non-blank text
                // is passed untrimmed, so "  ninja" keeps its leading spaces.
                if (s.toString().trim().length() == 0) {
                    adapter.getFilter().filter("");
                } else {
                    adapter.getFilter().filter(s);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads the whole asset into a buffer sized by available() with a single read() and decodes it
     * as UTF-8. It returns null after printing the IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("roblox.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Parses the asset text and shows it. A parse error, or a document without the "FoeFreeSkin"
     * array, shows the exception text in a long toast.
     */
    public void ambildata() {
        try {
            showList(new JSONObject(loadJSONFromAsset()));
        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a progress dialog and fetches LINK_ASSETS as text. Either callback dismisses the
     * dialog first, then shows the list or a toast. Volley delivers both callbacks on the main
     * thread, so showList may touch the RecyclerView.
     */
    private void loadUrlData() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, FoeSettingsAds.LINK_ASSETS, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    showList(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FoeFreeSkinActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(FoeFreeSkinActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // A new queue is made on each call. Keeping it in the field lets onDestroy stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null when the asset path ran or the device was offline, because only loadUrlData
        // creates it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    // The adapter gets this activity as its context, since its interstitial casts it to Activity.
    private void showList(JSONObject obj) throws JSONException {
        // getJSONArray throws when the key is absent, and both callers turn that into a toast.
        // Each entry also needs all four string keys; otherwise the loop stops part way and no
        // adapter is set.
        JSONArray m_jArry = obj.getJSONArray("FoeFreeSkin");
        for (int i = 0; i < m_jArry.length(); i++) {
            JSONObject jo_inside = m_jArry.getJSONObject(i);
            webLists.add(new FoeFreeSkin(jo_inside.getString("nama_add"), jo_inside.getString("type_add"),
                    jo_inside.getString("view_add"), jo_inside.getString("addR_url")));
        }
        // A new adapter replaces any earlier one. webLists is never cleared in this class, so a
        // second call would append to the first load.
        adapter = new FoeFreeSkinAdapter(webLists, FoeFreeSkinActivity.this);
        recyclerView.setAdapter(adapter);
    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The device counts as online only when an active network exists and reports both
        // connected and available.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    public void finish(View v) {
        finish();
    }
}
