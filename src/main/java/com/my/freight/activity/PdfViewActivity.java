/*
 * Shows a PDF fetched from a URL, and for carrier contracts lets the user sign once a five-second
 * countdown ends. Callers pass the URL, an inputType and, for signing on behalf of a payee, two
 * carrier ids as intent extras. initData() reads the extras and sets the status bar. initViews()
 * then uses inputType to pick the title, whether the sign button appears, and whether to start the
 * countdown and the download. The download opens the URL stream on a worker thread and hands it to
 * the PDFView on the main thread. Tapping sign posts to a contract endpoint chosen by inputType
 * and closes the screen when the call succeeds. The countdown subscription, the pdfView reference
 * and inputType are state shared across these steps.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import http.HttpClient;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.model.HttpResult;

import io.reactivex.schedulers.Schedulers;

public class PdfViewActivity extends BaseActivity
   {

      @BindView(R.id.tv_sign)
        public TextView tvSign;
          @BindView(R.id.tv_line)
        public TextView tvline;
          @BindView(R.id.pdf_view)
        public PDFView pdfView;

          /**
           * Read from the "inputtype" extra, default 0. initViews() acts on 1, 2, 3 and 4,
           * initData() on 5, requestContract() on 2 and 3.
           */
          public int inputType;
            public int payeeCarrierId;
              public int carrierId;
                /**
                 * Holds the countdown subscription so it can stop itself when it reaches zero and
                 * be disposed in onDestroy().
                 */
                public Disposable timerDisposable;

                  /**
                   * Leaves out the carrier ids, so they read as 0 in initData().
                   */
                  public static void start(Activity activity, String url, int inputType) {
                        Intent intent = new Intent(activity, PdfViewActivity.class);
                            intent.putExtra("localPath", url);
                                intent.putExtra("inputtype", inputType);
                                    activity.startActivity(intent);
                                      }

                        /**
                         * Use this for inputType 3, where requestContract() sends payeeCarrierId
                         * and carrierId instead of the URL.
                         */
                        public static void startWithCarrier(Activity activity, String url, int inputType,
                                  int payeeCarrierId,
                                            int carrierId) {
                            Intent intent = new Intent(activity, PdfViewActivity.class);
                                intent.putExtra("localPath", url);
                                    intent.putExtra("inputtype", inputType);
                                        intent.putExtra("payeeCarrierId", payeeCarrierId);
                                            intent.putExtra("carrierId", carrierId);
                                                activity.startActivity(intent);
                                                  }

                        /**
                         * Lets the anonymous countdown consumer reach the activity's current
                         * subscription.
                         */
                        public static Disposable getTimerDisposable(PdfViewActivity activity) {
                            return activity.timerDisposable;
                                  }

                          @Override
    public int getLayoutId() {
                              return R.layout.activity_pdfview;
                                }

                          @Override
    public boolean isEventBusEnabled() {
                                return false;
                                  }

                          @Override
    public boolean hasToolbar() {
                                return false;
                                  }

                          @Override
    public boolean isImmersiveEnabled() {
                                return true;
                                  }

                          /**
                           * Bound in initListeners(); the button only becomes enabled after the
                           * countdown ends.
                           */
                          private void onSignClick(View view) {
                                requestContract();
                                  }

                          /**
                           * 释放内存
                           */
    public void releasePdfView() {
                                if (pdfView != null) {
                                    pdfView = null;
                                              }
                                  }

                          /**
                           * 加载pdf
                           */
    public final void loadPdfFromUrl(String urlAddress) {
                                // A one-element array lets the anonymous AsyncTask write the
                                // stream from the worker thread and read it in onPostExecute,
                                // since a captured local must be effectively final.
                                final InputStream[] inputStream = new InputStream[1];

                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    public Void doInBackground(Void... voids) {
                                        try {
                                                URL url = new URL(urlAddress);
                                                    inputStream[0] = url.openStream();
                                                          } catch (IOException e) {
                                                            e.printStackTrace();
                                                              }
                                                              return null;
                                                                }

                                    @Override
                                    public void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                            // the view is released once the activity is destroyed
                                            if (pdfView == null) {
                                                return;
                                            }
                                            if (inputStream[0] == null) {
                                                showToast("文件加载失败");
                                                return;
                                            }
                                            // PDFView takes over reading the opened stream;
                                            // swiping between pages is enabled.
                                            pdfView.fromStream(inputStream[0])
                                                            .enableSwipe(true)
                                                .load();
                                                  }
                                    }.execute();

                                          }

