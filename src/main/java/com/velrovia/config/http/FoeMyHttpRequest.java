/*
 * Runs one HTTP request on an AsyncTask as soon as it is constructed and passes the response or
 * error text to an OnGetResultInterface callback on the UI thread. Constructors that take a
 * parameter list send a POST, and the others send a GET. Constructors that take loadingText also
 * build a loading dialog, which is shown before the request and dismissed after it. The task reads
 * the fields set by the constructor, and the request listener writes its outcome into the shared
 * result field, which the task then returns.
 */
package com.velrovia.config.http;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.TextView;

import com.brixzen.request.HttpRequest;
import com.brixzen.request.Param;
import com.brixzen.request.RequesMode;
import com.brixzen.request.RequestListener;
import com.velrovia.R;
import com.velrovia.config.customeview.FoeMyLoadingDialog;

import java.util.ArrayList;

public class FoeMyHttpRequest {
    Context context;
    String url, loadingText;
    /**
     * Written from the request listener and read back by the task, so it holds the last response
     * or error string.
     */
    String result;
    ArrayList<Param> listParam;
    private Dialog dialogLoading;
    private AlertDialog.Builder alertDialogBuilderFailed;
    private TextView txtLoading;
    private AlertDialog alertDialogFailed;
    OnGetResultInterface onGetResult;
    public FoeMyHttpRequest(Context context, ArrayList<Param> listParam, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.onGetResult = onGetResult;
        // The task starts only after every field it reads has been assigned, so the assignments
        // must stay before this call.
        new MyHttpPost().execute();
    }

    public FoeMyHttpRequest(Context context, ArrayList<Param> listParam, String url, String loadingText, OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;
        // initDialog must run before execute, because onPreExecute decides whether to show the
        // loading view by checking dialogLoading for null.
        initDialog();
        new MyHttpPost().execute();
    }

    public FoeMyHttpRequest(Context context, String url, String loadingText, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;
        initDialog();
        new MyHttpGet().execute();
    }
    public FoeMyHttpRequest(Context context, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.onGetResult = onGetResult;
        new MyHttpGet().execute();
    }

    /**
     * Creates the loading dialog and a retry alert. The alert's YES button dismisses it and starts
     * a new POST task using the stored url and listParam.
     */
    public void initDialog() {
        dialogLoading = new FoeMyLoadingDialog(context, R.layout.dialog_loading);
        // Looked up from the dialog view so onPreExecute can set the loading text; the loading
        // layout must contain this id.
        txtLoading = dialogLoading.findViewById(R.id.txtLoadingMessage);

        alertDialogBuilderFailed = new AlertDialog.Builder(context);
        alertDialogBuilderFailed.setTitle("Loading data failed")
                .setMessage("Retry")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialogFailed.dismiss();
                        new MyHttpPost().execute();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialogFailed.cancel();
                    }
                });

        alertDialogFailed = alertDialogBuilderFailed.create();
        // The alert cannot be closed with back, so YES or NO must be tapped.
        alertDialogFailed.setCancelable(false);
    }

    public interface OnGetResultInterface {
        public void gotResult(String s);
    }

    private class MyHttpPost extends AsyncTask<Object, Object, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A null dialog means the constructor without loadingText was used, so the request
            // runs with nothing shown.
            if (dialogLoading != null) {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... objects) {
            HttpRequest<String> request = new HttpRequest<>(true, url, RequesMode.Post, new RequestListener() {
                @Override
                public void onFinish(Object data) {
                    result = data.toString();
                }

                @Override
                public void onError(String error) {
                    result = error;
                }
            });
            // listParam comes from the POST constructors and is passed to the request unchanged.
            request.addParameterListParam(listParam);
            request.execute();
            // Returns whatever the listener stored in result by the time execute returns. If
            // neither callback has run yet, this is the earlier value, which is null on a first
            // run.
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                // With a dialog, the field is reset to the value returned from the background
                // step. Otherwise it keeps what the listener last wrote, and the callback receives
                // the field in both cases.
                result = s;
            }
            // onGetResult must be non-null; it is called on the UI thread after the dialog is
            // dismissed.
            onGetResult.gotResult(result);
        }
    }

    private class MyHttpGet extends AsyncTask<Object, Object, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (dialogLoading != null) {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... objects) {
            HttpRequest<String> request = new HttpRequest<>(true, url, RequesMode.Get, new RequestListener() {
                @Override
                public void onFinish(Object data) {
                    result = data.toString();
                }

                @Override
                public void onError(String error) {
                    result = error;
                }
            });
            // Unlike the POST task, no parameters are added; any query must already be in url.
            request.execute();
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                result = s;
            }
            onGetResult.gotResult(result);
        }
    }




}