//得到合同
                          public final void requestContract() {
                                // For inputType 2 the contract is identified by the PDF URL. For 3
                                // it is identified by the two carrier ids from the intent.
                                HttpParams params = new HttpParams();
                                    String methodName = "";
                                        if (inputType == 2) {
                                            params.put("url", getIntent().getStringExtra("localPath"));
                                                methodName = "carrier/contract/carrierContract";
                                                    }

                                        if (inputType == 3) {
                                            params.put("payeeCarrierId", payeeCarrierId);
                                                params.put("carrierId", carrierId);
                                                    methodName = "carrier/contract/carrierReceiverContract";
                                                        }

                                                          // LoadingCallback receives this activity and true.
                                                          // On success the server's message is shown as a
                                                          // toast and the screen closes, so signing ends the
                                                          // flow. Failures and errors fall through to the base
                                                          // callback's handling.
                                                          HttpClient.post(ApiUrls.v1AppUrl + methodName)
                                                                  .params(params)
                                                                      .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

                                                                            @Override
                                                                                  public void onFail(int errorCode, String errorMessage) {
                                                                                                    super.onFail(errorCode, errorMessage);
                                                                                                        }

                        @Override
                          public void onError(String exceptionMsg) {
                                          super.onError(exceptionMsg);
                                              }

                        @Override
                          public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> baseBean, String alertMgr) {
                                          QueryMsg<SelfHashMap<String, Object>> queryMsg = baseBean.getData();
                                              queryMsg.getData();
                                                  showToast(alertMgr);
                                                  finish();
                                                    }
        });
                                                          }

  @Override
  public void initData() {
        // initViews() depends on these fields, which are set only here.
        inputType = getIntent().getIntExtra("inputtype", 0);
          payeeCarrierId = getIntent().getIntExtra("payeeCarrierId", 0);
              carrierId = getIntent().getIntExtra("carrierId", 0);

                  // Type 5 hides the toolbar and pads the status bar against tvline instead.
                  if (inputType == 5) {
                        toolbar.setVisibility(View.GONE);
                            applyStatusBar(tvline);
                              } else {
                                    applyStatusBar(toolbar);
                                      }

                                        }

                                          /**
                                           * The countdown may still be running if the screen
                                           * closes within five seconds, so it is disposed here to
                                           * keep it from touching views after destroy.
                                           */
                                          @Override
    public void onDestroy() {
                                              super.onDestroy();
                                                  releasePdfView();
                                                  // The field is copied to a local so the null check
                                                  // and the isDisposed() check both test the same
                                                  // reference.
                                                  Disposable timerDisposable = this.timerDisposable;
                                                  if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                                      this.timerDisposable.dispose();
                                                  }
                                                    }

                                          @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
                                              // Cancels every request held by HttpClient,
                                              // including a pending sign request, and closes the
                                              // screen. Returning false stops the base class from
                                              // handling the key.
                                              if (keyCode == KeyEvent.KEYCODE_BACK) {
            HttpClient.getInstance().cancelAll();
                                                finish();
                                                            return false;
                                                              }
                                                              return super.onKeyDown(keyCode, event);
                                                                }

    @Override
    public void initListeners() {
        super.initListeners();
        // Assigned here rather than in the view binding, because the binder sets no click
        // listeners for this activity.
        tvSign.setOnClickListener(this::onSignClick);
    }

    public final void startCountdown() {
        // interval starts at once and ticks each second: aLong 0 shows "(5s)", 1 shows "(4s)", and
        // so on until 5. At 5 the "(0s)" text is at once replaced by the plain label, the button
        // is enabled and made opaque, and the subscription disposes itself. Ticks are produced on
        // the io scheduler, but the consumer runs on the main thread, where it may touch the
        // views.
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        tvSign.setText("签署合同("+(5-aLong)+"s)");
                        if (aLong == 5) {
                            tvSign.setEnabled(true);
                            tvSign.setAlpha(1f);
                            tvSign.setText("签署合同");
                            getTimerDisposable(PdfViewActivity.this).dispose();
                        }
                    }

                });

    }

    @Override
    public void initViews() {

        int inputType = this.inputType;
        // Contract types: the sign button starts disabled at 40% opacity and only the countdown
        // enables it, so the user sees the PDF for at least five seconds before signing.
        if (inputType == 2 || inputType == 3) {


            toolbar.setVisibility(View.VISIBLE);
            // The nested check tells the two contract types apart: 2 is the carrier contract and 3
            // the payee contract, matching the endpoints in requestContract().
            if (this.inputType == 2) {
                toolbar.setTitle("承运人合同");
            } else {
                toolbar.setTitle("代收人合同");
            }



            tvSign.setVisibility(View.VISIBLE);

            tvSign.setAlpha(0.4f);
            tvSign.setEnabled(false);
            startCountdown();
            loadPdfFromUrl(getIntent().getStringExtra("localPath"));
        } else if (inputType == 4) {
            toolbar.setVisibility(View.VISIBLE);
            setToolbarTitle("合同信息");
            loadPdfFromUrl(getIntent().getStringExtra("localPath"));
        } else if (inputType == 1) {
            toolbar.setVisibility(View.VISIBLE);
            setToolbarTitle("隐私协议");
            loadPdfFromUrl(getIntent().getStringExtra("localPath"));
        }


    }
}
